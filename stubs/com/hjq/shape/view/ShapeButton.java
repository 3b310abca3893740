// Stand-in for ShapeView's ShapeButton (com.hjq.shape.view), not served: an AppCompatButton whose background is drawn from its
// shape_* attributes by a ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.TextColorBuilder;

public class ShapeButton extends AppCompatButton {

    private ShapeDrawableBuilder shapeDrawableBuilder;

    private TextColorBuilder textColorBuilder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
        textColorBuilder = new TextColorBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
