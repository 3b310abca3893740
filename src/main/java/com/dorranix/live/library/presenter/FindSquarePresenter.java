/*
 * A presenter holding one FindSquareRequestManager, created in the constructor and exposed through
 * a public field.
 */
package com.dorranix.live.library.presenter;

import unnamed.BasePresenter;
import unnamed.FindSquareRequestManager;

public class FindSquarePresenter extends BasePresenter {
    public FindSquareRequestManager requestManager;

    public FindSquarePresenter() {
        if (requestManager == null) {
            requestManager = new FindSquareRequestManager();
        }
    }
}
