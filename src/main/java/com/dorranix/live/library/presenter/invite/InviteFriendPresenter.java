/*
 * A presenter whose only state is an EmptyFragmentHolder model, created in the constructor and
 * reachable through a public field.
 */
package com.dorranix.live.library.presenter.invite;

import unnamed.BasePresenter;
import unnamed.EmptyFragmentHolder;

public class InviteFriendPresenter extends BasePresenter {

    public EmptyFragmentHolder model;

    public InviteFriendPresenter() {
        if (this.model == null) {
            this.model = new EmptyFragmentHolder();
        }
    }

}
