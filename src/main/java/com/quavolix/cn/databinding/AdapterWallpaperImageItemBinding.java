/*
 * Declares the binding type for the wallpaper image item layout: it holds the bound ItemImageVM
 * and offers static helpers that inflate R.layout.adapter_wallpaper_image_item or bind an existing
 * view of it. Each helper without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins delegate to ViewDataBinding's inflateInternal
 * or bind.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;

public abstract class AdapterWallpaperImageItemBinding extends ViewDataBinding {
    /**
     * Written by setItemVM in the concrete subclass, which also schedules a rebind; assigning the
     * field directly skips that step.
     */
    @Bindable
    public ItemImageVM mItemVM;

    public AdapterWallpaperImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete class, which stores the model, marks it dirty and requests a
     * rebind.
     */
    public abstract void setItemVM(@Nullable ItemImageVM itemVM);

    @Nullable
    public ItemImageVM getItemVM() {
        return mItemVM;
    }

    @NonNull
    public static AdapterWallpaperImageItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWallpaperImageItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AdapterWallpaperImageItemBinding>inflateInternal(inflater, R.layout.adapter_wallpaper_image_item, parent, attachToParent, component);
    }
    @NonNull
    public static AdapterWallpaperImageItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWallpaperImageItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterWallpaperImageItemBinding>inflateInternal(inflater, R.layout.adapter_wallpaper_image_item, null, false, component);
    }

    public static AdapterWallpaperImageItemBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterWallpaperImageItemBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding bind returns for this layout id to this type.
        return (AdapterWallpaperImageItemBinding)bind(component, view, R.layout.adapter_wallpaper_image_item);
    }
}
