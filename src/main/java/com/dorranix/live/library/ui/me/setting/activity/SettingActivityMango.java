package com.dorranix.live.library.ui.me.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.specially.activity.SpeciallySettingActivityMango;
import com.dorranix.live.v2.business.ui.minepage.setting.aboutus.AboutUsActivityHami;
import com.dorranix.live.v2.business.ui.minepage.setting.feedback.FeedbackActivityWaxberry;

import unnamed.BackgroundTaskHost;
import unnamed.BaseActivity2;
import unnamed.ServiceLocator;
import unnamed.SessionEventDispatcher;
import unnamed.SettingActivityTask;
import unnamed.UserSession;
import unnamed.VipActionTask;

/**
 * The settings screen opened from the Me tab: account and security, who can message me, special
 * effects, feedback, about us, clearing the cache (its size is shown beside the row) and logging
 * out.
 */
public class SettingActivityMango extends BaseActivity2 implements View.OnClickListener {
    /** Read by the Facebook sign-out tasks that logging out starts. */
    public static final int logoutCode = 0;

    /** The views that background tasks update: titleView shows the cache size. */
    public static final class Binding {
        public final TextView titleView;

        public Binding(TextView titleView) {
            this.titleView = titleView;
        }
    }

    public Binding binding;
    /** Set while a log upload runs; dismissing its dialog cancels it through uploader. */
    public boolean uploadInProgress;
    public boolean uploadCanceled;
    public BackgroundTaskHost uploader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_mango);
        binding = new Binding((TextView) findViewById(R.id.tv_setting_cache_size));
        AppToolBarLychee toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.me_setting_title));
        toolbar.setOnBackBtnListener(v -> finish());
        findViewById(R.id.ll_setting_account).setOnClickListener(this);
        findViewById(R.id.ll_setting_chat).setOnClickListener(this);
        findViewById(R.id.ll_setting_effects).setOnClickListener(this);
        findViewById(R.id.ll_setting_feedback).setOnClickListener(this);
        findViewById(R.id.ll_setting_about).setOnClickListener(this);
        findViewById(R.id.ll_setting_clear_cache).setOnClickListener(this);
        findViewById(R.id.tv_setting_logout).setOnClickListener(this);
        // The cache is measured off the UI thread; the task posts the size back to titleView.
        new Thread(new SettingActivityTask(this, 0)).start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_setting_account) {
            startActivity(new Intent(this, AccountActivityOrange.class));
        } else if (id == R.id.ll_setting_chat) {
            startActivity(new Intent(this, MessageNotDisturbActivityMango.class));
        } else if (id == R.id.ll_setting_effects) {
            startActivity(new Intent(this, SpeciallySettingActivityMango.class));
        } else if (id == R.id.ll_setting_feedback) {
            startActivity(new Intent(this, FeedbackActivityWaxberry.class));
        } else if (id == R.id.ll_setting_about) {
            startActivity(new Intent(this, AboutUsActivityHami.class));
        } else if (id == R.id.ll_setting_clear_cache) {
            // On confirm the task clears the cache on a worker thread and shows the new size.
            getLoadingDialog().showOkCancelDialog(getString(R.string.me_setting_clear_cache_confirm), new VipActionTask(this, 8));
        } else if (id == R.id.tv_setting_logout) {
            new Thread(new SessionEventDispatcher(22)).start();
            ((UserSession) ServiceLocator.get(UserSession.class)).logout();
            finish();
        }
    }

    /** Set while one of this screen's requests runs; cleared by its answer (HamiSuccessRunnable). */
    public boolean isRequesting;
    /** Set when the screen's figures changed and are being read again. */
    public boolean needsRefresh;

    /** The screen keeps its own state: refresh() reads the cache size again. */
    public SettingActivityMango getViewModel() {
        return this;
    }

    public void refresh() {
        new Thread(new SettingActivityTask(this, 0)).start();
    }
}
