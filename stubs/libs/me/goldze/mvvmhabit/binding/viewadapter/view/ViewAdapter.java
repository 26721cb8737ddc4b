/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Binding adapters for any View, called by the generated *BindingImpl classes.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** Click and view-reference adapters. */
public class ViewAdapter {
    /** Clicks closer together than this run the command once (unless isThrottleFirst). */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * A click executes the command. With isThrottleFirst false, clicks within CLICK_INTERVAL ms of
     * the last one that ran are dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && lastRun >= 0 && now - lastRun < CLICK_INTERVAL) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /** Hands the view itself to the command once bound. */
    @SuppressWarnings("unchecked")
    public static void replyCurrentView(View currentView, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(currentView);
        }
    }
}
