package unnamed;

import android.os.Bundle;

/**
 * The recharge dialog that opens when gold runs short (ChargeDialog); newInstance keeps the user
 * id and create the gift id that asked for it in the arguments.
 */
public class BottomDialog extends ChargeDialog {

    public static BottomDialog newInstance(long uid) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        dialog.setArguments(args);
        return dialog;
    }

    public static BottomDialog create(int giftId) {
        BottomDialog dialog = new BottomDialog();
        Bundle args = new Bundle();
        args.putInt("giftId", giftId);
        dialog.setArguments(args);
        return dialog;
    }
}
