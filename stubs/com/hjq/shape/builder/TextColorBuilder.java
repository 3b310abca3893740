// Stand-in for ShapeView's TextColorBuilder (com.hjq.shape.builder), not served: the text colour of a
// ShapeTextView, a plain colour or, with gradientColors, a horizontal gradient set by intoTextColor().
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextColorBuilder {

    private final TextView view;
    public int textColor;
    public int[] gradientColors;

    public TextColorBuilder(TextView view, AttributeSet attrs) {
        this.view = view;
        this.textColor = view.getCurrentTextColor();
    }

    public void intoTextColor() {
        if (gradientColors != null && gradientColors.length > 1) {
            float width = Math.max(1, view.getPaint().measureText(String.valueOf(view.getText())));
            view.getPaint().setShader(new LinearGradient(0, 0, width, 0, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            view.getPaint().setShader(null);
            view.setTextColor(textColor);
        }
        view.invalidate();
    }
}
