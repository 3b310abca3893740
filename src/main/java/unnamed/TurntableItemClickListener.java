package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;

/**
 * Item clicks of the turntable fee grid: the clicked fee becomes the dialog's selected amount.
 */
public final class TurntableItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        select((TurntableSettingDialog.TurntableAdapterPeach) adapter, position);
    }

    /**
     * Highlights the cell at position, stores its fee as the selected amount and enables the start
     * button, which was disabled until a fee was chosen.
     */
    public static void select(TurntableSettingDialog.TurntableAdapterPeach adapter, int position) {
        adapter.selectedPosition = position;
        adapter.dialog.selectedAmount = adapter.getItem(position);
        adapter.dialog.startButton.setEnabled(true);
        adapter.notifyDataSetChanged();
    }
}
