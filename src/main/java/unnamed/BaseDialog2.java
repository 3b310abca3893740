package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;

/**
 * The dialog RongConnectionManager shows (tag "NETWORK_DIALOG") while the IM connection is lost:
 * Cancel closes it, Log out closes every screen but the main one and signs out
 * (ExitDialogClickListener). It dismisses itself once the connection comes back.
 */
public final class BaseDialog2 extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DisplayUtils.dpToPx(20f);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(requireContext());
        message.setText(R.string.grenadine_network_close);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(R.string.hami_cancel);
        cancel.setOnClickListener(new ExitDialogClickListener(this, 0));
        Button logOut = new Button(requireContext());
        logOut.setText(R.string.start_a_log_out);
        logOut.setOnClickListener(new ExitDialogClickListener(this, 1));
        buttons.addView(cancel);
        buttons.addView(logOut);
        root.addView(buttons);
        return root;
    }
}
