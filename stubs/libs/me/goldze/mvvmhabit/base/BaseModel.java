/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Base of the app's data repository.
 */
package me.goldze.mvvmhabit.base;

/** Base of a view model's data source; onCleared runs when the owning view model is cleared. */
public class BaseModel {

    public BaseModel() {
    }

    /** Called from BaseViewModel.onCleared; subclasses release what they hold. */
    public void onCleared() {
    }
}
