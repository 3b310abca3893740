package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * A scaling tab title (ScaleTextTab) that shows its selected state in the given typeface and its
 * normal state in the plain one. kind tells the two pager styles that build it apart (0: the
 * happy-bag dialog's red tabs, 1: white tabs with a red selection).
 */
public class TypefaceTitleView extends ScaleTextTab {
    public final Typeface selectedTypeface;
    public final int kind;

    public TypefaceTitleView(Context context, Typeface selectedTypeface, int kind) {
        super(context);
        this.selectedTypeface = selectedTypeface;
        this.kind = kind;
    }

    @Override
    public void onProgress(int index, int count) {
        super.onProgress(index, count);
        if (selectedTypeface != null) {
            setTypeface(selectedTypeface);
        }
    }

    @Override
    public void onSelect(int index, int count) {
        super.onSelect(index, count);
        setTypeface(Typeface.DEFAULT);
    }
}
