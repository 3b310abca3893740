package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.message.activity.InviteConfirmListener;

/**
 * Asks before a single fan is invited into the room: the offer's title, text and reward amount,
 * with cancel and confirm; confirm hands on to the listener.
 */
public final class InviteConfirmDialog extends DialogFragment {
    public String title;
    public String amount;
    public String content;
    public InviteConfirmListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_invite_confirm, container, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(content);
        ((TextView) root.findViewById(R.id.tv_amount)).setText(amount);
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        return root;
    }
}
