/*
 * Holds the send dialog's views as final fields. Each field is set once by the constructor and
 * never reassigned, and getRoot gives back the root view. StoreSendClickListener receives this
 * holder and reads and writes the quantity field through it. When a send is confirmed, the same
 * holder goes on to the dialog's send listener, together with the source type and the quantity.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * Views of dialog_store_send_bilberry (StoreSendDialogFragment): the item and its target, the
 * quantity field with minus and plus, the total price and the send button.
 */
public final class StoreSendBinding {
    public final RelativeLayout root;
    /**
     * StoreSendClickListener writes each new quantity here and puts the caret after its last
     * digit. A confirm while this field is empty shows a toast and sends nothing.
     */
    public final AppCompatEditText editNumber;
    public final ImageView imgAdd;
    public final ImageView imgClose;
    public final ImageView imgLight;
    public final ImageView imgPicUrl;
    public final ImageView imgReselect;
    public final ImageView imgSendUniqueIdBg;
    public final ImageView imgSubtraction;
    public final ImageFilterView imgTargetPic;
    public final ImageView imgPlus;
    public final LinearLayout llDayView;
    public final RelativeLayout layoutDialogUniqueIdRecord;
    public final TextView tvMallNumber;
    public final TextView tvNumberTip;
    public final TextView tvSend;
    public final TextView tvLabel;
    public final TextView tvTargetErbanNo;
    public final TextView tvTargetNickName;
    public final TextView tvTotalPrice;
    public final TextView tvMallTip;

    /**
     * The arguments come in the same order as the fields and are stored unchanged, with no null
     * checks, so the caller must pass every view the holder declares.
     */
    public StoreSendBinding(RelativeLayout root, AppCompatEditText editNumber, ImageView imgAdd, ImageView imgClose, ImageView imgLight,
            ImageView imgPicUrl, ImageView imgReselect, ImageView imgSendUniqueIdBg, ImageView imgSubtraction, ImageFilterView imgTargetPic,
            ImageView imgPlus, LinearLayout llDayView, RelativeLayout layoutDialogUniqueIdRecord, TextView tvMallNumber, TextView tvNumberTip,
            TextView tvSend, TextView tvLabel, TextView tvTargetErbanNo, TextView tvTargetNickName, TextView tvTotalPrice, TextView tvMallTip) {
        this.root = root;
        this.editNumber = editNumber;
        this.imgAdd = imgAdd;
        this.imgClose = imgClose;
        this.imgLight = imgLight;
        this.imgPicUrl = imgPicUrl;
        this.imgReselect = imgReselect;
        this.imgSendUniqueIdBg = imgSendUniqueIdBg;
        this.imgSubtraction = imgSubtraction;
        this.imgTargetPic = imgTargetPic;
        this.imgPlus = imgPlus;
        this.llDayView = llDayView;
        this.layoutDialogUniqueIdRecord = layoutDialogUniqueIdRecord;
        this.tvMallNumber = tvMallNumber;
        this.tvNumberTip = tvNumberTip;
        this.tvSend = tvSend;
        this.tvLabel = tvLabel;
        this.tvTargetErbanNo = tvTargetErbanNo;
        this.tvTargetNickName = tvTargetNickName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvMallTip = tvMallTip;
    }

    /**
     * This is the only accessor; every other view is read straight from its public field.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
