package com.dorranix.live.library.ui.me.setting.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.setting.presenter.MessageNotDisturbPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionSheetItem;
import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher7;
import unnamed.MvpView;
import unnamed.NotDisturbModeTask;
import unnamed.PresenterBinding;

/**
 * Who can message me: shows the saved chat permission (0 everyone, 1 people I follow, 2 nobody)
 * and lets the user pick another; the screen changes once the server has saved it.
 */
@PresenterBinding(MessageNotDisturbPresenter.class)
public class MessageNotDisturbActivityMango extends BaseMvpActivity implements MvpView {
    public int chatPermission;
    public TextView permissionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_not_disturb_mango);
        permissionText = findViewById(R.id.tv_chat_permission);
        findViewById(R.id.ll_back).setOnClickListener(new ClickDispatcher7(this, 13));
        findViewById(R.id.ll_chat_permission).setOnClickListener(v -> {
            // Task mode 0 saves permission 1, mode 1 saves 2 and mode 2 saves 0.
            List<ActionSheetItem> items = new ArrayList<>();
            items.add(new ActionSheetItem(getString(R.string.me_chat_permission_all), new NotDisturbModeTask(this, 2)));
            items.add(new ActionSheetItem(getString(R.string.me_chat_permission_friends), new NotDisturbModeTask(this, 0)));
            items.add(new ActionSheetItem(getString(R.string.me_chat_permission_none), new NotDisturbModeTask(this, 1)));
            getLoadingDialog().showActionSheet(getString(R.string.me_cancel), items);
        });
        MessageNotDisturbPresenter presenter = (MessageNotDisturbPresenter) getPresenter();
        presenter.attachView(this);
        presenter.loadChatPermission();
    }

    /** Shows the given permission; callers store it in chatPermission first. */
    public void setChatPermission(int permission) {
        int label = permission == 1 ? R.string.me_chat_permission_friends
                : permission == 2 ? R.string.me_chat_permission_none : R.string.me_chat_permission_all;
        permissionText.setText(label);
    }
}
