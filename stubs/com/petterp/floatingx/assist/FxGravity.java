// Stand-in for floatingx's FxGravity (com.petterp.floatingx.assist), not served: where a floating view starts.
package com.petterp.floatingx.assist;

public enum FxGravity {
    DEFAULT, LEFT_OR_TOP, LEFT_OR_BOTTOM, LEFT_OR_CENTER, RIGHT_OR_TOP, RIGHT_OR_BOTTOM, RIGHT_OR_CENTER,
    TOP_OR_CENTER, BOTTOM_OR_CENTER, CENTER
}
