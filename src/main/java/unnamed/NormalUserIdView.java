/*
 * Builds a horizontal row in code: the id text, then a copy icon to its right, both centred
 * vertically. setUserId keeps the raw id in currentId and shows it through a string format, so the
 * copy button copies the bare id, not the displayed text. The colour and visibility setters only
 * restyle the two child views.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorranix.live.R;

/**
 * Row showing a plain user id with a copy button; the button puts the id on the clipboard.
 */
public final class NormalUserIdView extends LinearLayout {
    public final TextView idTextView;
    public final ImageView copyButton;
    public String currentId;

    public NormalUserIdView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        idTextView = new TextView(context);
        idTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        addView(idTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        copyButton = new ImageView(context);
        copyButton.setImageResource(R.drawable.abc_ic_menu_copy_mtrl_am_alpha);
        // The icon side is 14 dp in pixels, truncated; on a density 3.0 screen that is 42 px, and
        // the start margin is a third of it, 14 px.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        LayoutParams copyParams = new LayoutParams(size, size);
        copyParams.setMarginStart(size / 3);
        addView(copyButton, copyParams);
        copyButton.setOnClickListener(v -> copyId());
    }

    public void setUserId(String id) {
        currentId = id;
        idTextView.setText(getResources().getString(R.string.user_id_format, id));
    }

    public void setIdTextColor(int color) {
        idTextView.setTextColor(color);
    }

    public void setCopyIconColor(int color) {
        copyButton.setColorFilter(color);
    }

    public void setCopyButtonVisible(boolean visible) {
        copyButton.setVisibility(visible ? VISIBLE : GONE);
    }

    private void copyId() {
        // Nothing is copied or toasted before setUserId has been called, or when the id is empty.
        if (currentId == null || currentId.isEmpty()) return;
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("id", currentId));
        Toast.makeText(getContext(), R.string.user_id_copied, Toast.LENGTH_SHORT).show();
    }
}
