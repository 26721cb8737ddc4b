/*
 * Declares the binding type for the video wallpaper item layout, holding the bound
 * ItemVideoWallpaperVM and static helpers that inflate R.layout.adapter_wallpaper_video_item or
 * bind a view already built from it. The overloads without a component use DataBindingUtil's
 * default component and forward to their deprecated twins. Those twins call ViewDataBinding's
 * inflateInternal or bind.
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
import com.quavolix.cn.ui.fragment.wallpaper.vm.item.ItemVideoWallpaperVM;

public abstract class AdapterWallpaperVideoItemBinding extends ViewDataBinding {
    /**
     * Assigned by setItemVM in the concrete subclass together with a rebind request; writing the
     * field directly schedules no rebind.
     */
    @Bindable
    public ItemVideoWallpaperVM mItemVM;

    public AdapterWallpaperVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete class stores the model, flags it dirty and requests a rebind.
     */
    public abstract void setItemVM(@Nullable ItemVideoWallpaperVM itemVM);

    @Nullable
    public ItemVideoWallpaperVM getItemVM() {
        return mItemVM;
    }

    @NonNull
    public static AdapterWallpaperVideoItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWallpaperVideoItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AdapterWallpaperVideoItemBinding>inflateInternal(inflater, R.layout.adapter_wallpaper_video_item, parent, attachToParent, component);
    }
    @NonNull
    public static AdapterWallpaperVideoItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWallpaperVideoItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This form inflates with no parent and attachToParent false, so the caller places the
        // returned root in a container.
        return ViewDataBinding.<AdapterWallpaperVideoItemBinding>inflateInternal(inflater, R.layout.adapter_wallpaper_video_item, null, false, component);
    }

    public static AdapterWallpaperVideoItemBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterWallpaperVideoItemBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // The result of bind for this layout id is cast to this type.
        return (AdapterWallpaperVideoItemBinding)bind(component, view, R.layout.adapter_wallpaper_video_item);
    }
}
