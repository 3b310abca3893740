// Stand-in for recycler-view-divider's Side (com.fondesa.recyclerviewdivider), not served: the side of a
// cell a divider is drawn on.
package com.fondesa.recyclerviewdivider;

public enum Side {
    START, TOP, END, BOTTOM
}
