/*
 * Holds a single public EmptyFragmentHolder model, built in the constructor, and otherwise adds
 * nothing to BasePresenter.
 */
package com.dorranix.live.library.presenter.invite;

import unnamed.BasePresenter;
import unnamed.EmptyFragmentHolder;

public class InviteRedPacketDrawPresenter extends BasePresenter {

    public EmptyFragmentHolder model;

    public InviteRedPacketDrawPresenter() {
        if (this.model == null) {
            this.model = new EmptyFragmentHolder();
        }
    }

}
