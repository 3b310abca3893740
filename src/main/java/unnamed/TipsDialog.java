/*
 * Builds its layout in code: a white vertical column with the tip text above a right-aligned OK
 * label. The text view stays public and is reused, so each showTip call overwrites the previous
 * tip before showing the dialog again.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A small tip dialog: showTip puts the text in and shows it; its OK button closes it
 * (ClickHandler2 kind 17).
 */
public class TipsDialog extends Dialog {
    public final TextView tipText;

    public TipsDialog(Context context) {
        super(context);
        // Converts 20 dp to pixels by screen density, truncated by the cast; for example, density
        // 2.0 gives 40 px and 1.5 gives 30 px.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        tipText = new TextView(context);
        tipText.setTextColor(Color.BLACK);
        root.addView(tipText);
        TextView ok = new TextView(context);
        ok.setText(android.R.string.ok);
        ok.setGravity(Gravity.END);
        // Top padding only, so the OK label sits one padding below the tip text.
        ok.setPadding(0, padding, 0, 0);
        ok.setOnClickListener(new ClickHandler2(this, 17));
        root.addView(ok);
        setContentView(root);
    }

    public void showTip(String tip) {
        tipText.setText(tip);
        show();
    }
}
