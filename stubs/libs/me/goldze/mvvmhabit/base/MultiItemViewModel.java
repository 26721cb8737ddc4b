/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Base of the app's list-item view models.
 */
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

/** A list item bound to its page's view model, with a type tag that picks its layout. */
public class MultiItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    private Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
