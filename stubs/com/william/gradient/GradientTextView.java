// Stand-in for com.william.gradient.GradientTextView, not served: a TextView whose text is painted with a
// linear gradient between two colours, in the direction set by setDirection (0 left to right, 1 top to
// bottom, 2 and up diagonal).
package com.william.gradient;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    private int direction;
    private int startColor;
    private int endColor;
    private boolean gradient;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDirection(int direction) {
        this.direction = direction;
        updateShader();
    }

    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradient = true;
        updateShader();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    private void updateShader() {
        if (!gradient) return;
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        float x1 = direction == 1 ? 0 : width;
        float y1 = direction == 0 ? 0 : height;
        getPaint().setShader(new LinearGradient(0, 0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
        invalidate();
    }
}
