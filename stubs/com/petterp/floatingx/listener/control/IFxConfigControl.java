// Stand-in for floatingx's IFxConfigControl (com.petterp.floatingx.listener.control), not served: changes
// an installed window's settings.
package com.petterp.floatingx.listener.control;

public interface IFxConfigControl {
    void setEnableAnimation(boolean enable);
}
