/*
 * One dialog class shows one of three prompts, chosen by the variant fixed at construction.
 * Variant 0 is the apply layout, 1 the bind-phone layout and any other value the enter-room
 * layout. Each onCreate branch inflates its layout, finds the positive and negative buttons and
 * attaches listeners that get this dialog and 0 or 1. show() catches any exception from the
 * framework show call and prints it, so it does not propagate.
 */
package unnamed;

import android.view.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.dorranix.live.R;

public final class PromptDialog extends Dialog {
    /**
     * Read by both onCreate and show. Values other than 0 and 1 all take the enter-room branch.
     */
    public final int variant;
    /**
     * Null until onCreate has run, as is negativeButton.
     */
    public TextView positiveButton;
    public TextView negativeButton;
    public Object pendingData;

    public PromptDialog(Context context, int type) {
        super(context);
        this.variant = type;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Each branch calls super.onCreate before setContentView, so the content is installed only
        // after the base setup.
        switch (variant) {
            case 0:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_apply_anchor_longan);
                positiveButton = findViewById(R.id.positive);
                negativeButton = findViewById(R.id.negtive);
                TextView topicTitle = findViewById(R.id.tv_topic_title);
                topicTitle.setText(getContext().getString(R.string.raspberry_anchor_application_01));
                // The listener index tells the shared handler which button was pressed: 0 is
                // positive, 1 is negative.
                positiveButton.setOnClickListener(new ApplyClickListener(this, 0));
                negativeButton.setOnClickListener(new ApplyClickListener(this, 1));
                break;
            case 1:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_bind_phone_bilberry);
                positiveButton = findViewById(R.id.positive);
                negativeButton = findViewById(R.id.negtive);
                // A listener the screen set takes the positive button instead of the default.
                positiveButton.setOnClickListener(listener != null ? listener : new BindPhoneClickListener2(this, 0));
                negativeButton.setOnClickListener(new BindPhoneClickListener2(this, 1));
                break;
            default:
                super.onCreate(savedInstanceState);
                setContentView(R.layout.dialog_enter_room_longan);
                // The window is adjusted after setContentView, so these settings apply to the
                // inflated enter-room layout.
                Window window = getWindow();
                // With a transparent window background, only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 17 centers
                // the dialog.
                window.setLayout(-1, -2);
                window.setGravity(17);
                positiveButton = findViewById(R.id.positive);
                negativeButton = findViewById(R.id.negtive);
                TextView topicTitle2 = findViewById(R.id.tv_topic_title);
                topicTitle2.setText(getContext().getString(R.string.blueberry_topic_title));
                positiveButton.setOnClickListener(new EnterRoomClickListener(this, 0));
                negativeButton.setOnClickListener(new EnterRoomClickListener(this, 1));
                break;
        }
    }

    @Override
    public final void show() {
        switch (variant) {
            case 0:
                try {
                    // Dialog.show can throw when the window token is no longer valid, for example
                    // after the owning activity has finished.
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    /** The positive button's listener of the bind-phone prompt (variant 1), set before show(). */
    public View.OnClickListener listener;
}
