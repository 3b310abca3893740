// Stand-in for floatingx's FxDisplayMode (not served): whether a floating view can be moved and clicked.
package com.petterp.floatingx.assist;

public enum FxDisplayMode {
    Normal, ClickOnly, DisplayOnly
}
