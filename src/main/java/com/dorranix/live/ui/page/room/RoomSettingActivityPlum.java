/*
 * Room settings screen. getBindingConfig creates the list adapter and binds the layout to
 * settingViewModel. When a current room exists, onCreate pushes the initial switch states into the
 * view model's store, observes a LiveData from its helper and wires the back button.
 */
package com.dorranix.live.ui.page.room;

import androidx.lifecycle.MutableLiveData;

import android.os.Bundle;
import android.text.TextUtils;

import com.dorranix.live.R;

import unnamed.BaseBindingActivity;
import unnamed.StateHolder8;
import unnamed.ClickHandler2;
import unnamed.ConfigCache;
import unnamed.ConfigHolder;
import unnamed.ItemDiffCallback;
import unnamed.MultiTargetHandler;
import unnamed.ObjectsUtil;
import unnamed.SpUtils;
import unnamed.RoomApi;
import unnamed.RoomChatState;
import unnamed.RoomEditBinding;
import unnamed.RoomInfo;
import unnamed.SupportListAdapter;
import unnamed.TypedCallback;
import unnamed.ValueChangedListener;

public final class RoomSettingActivityPlum extends BaseBindingActivity {
    public static final int DEFAULT_TYPE = 0;
    public SupportListAdapter adapter;
    public ConfigHolder settingViewModel;

    @Override
    public final void initViews() {
        // getBindingConfig reads settingViewModel, so it has to be set before that method runs or
        // StateHolder8 receives null.
        this.settingViewModel = (ConfigHolder) getViewModel(ConfigHolder.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // The adapter is created here and registered under key 1 of the binding state; its host is
        // a MultiTargetHandler built with this activity and 2.
        this.adapter = new SupportListAdapter(this, R.layout.adapter_room_setting_item_watermelon, new ItemDiffCallback(21), 3);
        this.adapter.host = new MultiTargetHandler( this, 2);
        StateHolder8 bindingState = new StateHolder8(R.layout.fragment_room_setting_plum, this.settingViewModel);
        bindingState.putIfAbsent(1, this.adapter);
        return bindingState;
    }

    @Override
    public final void onCreate( Bundle bundle) {
        TypedCallback typedCallback;
        super.onCreate(bundle);
        RoomInfo currentRoom = RoomChatState.getInstance().currentRoom;
        // Without a current room the screen stays unpopulated: no settings are shown, no observer
        // is added and the back button gets no listener.
        if (currentRoom == null) {
            return;
        }
        ConfigCache instance = ConfigCache.getInstance("");
        ObjectsUtil.areEqual(instance.prefs.getString("mic_double_switch", "false"), "true");
        // The stored voice switch defaults to "0", and only "1" turns it on below; a non-String
        // stored value makes the cast throw ClassCastException.
        Object voiceSwitch = SpUtils.get(getApplicationContext(), "0", "roomVoiceSwitch");
        voiceSwitch.getClass();
        String value2 = (String) voiceSwitch;
        ConfigHolder viewModel = this.settingViewModel;
        // Settings are pushed only when both the view model and its store exist.
        if (!(viewModel == null || (typedCallback = viewModel.store) == null)) {
            boolean z = true;
            // Public chat shows as on when the room's switch is 0, so 0 gives true and 1 gives
            // false. The red envelope flag is true only when serverRedenvelopeSwitch is 1.
            boolean z2 = currentRoom.getPublicChatSwitch() == 0;
            if (currentRoom.serverRedenvelopeSwitch != 1) {
                z = false;
            }

            boolean z3 = RoomChatState.getInstance().inRoomMic;
            typedCallback.showRoomSettings(0, z2, z, value2.equals("1"));
        }
        ConfigHolder viewModel3 = this.settingViewModel;
        if (viewModel3 != null) {
            RoomApi roomApi = viewModel3.helper;
            if (roomApi != null) {
                MutableLiveData roomNoticeData = roomApi.charmHelper;
                if (roomNoticeData != null) {
                    // The observer is registered with this activity as lifecycle owner, so
                    // LiveData removes it when the activity is destroyed.
                    roomNoticeData.observe(this, new ValueChangedListener( 4));
                }
            }
        }
        RoomEditBinding ivBack = (RoomEditBinding) this.binding;
        this.binding = ivBack;
        ivBack.ivRoomSettingBack.setOnClickListener(new ClickHandler2(this, 3));
        String fromSP = ConfigCache.getInstance("").prefs.getString("mic_double_switch", "");
        TextUtils.isEmpty(fromSP);
    }


}
