package com.dorranix.live.library.ui.me.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ClickDispatcher2;

/**
 * A test screen for the gift banner: its one button (ClickDispatcher2 kind 5) shows the banner as a popup at the
 * top; touches outside the banner's container reach the activity (OutsideTouchListener).
 */
public class DemoActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public static final int initMarker = 0;

    public View bannerView;
    public PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Banner");
        button.setOnClickListener(new ClickDispatcher2(this, 5));
        setContentView(button);
    }
}
