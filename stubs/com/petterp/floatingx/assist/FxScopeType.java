// Stand-in for floatingx's FxScopeType (not served): where a floating view lives.
package com.petterp.floatingx.assist;

public enum FxScopeType {
    SYSTEM, SYSTEM_AUTO, APP, ACTIVITY, FRAGMENT, VIEW
}
