/*
 * Base fragment on top of LazyLoadFragment that builds view models through the app's factory,
 * turns off the base class's status bar handling and instead tints the host activity's status bar
 * with colorPrimaryDark once initData has run.
 */
package com.quavolix.cn.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.quavolix.cn.R;
import com.quavolix.cn.app.AppViewModelFactory;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ZLBaseFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends LazyLoadFragment<T, VM> {

    @Override
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // The provider is scoped to this fragment, not its activity, so the view model is not
        // shared with sibling fragments; getActivity() must be non-null, so the fragment has to be
        // attached.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(cls);
    }

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }
    @Override
    public void initData(Bundle state){
        super.initData(state);
            // Runs after super.initData, so this color replaces any status bar color set during
            // the base initialization.
            StatusBarUtils.setStatusBarColor(getActivity(), getActivity().getResources().getColor(R.color.colorPrimaryDark));
    }

    public Fragment isParentVisible(){
        return this;
    }

}
