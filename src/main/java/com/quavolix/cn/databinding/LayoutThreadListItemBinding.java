/*
 * Declares the views and the bindable item for the thread list row layout,
 * layout_thread_list_item, as an abstract binding whose subclass supplies the views and implements
 * setItem. Callers get an instance from one of the inflate overloads, which all end in
 * inflateInternal with this layout id, or from bind when the view tree already exists. The
 * constructor only stores the view references it is given. mItem holds the ItemBasePostVM that
 * getItem returns.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.ZLLinearLayout;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBasePostVM;

public abstract class LayoutThreadListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView levelIconView;

    @NonNull
    public final RelativeLayout clickLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ZLLinearLayout imageContainer;

    @NonNull
    public final ZLLinearLayout extraContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView floorLabel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout titleHolder;

    @NonNull
    public final AppCompatImageView replyIcon;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ConstraintLayout userLevelLayout;

    @NonNull
    public final TextView lzTipView;

    @NonNull
    public final TextView nicknameView;

    @NonNull
    public final RelativeLayout nameHolder;

    @NonNull
    public final RelativeLayout hiddenLayout;

    @NonNull
    public final TextView contentText;

    /**
     * Holds the value that the subclass stores in setItem; it is null until an item is set, or
     * after null is set.
     */
    @Bindable
    public ItemBasePostVM mItem;

    public LayoutThreadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView levelIconView, RelativeLayout clickLayout, RelativeLayout contentLayout, ZLLinearLayout imageContainer, ZLLinearLayout extraContainer, CardView cardView, TextView floorLabel, TextView titleView, FrameLayout titleHolder, AppCompatImageView replyIcon, RelativeLayout userLayout, ImageView avatarView, ConstraintLayout userLevelLayout, TextView lzTipView, TextView nicknameView, RelativeLayout nameHolder, RelativeLayout hiddenLayout, TextView contentText) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the base
        // class sizes its listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIconView = levelIconView;
        this.clickLayout = clickLayout;
        this.contentLayout = contentLayout;
        this.imageContainer = imageContainer;
        this.extraContainer = extraContainer;
        this.cardView = cardView;
        this.floorLabel = floorLabel;
        this.titleView = titleView;
        this.titleHolder = titleHolder;
        this.replyIcon = replyIcon;
        this.userLayout = userLayout;
        this.avatarView = avatarView;
        this.userLevelLayout = userLevelLayout;
        this.lzTipView = lzTipView;
        this.nicknameView = nicknameView;
        this.nameHolder = nameHolder;
        this.hiddenLayout = hiddenLayout;
        this.contentText = contentText;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the views
     * update on the next binding pass rather than at once.
     */
    public abstract void setItem(@Nullable ItemBasePostVM item);

    @Nullable
    public ItemBasePostVM getItem() {
        return mItem;
    }

    @NonNull
    public static LayoutThreadListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutThreadListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // The overloads that take an explicit component are deprecated; with a null parent and
        // attachToRoot false, no parent layout params apply and the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutThreadListItemBinding>inflateInternal(inflater, R.layout.layout_thread_list_item, null, false, component);
    }

    @NonNull
    public static LayoutThreadListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Passing a parent lets the root take its layout params; attachToRoot true also adds the
        // root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutThreadListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // Every inflate path ends here with the same layout id, so the returned binding matches
        // this row's view set.
        return ViewDataBinding.<LayoutThreadListItemBinding>inflateInternal(inflater, R.layout.layout_thread_list_item, root, attachToRoot, component);
    }

    public static LayoutThreadListItemBinding bind(@NonNull View view) {
        // Binds to a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutThreadListItemBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of a
        // layout_thread_list_item inflation.
        return (LayoutThreadListItemBinding)bind(component, view, R.layout.layout_thread_list_item);
    }
}
