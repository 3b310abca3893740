/*
 * Edits the current room's play tip. onCreate fills the input from RoomChatState's current room,
 * wires the toolbar's back and right-title clicks to handlers, then attaches the activity to the
 * RoomSettingPresenter. The presenter reports back through StatusListener. onFinish dismisses any
 * loading dialog, shows the saved toast and closes the screen, while onMessage dismisses the
 * dialog and shows the message.
 */
package com.dorranix.live.library.room.avroom.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.room.presenter.RoomSettingPresenter;

import unnamed.BaseMvpActivity;
import unnamed.ClickDispatcher9;
import unnamed.ClickHandler2;
import unnamed.PresenterBinding;
import unnamed.RoomChatState;
import unnamed.StatusListener;
import unnamed.ToastHelper;

@PresenterBinding(RoomSettingPresenter.class)
public class RoomRoomPlayTipActivity extends BaseMvpActivity implements StatusListener {

    public EditText playTipInput;
    public AppToolBarLychee toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_play_tip_yuzu);

        playTipInput = findViewById(R.id.et_room_play);

        // Stays empty when there is no current room. A null or empty play info leaves the field as
        // inflated.
        String playInfo = "";
        RoomChatState chatState  = RoomChatState.getInstance();
        if (chatState.currentRoom != null) {
            playInfo = chatState.currentRoom.getPlayInfo();
        }
        if (!TextUtils.isEmpty(playInfo)) {
            playTipInput.setText(playInfo);
        }

        toolbar = findViewById(R.id.toolbar);
        toolbar.setOnBackBtnListener(new ClickHandler2(this, 0));
        toolbar.setOnRightTitleClickListener(new ClickDispatcher9(this, 27));
        // The view is attached only after the input and toolbar are set up, so presenter callbacks
        // find them ready.
        ((RoomSettingPresenter) getPresenter()).attachView(this);
    }

    @Override
    public void onFinish() {
        // The loading dialog may be null here, so both callbacks check it before dismissing.
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
        ToastHelper.show(getString(R.string.pineapple_room_save_success));
        finish();
    }

    @Override
    public void onMessage(String msg) {
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
        // Unlike onFinish, this leaves the activity open, so the input keeps its text.
        ToastHelper.show(msg);
    }
}
