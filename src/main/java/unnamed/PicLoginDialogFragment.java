/*
 * Non-cancelable dialog that asks the user to type a code and compares it with the expected code
 * passed in the arguments. The lifecycle methods run in order: onCreate reads the title, the
 * button labels and the expected code from the bundle; onCreateView inflates the layout and finds
 * the views; onViewCreated fills the views in and registers the fragment as their click listener.
 * A matching code makes the RoomMainActivityApple held in resultTarget enter the room carried in
 * its payload, and cancel asks the activity to leave the room. Both actions run only when the
 * stored generation is still current.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomMainActivityApple;

public class PicLoginDialogFragment extends androidx.fragment.app.DialogFragment implements View.OnClickListener {

    public TextView titleView;
    public EditText inputField;
    public TextView failMessage;
    public TextView confirmButton;
    public TextView cancelButton;
    /**
     * Set by the caller. When it is null, neither button acts or dismisses the dialog.
     */
    public ResultTarget resultTarget;
    public String titleText;
    public String okLabel;
    public String cancelLabel;
    public String expectedCode;
    public View rootView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        // If the host activity is missing, finishing or destroyed, the dialog removes itself right
        // away and allows state loss.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            // An empty or missing expected code means no input can match, so confirm only shows
            // the failure message.
            if (TextUtils.isEmpty(expectedCode)) {
                failMessage.setVisibility(View.VISIBLE);
            } else {
                // Exact, case-sensitive comparison: with expected "A1b" and input "a1b", the
                // failure message is shown and the dialog stays open.
                if (!expectedCode.equals(inputField.getText().toString())) {
                    failMessage.setVisibility(View.VISIBLE);
                } else {
                    if (resultTarget != null) {
                        RoomMainActivityApple activity = (RoomMainActivityApple) resultTarget.host;
                        long generation = resultTarget.roomId;
                        // When roomId is no longer the activity's current generation, entering the
                        // room is skipped but the dialog is still dismissed.
                        if (activity.isCurrentGeneration(generation)) {
                            activity.enterRoom((RoomInfo) resultTarget.payload);
                        }
                        dismiss();
                    }
                }
            }
        } else if (v.getId() == R.id.btn_cancel) {
            if (resultTarget != null) {
                RoomMainActivityApple activity = (RoomMainActivityApple) resultTarget.host;
                long generation = resultTarget.roomId;
                // The same generation check guards leaving the room, which passes a null message.
                if (activity.isCurrentGeneration(generation)) {
                    activity.exitRoomWithMessage(null);
                }
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleText = bundle.getString("title");
            okLabel = bundle.getString("okLabel");
            cancelLabel = bundle.getString("cancelLabel");
            expectedCode = bundle.getString("resultCode");
        }
        // Back presses and outside taps cannot close the dialog, so only the two buttons end it.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_pic_login_dialog_kiwi, container);
        titleView = rootView.findViewById(R.id.pic_login_title);
        inputField = rootView.findViewById(R.id.pic_login_input);

        failMessage = rootView.findViewById(R.id.pic_login_fail_msg);

        confirmButton = rootView.findViewById(R.id.btn_confirm);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputField.requestFocus();
        // 当弹出软件盘时，被弹出的窗口，可以调整大小以便腾出软件盘所占的屏幕空间。
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        titleView.setText(titleText);
        cancelButton.setText(cancelLabel);
        confirmButton.setText(okLabel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public final int show(androidx.fragment.app.FragmentTransaction transaction, String tag) {
        // 4097: FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        transaction.setTransition(4097);
        transaction.add(this, tag);
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets show work even after the host has saved its state, at the
        // cost of the transaction possibly being lost on restore. Because addToBackStack was
        // called, the returned value is the back stack entry id.
        return transaction.commitAllowingStateLoss();
    }
}
