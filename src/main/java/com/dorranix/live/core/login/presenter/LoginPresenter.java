package com.dorranix.live.core.login.presenter;

import unnamed.BasePresenter;

/**
 * Presenter of the login screens (bound with PresenterBinding). The screens send their requests
 * through UserSession, so it adds nothing to BasePresenter.
 */
public class LoginPresenter extends BasePresenter {
}
