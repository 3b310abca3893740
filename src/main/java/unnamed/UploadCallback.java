package unnamed;

import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lihang.ShadowLayout;

/** The rejection-reason dialog's views (kind 4): the reason input and the confirm button. */
public final class UploadCallback {
    public final RelativeLayout root;
    public final EditText reasonInput;
    public final ShadowLayout slConfirm;
    public final int kind;

    public UploadCallback(RelativeLayout root, EditText reasonInput, ShadowLayout slConfirm, int kind) {
        this.root = root;
        this.reasonInput = reasonInput;
        this.slConfirm = slConfirm;
        this.kind = kind;
    }
}
