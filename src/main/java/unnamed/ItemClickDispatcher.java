package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row clicks of option lists, told apart by kind: 15 picks an option of a FormSelectorDialog, hands
 * it to the dialog's listener and closes the dialog.
 */
public final class ItemClickDispatcher implements BaseQuickAdapter.OnItemClickListener, com.gongwen.marqueen.OnItemClickListener<View, Object> {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FormSelectorDialog dialog = (FormSelectorDialog) target;
        Object option = adapter.getItem(position);
        if (option == null) {
            return;
        }
        dialog.adapter.selectedPosition = position;
        dialog.adapter.selectedValue = String.valueOf(option);
        dialog.selectedValue = dialog.adapter.selectedValue;
        adapter.notifyDataSetChanged();
        if (dialog.listener != null) {
            dialog.listener.invoke(option);
        }
        dialog.dismiss();
    }

    /**
     * A tap on the first-country page's rank marquee (target TopThreeRoomsView, kind 15) opens the
     * country's rank page, as a tap on the header's first room card does.
     */
    @Override
    public void onItemClickListener(View view, Object data, int position) {
        new ClickDispatcher2(target, 16).onClick(view);
    }
}
