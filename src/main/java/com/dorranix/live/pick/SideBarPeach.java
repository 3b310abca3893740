/*
 * Draws a vertical letter index, starting with A–Z, and gives each letter an equal row of the
 * view's height. onSizeChanged sets the row height that both onDraw and onTouchEvent rely on. A
 * touch maps its Y position to a row, highlights that letter and passes it to the listener. On
 * release or cancel the highlight clears and the listener's target TextView is hidden.
 */
package com.dorranix.live.pick;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.WidgetAttrIds;
import unnamed.BindingHolder;
import unnamed.OnLetterChangeListener;

public class SideBarPeach extends View {

    public int viewWidth;

    /**
     * The view height divided by the number of letters. It stays 0 until the first onSizeChanged.
     */
    public int itemHeight;

    public final float textHeight;

    public final Paint paint;

    public final int selectedColor;

    public final int normalColor;

    public final ArrayList<String> letters = new ArrayList<>();

    public int letterSize;

    /**
     * -1 means no letter is highlighted.
     */
    public int selectedIndex = -1;

    public OnLetterChangeListener letterChangeListener;

    public OnLetterChangeListener getOnLetterChangeListener(){
        return letterChangeListener;
    }
    public SideBarPeach(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styled values are read by index: 0 is the normal colour (black by default), 2 is the
        // selected colour (cyan by default), and 1 is the letter size (24 px by default).
        TypedArray a = context.obtainStyledAttributes(attrs, WidgetAttrIds.buttonAttrIds, defStyleAttr, 0);
        this.normalColor = a.getColor(0,Color.BLACK);
        this.selectedColor = a.getColor(2,Color.CYAN);
        this.letterSize = a.getDimensionPixelSize(1,24);
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(letterSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Measured at letterSize: the height above the baseline less the descent, so that the
        // baseline below centres each letter vertically in its row.
        textHeight = -(fm.ascent + fm.descent);
        String[] words = {"A", "B", "C", "D","E", "F", "G", "H","I", "J", "K", "L","M", "N", "O", "P","Q", "R", "S",
                "T","U", "V", "W", "X","Y", "Z"};
        letters.addAll(Arrays.asList(words));
    }

    public SideBarPeach(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SideBarPeach(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The text size is reapplied on every draw, so a change made through setLetterSize shows
        // on the next frame.
        paint.setTextSize(letterSize);
        for (int i = 0;i < letters.size();i++){
            String letter = letters.get(i);
            float letterWidth = paint.measureText(letter);
            float x = (viewWidth - letterWidth) * 0.5f;
            // Example: with itemHeight 40 and textHeight 15, row 0 has its baseline at 27.5 and
            // row 1 at 67.5.
            float y = i*itemHeight+(itemHeight+textHeight)*0.5f;
            if (i == selectedIndex){
                paint.setColor(selectedColor);
            }else {
                paint.setColor(normalColor);
            }
            canvas.drawText(letter,x,y,paint);
        }
    }
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = getMeasuredWidth();
        // Uses integer division, so leftover pixels are unused at the bottom. For example, a
        // height of 550 with 27 letters gives 20 px rows and 10 px left over. Letters added after
        // layout do not change the row height until the size changes again.
        itemHeight = getMeasuredHeight() / letters.size();
    }
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // The cast applies to getY() before the division. For example, y = 95 with 20
                    // px rows gives index 4, "E". Dragging far above or below the bar gives an
                    // index outside the list; the check below skips the callback and nothing is
                    // highlighted.
                    selectedIndex = (int) event.getY() / itemHeight;
                    if (selectedIndex >= 0 && selectedIndex <= letters.size()-1){
                        if (letterChangeListener != null){
                            String letter = letters.get(selectedIndex);
                            // Any listener other than a BindingHolder throws here; the catch below
                            // prints the exception.
                            BindingHolder viewBinder = (BindingHolder) letterChangeListener;
                            viewBinder.onLetterChanged(letter);
                        }
                    }
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the index removes the highlight on the redraw. The listener's
                    // target must be a TextView.
                    selectedIndex = -1;
                    invalidate();
                    //隐藏当前字母提示
                    if (letterChangeListener != null){
                        BindingHolder holder = (BindingHolder) letterChangeListener;
                        TextView likeTextView = (TextView) holder.target;
                        likeTextView.setVisibility(GONE);
                    }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // Always consumes the event, so the bar keeps receiving MOVE and UP for the rest of the
        // gesture.
        return true;
    }
    public void setLetterSize(int letterSize){
        // Redraws only when the size actually changes.
        if (this.letterSize == letterSize){
            return;
        }
        this.letterSize = letterSize;
        invalidate();
    }
    public void setOnLetterChangeListener(OnLetterChangeListener listener){
        this.letterChangeListener = listener;
    }
}
