/*
 * Binds the image-preview screen's layout to a PreviewVM and wires the progress bar's click to the
 * view model's finishActivity command. setVm records the new vm, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock, then applies the
 * command. No observable fields are watched, so only a new vm or a full invalidation triggers
 * work.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityPreviewActivityImagePhotoBindingImpl extends ActivityPreviewActivityImagePhotoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.test, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.qrCode, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tv_index, 6);
        sViewsWithIds.put(R.id.bezierBannerView, 7);
        sViewsWithIds.put(R.id.like, 8);
        sViewsWithIds.put(R.id.collect, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.wallpaper, 11);
        sViewsWithIds.put(R.id.downLoad, 12);
        sViewsWithIds.put(R.id.award_anim, 13);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPreviewActivityImagePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into 14 slots, one more than the highest index, 13, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewActivityImagePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView) bindings[7]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[9]
            , (com.zliapp.ibrary.widget.RoundProgressBar) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager) bindings[5]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate the progress bar and the root
        // view.
        this.progressBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass even if setVm is never called; in that pass the click
        // command is simply null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. 0x2 is the invalidate-all bit, and
                // the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is consumed, and it is routed to setVm. Any other id returns false,
        // while a wrong object type for id 9 throws ClassCastException.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.activity.vm.PreviewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.activity.vm.PreviewVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x1 is set under the lock before the rebind request, so the pending pass
            // sees the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable here, so no field change can mark this binding
        // dirty.
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together means that changes arriving later set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.activity.vm.PreviewVM vm = mVm;
        BindingCommand vmfinishActivityOnMeCnUiActivityVmPreviewVMBindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



            if (vm != null) {
                // read vm.finishActivity
                vmfinishActivityOnMeCnUiActivityVmPreviewVMBindingCommand = vm.finishActivity;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after either a vm change or a full invalidation; with a null vm the command
            // argument is null.
            ViewAdapter.onClickCommand(this.progressBar, vmfinishActivityOnMeCnUiActivityVmPreviewVMBindingCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
