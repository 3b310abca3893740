/*
 * Shows a crash screen built from the intent that launched it. It first reads a crash config from
 * that intent and closes at once if none is present. With a config, it wires the restart button to
 * a handler that receives the config. It then builds the error text from the intent, logs it under
 * the tag "OnCrash" and uploads it through the user session. Last, it wires a button for more
 * detail.
 */
package com.dorranix.live.crash;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import unnamed.AppLogger2;
import unnamed.ClickDispatcher2;
import unnamed.ClickDispatcher3;
import unnamed.CommonHelper;
import unnamed.CrashConfigHolder;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ParcelableCompat;
import unnamed.ServiceLocator;
import unnamed.UserSession;

public final class CrashCatchActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorranix.live.R.layout.activity_crash_catch);
        Button btn_restart = (Button) this.findViewById(com.dorranix.live.R.id.btn_crash_restart);
        Application application = CrashConfigHolder.application;
        Intent intent = this.getIntent();
        // A null result ends the activity before any button is wired or any error text is read.
        CrashCatchConfig config = (CrashCatchConfig) ParcelableCompat.getSerializableExtraCompat(intent,
                "com.example.crash.EXTRA_CONFIG", CrashCatchConfig.class);
        if (config == null) {
            // finish() does not return from onCreate, so the else branch is what keeps the rest of
            // the setup from running.
            this.finish();
        } else {
            btn_restart.setOnClickListener(new ClickDispatcher3(12, this, config));
            // The error info is logged and sent to the backend. Any failure while reading, logging or
            // sending it is discarded, so the crash screen itself keeps running.
            try {
                Intent crashIntent = this.getIntent();
                String errorInfo = CrashConfigHolder.getErrorInfo(this, crashIntent);
                AppLogger2.logError("OnCrash", "error info:".concat(errorInfo), null);
                ((UserSession) ServiceLocator.get(UserSession.class)).uploadCrash(errorInfo);
            } catch (Throwable e) {
                CommonHelper.discardFailure(e);
            }

            // The more-info button is wired after the upload attempt, whether that attempt
            // succeeded or threw.
            Button btn_show_more = (Button) this.findViewById(com.dorranix.live.R.id.btn_crash_more_info);
            btn_show_more.setOnClickListener(new ClickDispatcher2(this, 1));
        }
    }
}
