/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * A command action without a parameter.
 */
package me.goldze.mvvmhabit.binding.command;

/** What a BindingCommand runs when executed without a parameter. */
public interface BindingAction {
    void call();
}
