package unnamed;

import com.dorranix.live.R;

/**
 * One row of an action sheet (BottomPopupDialog): its text and what a tap on it does. A row of
 * type 15 also shows an amount; textAppearance -1 keeps the row layout's own style.
 */
public final class ActionSheetItem {
    public final String text;
    public final ActionCallback callback;
    public int type;
    public int textAppearance = -1;
    public int layoutRes = R.layout.layout_action_sheet_item;
    public String amount;

    public ActionSheetItem(String text, ActionCallback callback) {
        this.text = text;
        this.callback = callback;
    }
}
