/*
 * Base bottom sheet dialog fragment that keeps the Context received in onAttach and uses it,
 * through isLazyVisible, to build the dialog and to read screen and status bar heights.
 * onCreateDialog creates the BottomSheetDialog, stores it with its behavior, lets subclasses
 * adjust the behavior, and sizes the window to screen height minus status bar when isFullHeight is
 * true. onViewCreated makes the sheet backgrounds transparent. onStart stretches the sheet
 * container, and after layout sets the peek height to the content's measured height. onAttach must
 * have run before onCreateDialog or any height method, since they all read the stored context.
 */
package com.quavolix.cn.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quavolix.cn.R;
import com.quavolix.cn.app.AppViewModelFactory;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ZLBottomDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends LazyLoadBottomDialogFragment<T, VM> {

    public BottomSheetDialog bottomSheetDialog;
    public View contentView;
    public BottomSheetBehavior bottomSheetBehavior;
    public Context context;

    @CallSuper
    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(cls);
    }

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    /**
     * Despite its name, this dismisses the dialog.
     */
    public void isParentVisible() {
        this.dismiss();
    }

    @NonNull
    public Context isLazyVisible() {
        return context;
    }

    @Override
    public void initData(Bundle state) {
        super.initData(state);
            StatusBarUtils.setStatusBarColor(getActivity(), getActivity().getResources().getColor(R.color.colorPrimaryDark));
    }

    public Fragment getFragment() {
        return this;
    }

    public int getSheetHeight() {
        // For example, a 2340 px screen with a 63 px status bar gives 2277; a difference of 0
        // falls back to MATCH_PARENT.
        int sheetHeight = getScreenHeight() - getStatusBarHeight();
        return sheetHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : sheetHeight;
    }

    public int getScreenHeight() {
        return isLazyVisible().getResources().getDisplayMetrics().heightPixels;
    }

    public int getStatusBarHeight() {
        Resources resources = isLazyVisible().getResources();
        // Looks up the platform's status_bar_height dimension by name; if it is not found the id
        // is 0 and the height stays 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    public boolean isDialogShowing() {
        // False until onCreateDialog has stored the dialog.
        return bottomSheetDialog != null && bottomSheetDialog.isShowing();
    }


    @Override
    @TargetApi(23)
    public void onAttach(final Context context) {
        super.onAttach(context);
        setContext(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheetDialog = new BottomSheetDialog(isLazyVisible(), R.style.BottomSheetDialogStyle);
        bottomSheetBehavior = bottomSheetDialog.getBehavior();
        // Hideable lets the user drag the sheet down until it closes; onBehaviorReady is called
        // after this, so subclasses can override it.
        bottomSheetBehavior.setHideable(true);
        onBehaviorReady(bottomSheetBehavior);
        if (bottomSheetDialog.getWindow() != null) {
            if (isFullHeight())
                bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getSheetHeight());
            // The translucent status flag is added whether or not isFullHeight sized the window.
            bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return bottomSheetDialog;
    }


    /**
     * Return false to keep the dialog window at its default size instead of screen height minus
     * status bar.
     */
    public boolean isFullHeight() {
        return true;
    }

    public void onBehaviorReady(BottomSheetBehavior bottomSheetBehavior) {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material sheet container; its height is set to
            // MATCH_PARENT in place and takes effect on the next layout pass.
            View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        if (view != null) {
            // Posted so the view has been measured; using its measured height as the peek height
            // makes the collapsed sheet show the whole content.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                if (behavior != null)
                    behavior.setPeekHeight(view.getMeasuredHeight());
            });
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment view's parent is the sheet container; any failure is printed and the method
        // goes on to the second background change.
        try {
            if (view != null)
                ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ee) {
                ee.printStackTrace();
                return;
            }
        }
        try {
            // 全透明背景
            bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
