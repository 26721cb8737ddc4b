package com.quavolix.cn.base;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the post and reply editors. Their toolbar's navigation button (the close icon, shown
 * through setDisplayHomeAsUpEnabled) acts as back, so an open emotion or gold panel closes first
 * and otherwise the editor closes.
 */
public abstract class ZLThreadBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends ZLBaseActivity<V, VM> {

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
