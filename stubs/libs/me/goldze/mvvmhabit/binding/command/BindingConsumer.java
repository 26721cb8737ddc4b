/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * A command action with a parameter.
 */
package me.goldze.mvvmhabit.binding.command;

/** What a BindingCommand runs when executed with a parameter. */
public interface BindingConsumer<T> {
    void call(T t);
}
