// Stand-in for ShapeView's ShapeGradientOrientation (com.hjq.shape.drawable), not served: gradient directions.
package com.hjq.shape.drawable;

public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT, RIGHT_TO_LEFT, TOP_TO_BOTTOM, BOTTOM_TO_TOP,
    TOP_LEFT_TO_BOTTOM_RIGHT, TOP_RIGHT_TO_BOTTOM_LEFT, BOTTOM_LEFT_TO_TOP_RIGHT, BOTTOM_RIGHT_TO_TOP_LEFT,
    START_TO_END, END_TO_START,
    TOP_START_TO_BOTTOM_END, TOP_END_TO_BOTTOM_START, BOTTOM_START_TO_TOP_END, BOTTOM_END_TO_TOP_START
}
