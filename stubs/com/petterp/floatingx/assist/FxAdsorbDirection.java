// Stand-in for floatingx's FxAdsorbDirection (not served): the edges a floating view snaps to.
package com.petterp.floatingx.assist;

public enum FxAdsorbDirection {
    LEFT, RIGHT, LEFT_OR_RIGHT, TOP, BOTTOM, TOP_OR_BOTTOM
}
