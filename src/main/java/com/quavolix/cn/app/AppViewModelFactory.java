/*
 * Builds view models by reflection for ViewModelProvider. One shared factory holds the Application
 * and the Repository from Injection. create looks through the class's public constructors for one
 * taking both, and only then for one taking the Application alone. The Application passed to the
 * first getInstance call is the one kept; later calls return the same factory whatever they pass.
 */
package com.quavolix.cn.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quavolix.cn.data.Repository;

import java.lang.reflect.Constructor;

/**
 * Creates the app's view models: through their (Application, Repository) constructor with
 * Injection.provideRepository(), else through (Application).
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * factory.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    private final Application application;
    private final Repository repository;

    private AppViewModelFactory(Application application, Repository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // isInstance also accepts supertypes, so a constructor declared with Application
                // or with a supertype of the repository's class qualifies too.
                if (types.length == 2 && types[0].isInstance(application) && types[1].isInstance(repository)) {
                    return modelClass.cast(constructor.newInstance(application, repository));
                }
            }
            // The two-argument pass covers every constructor before this one starts, so a class
            // that offers both forms gets the repository.
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(application)) {
                    return modelClass.cast(constructor.newInstance(application));
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown inside the constructor itself,
            // come back unchecked, with the class named.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        // Reached when no public constructor fits, for example a class with only a no-argument
        // constructor.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
