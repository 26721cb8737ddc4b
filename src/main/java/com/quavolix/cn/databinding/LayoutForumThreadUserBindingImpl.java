/*
 * Binds a forum thread's author row. A view model's observable forum info feeds the avatar image,
 * the name, the time subtitle, the level text and the level icon, and its user command becomes the
 * avatar's click handler. Setting the view model, or a change in its info field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. The info field is tracked in observable slot 0, which is
 * registered again each time the info part rebinds.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutForumThreadUserBindingImpl extends LayoutForumThreadUserBinding {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings collects all six
     * views from their tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView levelText;

    public LayoutForumThreadUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the highest index read from bindings, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutForumThreadUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for viewModel.info. The base class
        // receives root, avatar, name, subtitle and icon in that order, while the level text at
        // index 3 is kept in this class.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.levelText = (android.widget.TextView) bindings[3];
        this.levelText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and both masks in executeBindings include it, so the
                // next pass refreshes every view. Assigning the bit instead of OR-ing it drops no
                // pending work, because 0x4 already covers what 0x1 and 0x2 would trigger.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers both the info block and the click-command block, because a new view
            // model can bring both a new info field and a new command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered through updateRegistration(0, ...) in
                // executeBindings. Any other slot returns false.
                return onForumInfoChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onForumInfoChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> viewModelInfo, int fieldId) {
        // Only field id 0 sets the info bit. Other ids are ignored and report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives while views are
        // being updated sets new bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoValueNickname = null;
        com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM viewModel = this.mViewModel;
        java.lang.String viewModelInfoValueTime = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand userCommand = null;
        com.quavolix.cn.data.entity.abs.AbsForumInfo viewModelInfoValue = null;
        java.lang.String viewModelInfoValueLevel = null;
        java.lang.String viewModelInfoValueAvatar = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.abs.AbsForumInfo> viewModelInfo = null;
        java.lang.String viewModelInfoValueLevelImg = null;

        // Example: an info change alone leaves only 0x1 set. This block and the view updates run,
        // while both 0x6 blocks are skipped, so the avatar's click handler stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }
                // Points slot 0 at the current info field, which is null when there is no view
                // model, so that later changes to that field reach onForumInfoChanged.
                updateRegistration(0, viewModelInfo);


                if (viewModelInfo != null) {
                    // read viewModel.info.value
                    viewModelInfoValue = viewModelInfo.get();
                }


                // With no view model, no info field or an empty value, all five strings stay null
                // and are bound as null.
                if (viewModelInfoValue != null) {
                    // read viewModel.info.value.nickname
                    viewModelInfoValueNickname = viewModelInfoValue.nickname();
                    // read viewModel.info.value.time
                    viewModelInfoValueTime = viewModelInfoValue.time();
                    // read viewModel.info.value.level
                    viewModelInfoValueLevel = viewModelInfoValue.level();
                    // read viewModel.info.value.levelImg
                    viewModelInfoValueLevelImg = viewModelInfoValue.levelImg();
                    // read viewModel.info.value.avatar
                    viewModelInfoValueAvatar = viewModelInfoValue.avatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userCommand
                    userCommand = viewModel.userCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.avatarView, viewModelInfoValueAvatar, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelInfoValueNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelInfoValueTime);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconView, viewModelInfoValueLevelImg, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, viewModelInfoValueLevel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the view model is set or on a full rebind, never on an info change
            // alone.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarView, userCommand, false);
        }
    }
    // dirty flags: 0x1 viewModel.info, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
