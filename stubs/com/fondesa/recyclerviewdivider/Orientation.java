// Stand-in for recycler-view-divider's Orientation (com.fondesa.recyclerviewdivider), not served.
package com.fondesa.recyclerviewdivider;

public enum Orientation {
    HORIZONTAL, VERTICAL;

    public boolean isHorizontal() {
        return this == HORIZONTAL;
    }

    public boolean isVertical() {
        return this == VERTICAL;
    }
}
