package com.dorranix.live.library.ui.bd;

import android.os.Bundle;

import com.dorranix.live.R;

import unnamed.BaseActivity2;
import unnamed.BdMenuClickListener;

/**
 * The business developer's home (opened from the Me tab): the settlement rules, the BD web page,
 * and the entries to the team, the managed agencies and the gift packs.
 */
public final class BDMainActivity extends BaseActivity2 {
    public static final int REQUEST_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_main);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_rule).setOnClickListener(new BdMenuClickListener(this, 0));
        findViewById(R.id.tv_bd_data).setOnClickListener(new BdMenuClickListener(this, 1));
        findViewById(R.id.tv_my_bd_team).setOnClickListener(new BdMenuClickListener(this, 2));
        findViewById(R.id.tv_my_agency).setOnClickListener(new BdMenuClickListener(this, 3));
        findViewById(R.id.tv_gift_pack).setOnClickListener(new BdMenuClickListener(this, 4));
    }
}
