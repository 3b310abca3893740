/*
 * Lets the user edit the current room's topic: on creation it binds itself to the settings
 * presenter as a status listener, prefills the title and content fields from the room held in the
 * shared chat state, and wires the toolbar's back and right-title clicks. The presenter reports
 * back through onError or onRetry, and each first dismisses any loading dialog.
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
import unnamed.RoomInfo;
import unnamed.StatusListener;
import unnamed.ToastHelper;

@PresenterBinding(RoomSettingPresenter.class)
public class RoomRoomTopicActivityYuzu extends BaseMvpActivity implements StatusListener {

    public AppToolBarLychee toolbar;
    public EditText titleEdit;
    public EditText contentEdit;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onError(String str) {
        // The dialog may not exist, so it is dismissed only when present; the presenter's message
        // is then shown unchanged.
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
        ToastHelper.show(str);
    }

    @Override
    public final void onRetry() {
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
        // This outcome shows the save-success string and closes the screen.
        ToastHelper.show(getString(R.string.pineapple_room_save_success));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((RoomSettingPresenter) this.getPresenter()).attachView(this);
        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
        this.setContentView(R.layout.room_topic_edit_yuzu);
        this.toolbar = this.findViewById(R.id.toolbar);
        this.titleEdit = this.findViewById(R.id.edt_topic_title);
        this.contentEdit = this.findViewById(R.id.edt_topic_content);
        // With no current room, both fields keep the text they were inflated with.
        if (roomInfo != null) {
            String roomNotice = roomInfo.getRoomNotice();
            // A null or empty notice is skipped, so the content field keeps its inflated text
            // rather than being set to an empty string.
            if (!TextUtils.isEmpty(roomNotice)) {
                this.contentEdit.setText(roomNotice);
            }

            this.titleEdit.setText(roomInfo.getRoomDesc());
        }

        this.toolbar.setOnBackBtnListener(new ClickHandler2(this, 2));
        this.toolbar.setOnRightTitleClickListener(new ClickDispatcher9(this, 29));
    }
}
