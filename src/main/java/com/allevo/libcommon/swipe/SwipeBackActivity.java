package com.allevo.libcommon.swipe;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The framework's base activity that the app's screens (BaseMvpActivity and its kin) stand on.
 * The screens use only what AppCompatActivity gives.
 */
public class SwipeBackActivity extends AppCompatActivity {

    /** Called first thing in a screen's onCreate (BaseMvpActivity); no edge-swipe layer is added, so nothing to set up. */
    public void initSwipeBack() {
    }
}
