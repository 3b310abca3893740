package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** A hint dialog: shows the text given as the "content" argument; its close button dismisses it (ClickHandler2 kind 27). */
public class HintDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int padding = (int) (inflater.getContext().getResources().getDisplayMetrics().density * 20);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView content = new TextView(inflater.getContext());
        content.setTextColor(Color.BLACK);
        content.setText(getArguments() != null ? getArguments().getString("content", "") : "");
        root.addView(content);
        TextView close = new TextView(inflater.getContext());
        close.setText(android.R.string.ok);
        close.setPadding(0, padding, 0, 0);
        close.setOnClickListener(new ClickHandler2(this, 27));
        root.addView(close);
        return root;
    }
}
