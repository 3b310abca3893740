/*
 * Moves the activity's pending room info into a new-welcome dialog entry, taking it only once.
 */
package com.dorranix.live.library.ui;

import unnamed.HomeRoomInfo;

public final class WelcomeDialogRunnable implements Runnable {

    public final MainActivityApple activity;

    public WelcomeDialogRunnable(MainActivityApple activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivityApple mainactivity = activity;
        HomeRoomInfo welcomeInfo = mainactivity.pendingRoomInfo;
        // Cleared before queueing, so a later run queues a null payload instead of the same info
        // again.
        mainactivity.pendingRoomInfo = null;
        mainactivity.enqueueDialog(MainActivityApple.HomeDialogTypeApple.NEW_WELCOME, welcomeInfo);
    }
}
