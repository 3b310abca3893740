package unnamed;

import android.view.View;

import com.dorranix.live.library.room.game.Turntable.TurntableSettingDialog;

/**
 * A tap on a cell of the turntable fee grid (kind 3): the cell at position becomes the selected
 * fee, the start button is enabled and the grid redraws its highlight.
 */
public final class GiftCategoryClickListener implements View.OnClickListener {
    public final TurntableSettingDialog.TurntableAdapterPeach adapter;
    public final int position;
    public final Object holder;
    public final int kind;

    public GiftCategoryClickListener(TurntableSettingDialog.TurntableAdapterPeach adapter, int position, Object holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TurntableItemClickListener.select(adapter, position);
    }
}
