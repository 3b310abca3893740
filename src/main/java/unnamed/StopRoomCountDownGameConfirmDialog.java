package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;

import java.util.Locale;

/**
 * Asks the room owner or an admin to confirm stopping the running countdown gift contest, showing
 * the time left until the end given as "arg_countdown_end_elapsed_realtime"
 * (SystemClock.elapsedRealtime based). Confirming sends "request_key_countdown_game_stop_requested"
 * to the room page, which cancels the contest.
 */
public final class StopRoomCountDownGameConfirmDialog extends DialogFragment {
    /** The dialog's content view while it is shown; null once its view is destroyed. */
    public Object binding;
    public ValueAnimator remainingAnimator;
    public TextView remainingText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stop_countdown_game_confirm, container, false);
        binding = view;
        remainingText = view.findViewById(R.id.tv_countdown_remaining);
        view.findViewById(R.id.tv_countdown_stop_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_countdown_stop_confirm).setOnClickListener(v -> {
            getParentFragmentManager().setFragmentResult("request_key_countdown_game_stop_requested", new Bundle());
            dismiss();
        });
        long end = getArguments() != null ? getArguments().getLong("arg_countdown_end_elapsed_realtime") : 0L;
        long remaining = Math.max(0L, end - SystemClock.elapsedRealtime());
        updateRemainingTime(remaining);
        remainingAnimator = ValueAnimator.ofFloat(remaining, 0f);
        remainingAnimator.setDuration(remaining);
        remainingAnimator.setInterpolator(new LinearInterpolator());
        remainingAnimator.addUpdateListener(animator -> updateRemainingTime((long) ((Float) animator.getAnimatedValue()).floatValue()));
        remainingAnimator.start();
        return view;
    }

    /** Shows the time left, in milliseconds, as minutes and seconds (rounded up). */
    public void updateRemainingTime(long remainingMillis) {
        if (remainingText == null) {
            return;
        }
        long seconds = (Math.max(0L, remainingMillis) + 999L) / 1000L;
        remainingText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
    }

    @Override
    public void onDestroyView() {
        if (remainingAnimator != null) {
            remainingAnimator.cancel();
            remainingAnimator = null;
        }
        binding = null;
        remainingText = null;
        super.onDestroyView();
    }
}
