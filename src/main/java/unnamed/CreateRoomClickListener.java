/*
 * Handles the room-creation screen's clicks, with the branch chosen by the kind passed to the
 * constructor. The final branch shows a loading state and collects title, notice, cover and mic
 * type from the activity and its view model into a parameter map. It then builds signed headers
 * for the /room/v2/open path from that same map and sends the open-room request on an IO thread.
 * The result comes back on the main thread to a CallbackAdapter around the view model's
 * HomeLoader.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.CreateMyRoomActivityBanana;
import com.dorranix.live.ui.page.roomEdit.WheatPositionActivityBanana;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Click handler for the create-room page: 0 picks a cover photo, 1 opens the mic layout page, otherwise opens the room.
public final class CreateRoomClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateMyRoomActivityBanana activity;

    public CreateRoomClickListener(CreateMyRoomActivityBanana createMyRoomActivity, int kind) {
        this.kind = kind;
        this.activity = createMyRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        CreateMyRoomActivityBanana createMyRoomActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The two sheet entries differ only in label and in the picker mode, 1 for upload
                // and 2 for local.
                ActionSheetItem uploadItem = new ActionSheetItem(createMyRoomActivity.getString(R.string.peach_photo_upload), new CreateRoomPhotoPicker(createMyRoomActivity, 1));
                ActionSheetItem localItem = new ActionSheetItem(createMyRoomActivity.getString(R.string.peach_photo_local), new CreateRoomPhotoPicker(createMyRoomActivity, 2));
                ArrayList<ActionSheetItem> items = new ArrayList<>();
                items.add(uploadItem);
                items.add(localItem);
                createMyRoomActivity.getLoadingDialog().showActionSheet(createMyRoomActivity.getString(R.string.hami_cancel), items);
                return;
            }
            case 1: {
                Intent intent = new Intent(createMyRoomActivity, WheatPositionActivityBanana.class);
                // The mic layout page receives the current mic type and a flag marking this page
                // as the caller.
                intent.putExtra("micType", createMyRoomActivity.getViewModel().micType);
                intent.putExtra("isFromCreateRoomPage", true);
                createMyRoomActivity.startActivity(intent);
                return;
            }
        }
        // Any kind other than 0 or 1 ends up here.
        createMyRoomActivity.getLoadingDialog().showLoading(createMyRoomActivity.getString(R.string.cherry_loading_toast_02));
        String title = ((EditText) createMyRoomActivity.binding.titleEdit).getText().toString();
        String notice = ((EditText) createMyRoomActivity.binding.noticeEdit).getText().toString();
        HomeLoader homeLoader = createMyRoomActivity.getViewModel().homeLoader;
        String avatar = (String) createMyRoomActivity.getViewModel().avatar.getValue();
        // A missing cover becomes empty, so the isEmpty check below leaves it out of the request.
        if (avatar == null) {
            avatar = "";
        }
        String micType = String.valueOf(createMyRoomActivity.getViewModel().micType);
        HashMap params = ParamMapFactory.createParams();
        // Each field is sent only when non-empty, so blank inputs are omitted rather than sent as
        // empty strings.
        if (!TextUtils.isEmpty(avatar)) {
            params.put("avatar", avatar);
        }
        if (!TextUtils.isEmpty(title)) {
            params.put("title", title);
        }
        if (!TextUtils.isEmpty(notice)) {
            params.put("roomNotice", notice);
        }
        // String.valueOf never returns an empty string, so micType is always added.
        if (!TextUtils.isEmpty(micType)) {
            params.put("micType", micType);
        }
        OkHttpManagerCherry okHttpManagerCherry = OkHttpManagerCherry.getInstance();
        // The headers are computed from the params map, so every parameter has to be added before
        // this call.
        Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/v2/open", okHttpManagerCherry, null, params);
        // The request runs on the IO scheduler and its callback is delivered on the Android main
        // thread, where UI work is allowed.
        RewardApiClient.instance.service.openRoom(params, headers).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(homeLoader, 0));
    }
}
