/*
 * Bottom-sheet dialog that adds one row per ActionSheetItem to a container, with dividers between
 * rows, and puts its text in a cancel button taken from the header item. onCreate does all the
 * work: it inflates the layout, makes the window match its parent, adds the rows, then turns off
 * dragging and sets the sheet's peek height from the row count.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorranix.live.R;

import java.util.List;

public final class BottomPopupDialog extends com.google.android.material.bottomsheet.BottomSheetDialog implements View.OnClickListener {
    public TextView cancelButton;
    public ViewGroup itemContainer;
    public ViewGroup rootView;
    public final Context context;
    /**
     * May be null; a null list is treated as empty.
     */
    public final List items;
    public final ActionSheetItem header;

    public BottomPopupDialog(Context context, List list, ActionSheetItem actionSheetItem) {
        super(context, R.style.LemonErbanBottomSheetDialog);
        this.context = context;
        this.items = list;
        this.header = actionSheetItem;
    }

    /**
     * Empty; clicks are handled by the listeners attached to each row and to the cancel button.
     */
    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        TextView textView;
        View view;
        super.onCreate(bundle);
        this.rootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog_ewjnqw_jsjd, null);
        this.itemContainer = (ViewGroup) this.rootView.findViewById(R.id.ll_more);
        TextView textView2 = (TextView) this.rootView.findViewById(R.id.tv_message);
        this.cancelButton = (TextView) this.rootView.findViewById(R.id.btn_cancel);
        this.cancelButton.setOnClickListener(new ClickDispatcher5(this, 28));
        setContentView(this.rootView);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, used here for both the width and the height.
        attributes.width = -1;
        ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRealMetrics(new DisplayMetrics());
        attributes.height = -1;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.LemonErbanCommonWindowAnimationStyle);
        List list = this.items;
        int size = list == null ? 0 : list.size();
        if (size > 0) {
            this.itemContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                // Dividers go only between rows: three items give item, divider, item, divider,
                // item.
                if (i != 0) {
                    View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_divider_ewjngwe_vejig, this.itemContainer, false);
                    inflate.setVisibility(View.VISIBLE);
                    this.itemContainer.addView(inflate, this.itemContainer.getChildCount());
                }
                ActionSheetItem actionSheetItem = (ActionSheetItem) list.get(i);
                int type = actionSheetItem.type;
                int i2 = actionSheetItem.textAppearance;
                int i3 = actionSheetItem.layoutRes;
                // Type 15 rows inflate a compound layout with a name and an amount, and take a
                // click listener on the whole row as well as on the name. Every other type's
                // layoutRes must inflate to a bare TextView.
                if (type == 15) {
                    view = LayoutInflater.from(getContext()).inflate(i3, this.itemContainer, false);
                    textView = (TextView) view.findViewById(R.id.tv_name);
                    ((TextView) view.findViewById(R.id.tv_giveGoldNum)).setText("plus " + actionSheetItem.amount);
                    view.setOnClickListener(new ButtonClickListener(this, actionSheetItem, 0));
                } else {
                    textView = (TextView) LayoutInflater.from(getContext()).inflate(i3, this.itemContainer, false);
                    view = null;
                }
                // -1 keeps the layout's own text appearance.
                if (i2 != -1) {
                    textView.setTextAppearance(getContext(), i2);
                }
                textView.setText(actionSheetItem.text);
                textView.setOnClickListener(new ButtonClickListener(this, actionSheetItem, 1));
                // The id is offset by the child count, which includes dividers: the first row's
                // name gets 135798642 and the second gets 135798644.
                textView.setId(this.itemContainer.getChildCount() + 135798642);
                if (actionSheetItem.type == 15) {
                    this.itemContainer.addView(view, this.itemContainer.getChildCount());
                } else {
                    this.itemContainer.addView(textView, this.itemContainer.getChildCount());
                }
            }
        }
        ActionSheetItem headerItem = this.header;
        // Only the header's text is used; null or empty text leaves the cancel button as the
        // layout defines it.
        if (headerItem != null) {
            String title = headerItem.text;
            if (title != null && !title.isEmpty()) {
                this.cancelButton.setVisibility(View.VISIBLE);
                this.cancelButton.setText(title);
            }
        }
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // items, cancel button and header rows plus dividers and a small margin
            behavior.setPeekHeight(DisplayUtils.dpToPx(this.context, 5.0f) + (((size + 2) * ((int) this.context.getResources().getDimension(R.dimen.dialog_common_button_item_height_pear))) + ((size - 1) * DisplayUtils.dpToPx(this.context, 0.5f))));
        }
    }
}
