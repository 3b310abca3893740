package com.dorranix.live.library.ui.me.guild.activity;

import android.os.Bundle;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher5;
import unnamed.PresenterBinding;
import unnamed.SearchGuildLauncher;

/**
 * The anchor's guild application: with applyStatus 1 (an application is waiting) it shows that
 * the application is under review; without one the application starts at the guild search,
 * where the anchor picks the guild to apply to.
 */
@PresenterBinding(AnchorApplyPresenter.class)
public final class AnchorApplyActivityFig extends BaseMvpActivity {
    /** The page ClickDispatcher6 kind 3 asks the presenter's valid-union search for. */
    public long unionId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("applyStatus", 0) != 1) {
            SearchGuildLauncher.launch(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_anchor_apply_fig);
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher5(this, 8));
    }

    public final void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
