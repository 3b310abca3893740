package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

/**
 * The blank gap a tab title row puts between its titles: transparent, 15dp wide. The kind is the
 * caller's tag; every kind gives the same gap.
 */
public final class DividerDrawable extends ColorDrawable {
    public final Context context;
    public final int kind;

    public DividerDrawable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final int getIntrinsicWidth() {
        return Math.round(15 * context.getResources().getDisplayMetrics().density);
    }
}
