/*
 * Activity for the room PK screen that binds its layout to a live room view model and checks,
 * during creation, that the fragment host view exists and has a navigation controller. initViews
 * must fill the view model field before getBindingConfig reads it.
 */
package com.dorranix.live.ui.page.room.pk;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.dorranix.live.R;

import unnamed.AndroidApiCompat;
import unnamed.BaseBindingActivity;
import unnamed.ErrorHelper;
import unnamed.LiveRoomViewModel;
import unnamed.ObjectsUtil;
import unnamed.StateHolder8;

public final class RoomPKActivityBlueberry extends BaseBindingActivity {

    /**
     * Null until initViews runs; getBindingConfig depends on it being set first.
     */
    public LiveRoomViewModel pkVMBlueberry;

    @Override
    public final void initViews() {
        pkVMBlueberry = (LiveRoomViewModel) getViewModel(LiveRoomViewModel.class);
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        LiveRoomViewModel pkVMBlueberry = this.pkVMBlueberry;
        if (pkVMBlueberry == null) {
            // Reading the binding config before initViews throws here instead of binding a null
            // view model.
            ObjectsUtil.throwUninitializedPropertyAccess("pkVMBlueberry");
            throw null;
        }
        return new StateHolder8(R.layout.activity_room_pk_blueberry, pkVMBlueberry);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NavController 보장
        View host;
        // From API 28 requireViewById throws on its own if the id is missing; older versions use
        // findViewById and check for null by hand.
        if (Build.VERSION.SDK_INT >= 28) {
            host = requireViewById(R.id.main_fragment_host);
        } else {
            host = findViewById(R.id.main_fragment_host);
            if (host == null) {
                ErrorHelper.throwIllegalArgument("ID does not reference a View inside this Activity");
                return;
            }
        }
        // A host without a NavController throws here, so the activity fails during
        // creation rather than later.
        if (Navigation.findNavController(host) == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131363990");
        }
    }

    public static final int FLAG_NONE = 0;
}
