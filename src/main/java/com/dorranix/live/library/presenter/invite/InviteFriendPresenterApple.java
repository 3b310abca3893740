package com.dorranix.live.library.presenter.invite;

import unnamed.BasePresenter;
import unnamed.EmptyFragmentHolder;

public class InviteFriendPresenterApple extends BasePresenter {

    public EmptyFragmentHolder model;

    /**
     * Each presenter gets its own holder, created on construction if unset.
     */
    public InviteFriendPresenterApple() {
        if (this.model == null) {
            this.model = new EmptyFragmentHolder();
        }
    }

}
