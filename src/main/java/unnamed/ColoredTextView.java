/*
 * Text view that reports the box its text occupies, centred in the view, and keeps a normal and a
 * selected color with plain getters and setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class ColoredTextView extends AppCompatTextView implements ContentInsetsProvider {
    public int selectedColor;
    public int normalColor;

    public ColoredTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public int getNormalColor() {
        return this.normalColor;
    }

    public int getSelectedColor() {
        return this.selectedColor;
    }

    public void setNormalColor(int i) {
        this.normalColor = i;
    }

    public void setSelectedColor(int i) {
        this.selectedColor = i;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // Places the bottom half the font line height below the vertical centre: height 100 with
        // top -30 and bottom 10 gives 40/2 + 50 = 70.
        return (int) ((fontMetrics.bottom - fontMetrics.top) / 2.0f + (getHeight() / 2));
    }

    @Override
    public int getContentLeft() {
        Rect rect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
        // Takes the horizontal centre in parent coordinates minus half the measured text width:
        // width 200, left 10 and text 60 give 100 + 10 - 30 = 80. Top and bottom omit getTop().
        return (getWidth() / 2) + getLeft() - (rect.width() / 2);
    }

    @Override
    public int getContentRight() {
        Rect rect = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
        return getLeft() + (getWidth() / 2) + (rect.width() / 2);
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        return (int) ((getHeight() / 2) - (fontMetrics.bottom - fontMetrics.top) / 2.0f);
    }
}
