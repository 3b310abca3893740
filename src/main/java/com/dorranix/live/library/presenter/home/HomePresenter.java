/*
 * A presenter that adds no state or behaviour to BasePresenter.
 */
package com.dorranix.live.library.presenter.home;

import unnamed.BasePresenter;

public class HomePresenter extends BasePresenter {
}
