/*
 * Handles clicks on the room edit screen, with the action code given at construction deciding what
 * a click does on the shared RoomEditActivityWatermelon. Codes 0, 2 and 4 open a photo action
 * sheet, hide the overlay, or start RoomBgActivityCherry; codes 1 and 3 show the overlay after
 * preparing tabs, or hide it after copying the activity's pending values into the view model. Any
 * other code validates the form held in roomEditVMWatermelon and either posts a room update or
 * opens a room, depending on the create button's label. Each read of the view model field is
 * null-checked separately.
 */
package unnamed;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgActivityCherry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RoomEditClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; 0 to 4 pick the simple actions and every other value, including
     * negatives, runs the submit path.
     */
    public final int action;
    public final RoomEditActivityWatermelon activity;

    public RoomEditClickListener(RoomEditActivityWatermelon activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads the activity's state at click time rather than at construction, so one
        // listener reflects later changes to the activity's fields.
        switch (this.action) {
            case 0: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                int defaultFlag = RoomEditActivityWatermelon.DEFAULT_FLAG;
                // The entries appear in list order, peach_photo_upload first and peach_photo_local
                // second, each with a PhotoPickerCallback3 on the activity carrying code 3 or 4
                // respectively.
                ActionSheetItem uploadItem = new ActionSheetItem(roomEditActivity.getString(R.string.peach_photo_upload), new PhotoPickerCallback3(roomEditActivity, 3));
                ActionSheetItem localItem = new ActionSheetItem(roomEditActivity.getString(R.string.peach_photo_local), new PhotoPickerCallback3(roomEditActivity, 4));
                ArrayList items = new ArrayList();
                items.add(uploadItem);
                items.add(localItem);
                // The sheet is shown through the activity's loading dialog object, with the
                // hami_cancel text passed first and the item list second.
                roomEditActivity.getLoadingDialog().showActionSheet(roomEditActivity.getString(R.string.hami_cancel), items);
                return;
            }
            case 1: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                // Tabs are reset only when roomEditable is null or empty; with a pending value the
                // current tab selection is left alone and only the overlay is shown.
                if (TextUtils.isEmpty(roomEditActivity.roomEditable)) {
                    int voiceMode = roomEditActivity.defaultVoiceMode;
                    TabInfoAdapter tabInfoAdapter = roomEditActivity.tabInfoAdapterWatermelon;
                    // A defaultVoiceMode of -1 falls back to selecting and scrolling to tab 0; any
                    // other value, for example 2, selects and scrolls to that tab.
                    if (voiceMode != -1) {
                        if (tabInfoAdapter == null) {
                            // throwUninitialized reports the missing adapter by name; the throw
                            // null after it ends this path in any case, since throwing null raises
                            // a NullPointerException.
                            ObjectsUtil.throwUninitialized("tabInfoAdapterWatermelon");
                            throw null;
                        }
                        tabInfoAdapter.selectTab(voiceMode);
                        ((ActivityEditRoomBinding) roomEditActivity.binding).tabList.scrollToPosition(roomEditActivity.defaultVoiceMode);
                    } else {
                        if (tabInfoAdapter == null) {
                            ObjectsUtil.throwUninitialized("tabInfoAdapterWatermelon");
                            throw null;
                        }
                        tabInfoAdapter.selectTab(0);
                        ((ActivityEditRoomBinding) roomEditActivity.binding).tabList.scrollToPosition(0);
                    }
                }
                ((ActivityEditRoomBinding) roomEditActivity.binding).overlay.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                int defaultFlag = RoomEditActivityWatermelon.DEFAULT_FLAG;
                ((ActivityEditRoomBinding) roomEditActivity.binding).overlay.setVisibility(View.GONE);
                return;
            }
            case 3: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                // When roomEditable holds a value, it is committed as descHint and roomCoverPath
                // as inviteLabel, so the submit path later sends them as tagId and roomTag.
                if (!TextUtils.isEmpty(roomEditActivity.roomEditable)) {
                    RoomCreateViewModel descViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (descViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    descViewModel.descHint.setValue(roomEditActivity.roomEditable);
                    RoomCreateViewModel inviteViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (inviteViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    inviteViewModel.inviteLabel.setValue(roomEditActivity.roomCoverPath);
                    ((ActivityEditRoomBinding) roomEditActivity.binding).coverPathText.setText(roomEditActivity.roomCoverPath);
                    String labelId = roomEditActivity.roomEditable;
                    if (labelId != null) {
                        // roomEditable must be a decimal integer string here; text such as "12a"
                        // makes Integer.parseInt throw NumberFormatException before the overlay is
                        // hidden.
                        int parseInt = Integer.parseInt(labelId);
                        LinkedHashMap binder = LiveViewBinder.colorCache;
                        LiveViewBinder.bindLabelById(((ActivityEditRoomBinding) roomEditActivity.binding).coverPathText, parseInt);
                    }
                }
                ((ActivityEditRoomBinding) roomEditActivity.binding).overlay.setVisibility(View.GONE);
                return;
            }
            case 4: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                int defaultFlag = RoomEditActivityWatermelon.DEFAULT_FLAG;
                // Opens RoomBgActivityCherry with a plain intent that carries no extras and
                // expects no result.
                Intent intent = new Intent(roomEditActivity, RoomBgActivityCherry.class);
                roomEditActivity.startActivity(intent);
                return;
            }
            default: {
                RoomEditActivityWatermelon roomEditActivity = this.activity;
                // Validation order matters: submitLabel is checked first, then coverHint, each
                // showing its own toast and returning before any request is built.
                RoomCreateViewModel coverViewModel = roomEditActivity.roomEditVMWatermelon;
                if (coverViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                }
                // getValue is cast to String, so the LiveData must hold a String or null; an empty
                // or null value stops here with the cover tip, and a non-empty one is later sent
                // as avatar.
                if (TextUtils.isEmpty((String) coverViewModel.submitLabel.getValue())) {
                    ToastHelper.show(R.string.mulberry_room_cover_empty_tips);
                    return;
                }
                RoomCreateViewModel titleViewModel = roomEditActivity.roomEditVMWatermelon;
                if (titleViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                }
                // coverHint supplies the title, which both submit branches send.
                String title = (String) titleViewModel.coverHint.getValue();
                if (TextUtils.isEmpty(title)) {
                    ToastHelper.show(R.string.blueberry_room_name_empty_tips);
                    return;
                }
                RoomCreateViewModel noticeViewModel = roomEditActivity.roomEditVMWatermelon;
                if (noticeViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                }
                // tagHint becomes roomNotice for the update request: an empty value falls back to
                // the mangosteen_room_notice_tips string, then every newline is removed, so
                // "Hi\nall" becomes "Hiall".
                String noticeText = (String) noticeViewModel.tagHint.getValue();
                if (TextUtils.isEmpty(noticeText)) {
                    noticeText = roomEditActivity.getString(R.string.mangosteen_room_notice_tips);
                }
                if (noticeText != null) {
                    noticeText = StringsKt.replace(noticeText, "\n", "", false);
                }
                String roomNotice = noticeText;
                RoomCreateViewModel playInfoViewModel = roomEditActivity.roomEditVMWatermelon;
                if (playInfoViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                }
                String playInfoValue = (String) playInfoViewModel.nameHint.getValue();
                // playInfo is nameHint's value when non-empty, otherwise "", and unlike the other
                // fields it is always put into the parameters.
                String playInfo = true ^ TextUtils.isEmpty(playInfoValue) ? playInfoValue : "";
                RoomCreateViewModel labelViewModel = roomEditActivity.roomEditVMWatermelon;
                if (labelViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                }
                // Chooses update versus create by comparing createLabel's value to the
                // mulberry_room_edit_save string; ignoreCase is false, so the match is
                // case-sensitive, and a null value never matches.
                boolean equalsIgnoreCase = StringsKt.equals((String) labelViewModel.createLabel.getValue(), roomEditActivity.getString(R.string.mulberry_room_edit_save), false);
                RoomCreateViewModel submitViewModel = roomEditActivity.roomEditVMWatermelon;
                // submitViewModel is fetched once before the branch and null-checked inside each
                // side.
                if (equalsIgnoreCase) {
                    if (submitViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    HomeLoader homeLoader = submitViewModel.formState;
                    String avatar = (String) submitViewModel.submitLabel.getValue();
                    RoomCreateViewModel backPicViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (backPicViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String backPic = (String) backPicViewModel.privacyLabel.getValue();
                    RoomCreateViewModel tagIdViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (tagIdViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String tagId = (String) tagIdViewModel.descHint.getValue();
                    RoomCreateViewModel roomTagViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (roomTagViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String roomTag = (String) roomTagViewModel.inviteLabel.getValue();
                    RoomInfo roomInfo = roomEditActivity.roomInfo;
                    // roomId is sent only when the activity has roomInfo; without it the update
                    // carries no room identifier.
                    Long roomId = roomInfo != null ? Long.valueOf(roomInfo.getRoomId()) : null;
                    // Dereferences homeLoader, so a null formState fails before any parameters are
                    // built.
                    homeLoader.getClass();
                    // Optional fields are added only when non-empty, so the request omits those
                    // keys rather than sending blank values; playInfo is the one exception.
                    HashMap<String, String> params = ParamMapFactory.create();
                    if (!TextUtils.isEmpty(avatar)) {
                        params.put("avatar", avatar);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        params.put("title", title);
                    }
                    if (!TextUtils.isEmpty(roomNotice)) {
                        params.put("roomNotice", roomNotice);
                    }
                    params.put("playInfo", playInfo);
                    if (!TextUtils.isEmpty(backPic)) {
                        params.put("backPic", backPic);
                    }
                    if (!TextUtils.isEmpty(tagId)) {
                        params.put("tagId", tagId);
                    }
                    if (!TextUtils.isEmpty(roomTag)) {
                        params.put("roomTag", roomTag);
                    }
                    if (roomId != null) {
                        params.put("roomId", String.valueOf(roomId.longValue()));
                    }
                    OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                    // Posts the form to the /room/update path appended to MiscUtils2.tokenPrefix,
                    // with a HomeResultCallback built around homeLoader.
                    String updateUrl = MiscUtils2.tokenPrefix.concat("/room/update");
                    okHttpManager.doPostRequest(updateUrl, params, new HomeResultCallback(homeLoader));
                    return;
                } else if (submitViewModel == null) {
                    ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                    throw null;
                } else {
                    // The create branch reads the same fields, but sends tagHint's raw value as
                    // roomNotice: no default text, no newline removal, and no roomId.
                    HomeLoader homeLoader = submitViewModel.formState;
                    String avatar = (String) submitViewModel.submitLabel.getValue();
                    RoomCreateViewModel rawNoticeViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (rawNoticeViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String rawNotice = (String) rawNoticeViewModel.tagHint.getValue();
                    RoomCreateViewModel backPicViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (backPicViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String backPic = (String) backPicViewModel.privacyLabel.getValue();
                    RoomCreateViewModel tagIdViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (tagIdViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String tagId = (String) tagIdViewModel.descHint.getValue();
                    RoomCreateViewModel roomTagViewModel = roomEditActivity.roomEditVMWatermelon;
                    if (roomTagViewModel == null) {
                        ObjectsUtil.throwUninitialized("roomEditVMWatermelon");
                        throw null;
                    }
                    String roomTag = (String) roomTagViewModel.inviteLabel.getValue();
                    homeLoader.getClass();
                    HashMap<String, String> params = ParamMapFactory.create();
                    if (!TextUtils.isEmpty(avatar)) {
                        params.put("avatar", avatar);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        params.put("title", title);
                    }
                    if (!TextUtils.isEmpty(rawNotice)) {
                        params.put("roomNotice", rawNotice);
                    }
                    // playInfo here is the same value computed before the branch, so an empty
                    // nameHint is still sent as "".
                    params.put("playInfo", playInfo);
                    if (!TextUtils.isEmpty(backPic)) {
                        params.put("backPic", backPic);
                    }
                    if (!TextUtils.isEmpty(tagId)) {
                        params.put("tagId", tagId);
                    }
                    if (!TextUtils.isEmpty(roomTag)) {
                        params.put("roomTag", roomTag);
                    }
                    OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                    // Unlike the update, the open request goes through RewardApiClient with
                    // headers from MiscUtils.getSignHeader, which is given the /room/open path,
                    // the HTTP manager and the finished parameter map, so every parameter must be
                    // added before this call.
                    Map signHeader = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/room/open", okHttpManager, null, params);
                    // The call is subscribed on the IO scheduler and observed on MainScheduler's
                    // instance, with a MultiTargetListener of code 3 around homeLoader receiving
                    // the outcome.
                    RewardApiClient.instance.service.openRoom(params, signHeader).subscribeOn(Schedulers.io()).observeOn(MainScheduler.getInstance()).subscribe(new MultiTargetListener(homeLoader, 3));
                    return;
                }
            }
        }
    }
}
