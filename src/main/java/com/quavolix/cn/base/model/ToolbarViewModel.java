/*
 * Holds bindable toolbar state (title, right-side text and whether title, left and right areas
 * show) and turns toolbar clicks into overridable hooks. backCommand checks canGoBack, hides the
 * soft keyboard of the current activity, then finishes; rightCommand and leftCommand call the
 * empty onRightClick and onLeftClick. Titles go through shortenTitle before they are stored.
 */
package com.quavolix.cn.base.model;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavolix.cn.utils.Utils;
import com.xuexiang.xutil.system.KeyboardUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {

    public static final int TITLE_MAX_LENGTH = 16;
    public ObservableField<String> title = new ObservableField("");
    public ObservableField<String> rightText = new ObservableField<>("更多");
    /**
     * Title and right area start hidden, the left area shown. setTitle does not touch
     * titleVisibility, so a title stays hidden until setTitleVisibility makes it visible.
     */
    public ObservableInt titleVisibility = new ObservableInt(View.GONE);
    public ObservableInt rightVisibility = new ObservableInt(View.GONE);
    public ObservableInt leftVisibility = new ObservableInt(View.VISIBLE);

    public void setLeftVisibility(int visibility) {
        leftVisibility.set(visibility);
    }

    public void setRightVisibility(int visibility) {
        rightVisibility.set(visibility);
    }

    public void setRightText(String rightTxt) {
        rightText.set(rightTxt);
    }

    public void setTitleVisibility(int visibility) {
        titleVisibility.set(visibility);
    }

    public void setTitle(String titleTxt) {
        title.set(shortenTitle(titleTxt));
    }

    /**
     * Null or empty titles come back unchanged; any other title goes to Utils.middleEllipsis with
     * TITLE_MAX_LENGTH, 16.
     */
    public String shortenTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            title = Utils.middleEllipsis(title, TITLE_MAX_LENGTH);
        }
        return title;
    }

    public final BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (canGoBack()){
                // A failure while hiding the keyboard is printed and swallowed so finish() still
                // runs.
                try {
                    KeyboardUtils.hideSoftInput(AppManager.getAppManager()
                            .currentActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }
    });

    /**
     * A subclass returning false makes backCommand do nothing.
     */
    public boolean canGoBack() {
        return true;
    }

    public BindingCommand rightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onRightClick();
        }
    });

    public BindingCommand leftCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLeftClick();
        }
    });

    public void onRightClick() {

    }

    public void onLeftClick() {

    }

    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public ToolbarViewModel toolbarViewModel = this;

}
