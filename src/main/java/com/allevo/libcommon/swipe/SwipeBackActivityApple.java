package com.allevo.libcommon.swipe;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The framework's base activity that the app's screens (BaseMvpActivity and its kin) stand on.
 * The screens use only what AppCompatActivity gives.
 */
public class SwipeBackActivityApple extends AppCompatActivity {
}
