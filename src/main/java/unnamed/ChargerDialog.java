/*
 * Builds the paid-message prompt in code, not from a layout: the message text, the don't-ask-again
 * check icon, and a row with cancel and OK aligned to the end. The three clickable views share one
 * ClickDispatcher5 and carry distinct ids. The check state and its icon are kept in public fields,
 * where that listener can reach them.
 */
package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorranix.live.R;

/**
 * Asks before a paid chat message: OK runs callback, cancel only closes, and the check icon keeps
 * "don't ask again" in the "select_type" preference. All three go through ClickDispatcher5 kind 24.
 */
public class ChargerDialog extends DialogFragment {
    public Callback3 callback;
    public boolean selected;
    public ImageView selectButton;
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // This is 20 dp in pixels. At density 3 it gives 60 px around the content, and each button
        // gets 60 px on the sides and 30 px above and below.
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(requireContext());
        text.setText(message);
        root.addView(text);
        ClickDispatcher5 listener = new ClickDispatcher5(this, 24);
        // The check starts ticked only when the stored "select_type" value is exactly "select". A
        // missing or different value leaves it unticked, and the icon chosen next follows this
        // flag.
        selected = "select".equals(ImageHelper.getString(requireContext(), "select_type"));
        selectButton = new ImageView(requireContext());
        selectButton.setId(R.id.iv_select_btn);
        selectButton.setImageResource(selected ? R.mipmap.img_longan_ic_chat_with_money_select : R.mipmap.img_longan_ic_chat_with_money);
        selectButton.setOnClickListener(listener);
        root.addView(selectButton);
        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setGravity(Gravity.END);
        TextView cancel = new TextView(requireContext());
        cancel.setId(R.id.btn_chager_cancel);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(listener);
        buttons.addView(cancel);
        TextView ok = new TextView(requireContext());
        ok.setId(R.id.btn_chager_ok);
        ok.setText(android.R.string.ok);
        ok.setPadding(padding, padding / 2, padding, padding / 2);
        ok.setOnClickListener(listener);
        buttons.addView(ok);
        root.addView(buttons);
        return root;
    }
}
