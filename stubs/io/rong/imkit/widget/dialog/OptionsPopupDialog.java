// Stand-in for RongCloud IM kit (io.rong.imkit.widget.dialog.OptionsPopupDialog): a list of options in a dialog.
package io.rong.imkit.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private final AlertDialog dialog;

    private OptionsPopupDialog(Context context, String[] options, OnOptionsItemClickedListener listener) {
        dialog = new AlertDialog.Builder(context).setItems(options, (d, which) -> {
            if (listener != null) listener.onOptionsItemClicked(which);
        }).create();
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options, OnOptionsItemClickedListener listener) {
        return new OptionsPopupDialog(context, options, listener);
    }

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }
}
