/*
 * Inflates the gift-pack dialog layout and finds its views by id, so the dialog reaches each one
 * through a field. The constructor is private, which leaves inflate as the only way in: it
 * inflates unattached, adds the view to the parent only when asked, and then the constructor looks
 * every field up from that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;

/**
 * View binding of layout/dialog_gift_pack_item.xml, GiftPackItemDialog's views: the pack picture,
 * the day stepper (minus, count, plus), the receiver's id input, send and close.
 */
public final class DialogGiftPackItemBinding {
    public final LinearLayout root;
    public final ImageView pic;
    public final ImageView closeIcon;
    public final ImageView subDayIcon;
    public final TextView dayText;
    public final ImageView addDayIcon;
    public final EditText userIdText;
    public final TextView sendButton;

    private DialogGiftPackItemBinding(View root) {
        this.root = (LinearLayout) root;
        pic = root.findViewById(R.id.iv_gift_pack_pic);
        closeIcon = root.findViewById(R.id.iv_gift_pack_close);
        subDayIcon = root.findViewById(R.id.iv_gift_pack_sub_day);
        dayText = root.findViewById(R.id.tv_gift_pack_day);
        addDayIcon = root.findViewById(R.id.iv_gift_pack_add_day);
        userIdText = root.findViewById(R.id.et_gift_pack_user_id);
        sendButton = root.findViewById(R.id.tv_gift_pack_send);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogGiftPackItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which the constructor
        // casts to LinearLayout. A null parent works only when attachToParent is false, since
        // addView would then throw.
        View root = inflater.inflate(R.layout.dialog_gift_pack_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogGiftPackItemBinding(root);
    }
}
