/*
 * A presenter holding a public DynamicTextFitGroupStateSaver model, created in its constructor; it
 * sends no requests of its own.
 */
package com.dorranix.live.library.presenter.shopping;

import unnamed.BasePresenter;
import unnamed.DynamicTextFitGroupStateSaver;

public class DressUpPresenter extends BasePresenter {

    public DynamicTextFitGroupStateSaver model;

    public DressUpPresenter() {
        if (this.model == null) {
            this.model = new DynamicTextFitGroupStateSaver();
        }
    }

}
