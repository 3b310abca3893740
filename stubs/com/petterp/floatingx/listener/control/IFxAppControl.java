// Stand-in for floatingx's IFxAppControl (com.petterp.floatingx.listener.control), not served: shows and
// hides an installed floating window.
package com.petterp.floatingx.listener.control;

import android.view.View;

import com.petterp.floatingx.view.FxViewHolder;

public interface IFxAppControl {
    void show();

    void hide();

    boolean isShow();

    View getView();

    FxViewHolder getViewHolder();

    IFxConfigControl getConfigControl();
}
