package com.dorranix.live.library.ui.me.test;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dorranix.live.R;

import unnamed.ClickHandler2;
import unnamed.LuckyGiftDialog;

/**
 * Developer test screen: one button plays the lucky-gift dialog's send countdown and a 1000-coin
 * winning (ClickHandler2 action 22), so the dialog can be checked without sending a gift.
 */
public class TestActivity extends AppCompatActivity {
    public LuckyGiftDialog luckyGiftDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        luckyGiftDialog = new LuckyGiftDialog(this, R.style.MangoOpenJewelBoxDialogStyle);
        Button button = new Button(this);
        button.setText("Lucky gift");
        button.setOnClickListener(new ClickHandler2(this, 22));
        setContentView(button);
    }
}
