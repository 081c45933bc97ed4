// Stand-in for mvvmhabit's view ViewAdapter: binding adapters that run a BindingCommand on view events.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this are dropped when throttling is asked for. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs the command on every click; with isThrottleFirst, only the first click of each
     * CLICK_INTERVAL window runs it.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        final long[] last = {0};
        view.setOnClickListener(v -> {
            if (isThrottleFirst) {
                long now = SystemClock.elapsedRealtime();
                if (last[0] != 0 && now - last[0] < CLICK_INTERVAL) {
                    return;
                }
                last[0] = now;
            }
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }

    /** Runs the command with the new focus state whenever the view gains or loses focus. */
    @BindingAdapter({"onFocusChangeCommand"})
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> onFocusChangeCommand) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (onFocusChangeCommand != null) {
                onFocusChangeCommand.execute(hasFocus);
            }
        });
    }
}
