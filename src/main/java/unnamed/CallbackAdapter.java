/*
 * Adapts one object to many callback interfaces: the constructor stores a target and a kind
 * number, and each callback casts the target to the type it expects and acts on it. onSuccess,
 * onError and onSubscribe switch on the kind to choose between a home loader (0), a share dialog
 * (3), a guild show-room page (5) and a room record (any other kind, as the room constructor
 * sets). The stream readers, the camera launcher, the SVGA callbacks and the user-action handler
 * cast the target without checking the kind. A caller must therefore pair each kind with a target
 * of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import io.reactivex.disposables.Disposable;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserMedalInfoSeed;
import com.dorranix.live.data.bean.GiftCarBeanSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.model.InviteInfoBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed;
import com.dorranix.live.library.ui.me.shopping.activity.StoreActivityMango;
import com.dorranix.live.library.ui.me.shopping.utils.PreviewEnumSeed;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;
import com.dorranix.live.ui.page.me.cp.CpListActivityMango;
import com.dorranix.live.ui.page.me.support.SupportActivityKiwi;
import com.dorranix.live.ui.widget.SendLuckyGiftView;
import com.dorranix.live.ui.page.rc_room.bean.RoomDetailSeed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CallbackAdapter implements SingleListener, ItemListener, CountdownProgressListener, SVGAParser.ParseCompletion, ActionCallback, BinaryInputReader {
    /**
     * Chooses the branch in onSuccess, onError and onSubscribe; a kind not listed in a switch
     * falls to its default.
     */
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match what the called method casts it to.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind-6 adapter, whose onSuccess falls to the default branch and updates this
     * room; only the room is kept as the target.
     */
    public CallbackAdapter(RoomChatManager manager, RoomInfo room) {
        this.kind = 6;
        this.target = room;
    }

    // Kind 4: the lucky-gift countdown ran out; the view's completion listener is told.
    @Override
    public void onCountdownFinished() {
        SendLuckyGiftView view = (SendLuckyGiftView) this.target;
        if (view.completeListener != null) {
            view.completeListener.invoke();
        }
    }

    private final void handleError(Throwable throwable) {
    }

    private final void handleSubscription(Disposable disposable) {
    }

    /**
     * Reads a big-endian 16-bit value from the target InputStream: bytes 0x12 then 0x34 give
     * 0x1234, and each mask keeps its part within its own eight bits.
     */
    @Override
    public int getUInt16() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int first = (inputStream.read() << 8) & 0xFF00;
        int second = inputStream.read() & 0xFF;
        return first | second;
    }

    /**
     * Returns one byte of the target stream as 0 to 255, or -1 at end of stream, as
     * InputStream.read does.
     */
    @Override
    public int readInt32() throws IOException {
        return ((InputStream) this.target).read();
    }

    /**
     * Skips up to four bytes of the target stream and returns how many were passed over, from 0 to
     * 4.
     */
    @Override
    public long readInt64() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        long bytesLeft = 4L;
        while (bytesLeft > 0L) {
            // skip may pass over fewer bytes than asked, or none; when it reports none, a one-byte
            // read tells the end of the stream (stop) from a stream that would not skip (count
            // that byte and go on).
            long skipped = inputStream.skip(bytesLeft);
            if (skipped > 0L) {
                bytesLeft -= skipped;
            } else if (inputStream.read() == -1) {
                break;
            } else {
                bytesLeft -= 1L;
            }
        }
        // Example: skip returns 3, then 0, then read returns a byte, so bytesLeft goes 4, 1, 0 and
        // 4 is returned; had read hit the end, 3 would be returned.
        return 4L - bytesLeft;
    }

    /**
     * Opens the camera through PictureSelector for images, with the compress and sandbox engines
     * given here, and hands the result to a DispatchCallback bound to the photo activity.
     */
    @Override
    public void perform2() {
        UserModifyPhotosActivityLemon activity = (UserModifyPhotosActivityLemon) this.target;
        int defaultValue = UserModifyPhotosActivityLemon.DEFAULT_VALUE;
        // The language is compared with equals, so it must not be null; English gives 2, Arabic
        // 10, any other value the system language.
        String language = LocaleUtils2.getLanguage();
        // Maps the app language to a PictureSelector language code.
        int languageCode = language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(languageCode).forResult(new DispatchCallback(activity, 16));
    }

    /**
     * The parsed entity is emitted and then the emitter completes, so a subscriber sees one item
     * followed by the end of the stream.
     */
    @Override
    public void onComplete(SVGAVideoEntity result) {
        io.reactivex.ObservableEmitter emitter = (io.reactivex.ObservableEmitter) this.target;
        emitter.onNext(result);
        emitter.onComplete();
    }

    /**
     * A failed parse completes the emitter without any item instead of sending an error, so
     * subscribers see an empty stream.
     */
    @Override
    public void onError() {
        ((io.reactivex.ObservableEmitter) this.target).onComplete();
    }

    /**
     * Failure path for kinds 0, 3 and 5; any other kind does nothing.
     */
    @Override
    public void onError(Throwable throwable) {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 0:
                // getClass only dereferences the throwable, so a null one throws
                // NullPointerException here; the home loader's callback then gets null as its
                // result.
                throwable.getClass();
                ((HomeLoader) t).resultCallback.onResult(null);
                return;
            case 3:
                // Objects.toString accepts null; the disposable stored by onSubscribe is then
                // disposed, so this path relies on onSubscribe having run for this adapter.
                Objects.toString(throwable);
                ((ShareDialog) t).disposable.dispose();
                return;
            case 5:
                throwable.getClass();
                GuildShowRoomFragment page = (GuildShowRoomFragment) t;
                // The guild page shows a retry toast and stops the refresh and loading indicators,
                // then shows the error view only when it holds no rooms from earlier loads;
                // otherwise the rooms already shown stay visible.
                ToastHelper.show(ApplicationApp.appContext.getString(R.string.banana_room_fail_and_retry_toast));
                page.getRefreshLayout().finishRefresh();
                page.getLoadingView().hideLoading();
                if (page.showRooms.size() == 0) {
                    page.showErrorView();
                } else {
                    page.showContentView();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Acts on a user-profile list item by action id: -1 opens support for the viewed user, 4
     * previews a gift car, 9 goes by sub-action, 1 opens the user in the gift-id field, 2 shows a
     * medal dialog, and 6 or 7 open the store with 0 or 1 as first argument; other ids do nothing.
     */
    public void handleUserAction(UserInfoListBeanSeed item, int subAction, int action) {
        UserInfoListBeanSeed bean = item;
        int actionId = action;
        int subActionId = subAction;
        bean.getClass();
        UserInfoActivityApple page = (UserInfoActivityApple) this.target;
        PageViewModel vm = page.mUserInfoVM;
        // The view model is required; when it is unset the helper throws, so the throw null after
        // it is not reached at run time.
        if (vm == null) {
            ObjectsUtil.throwUninitializedProperty("mUserInfoVMApple");
            throw null;
        }
        UserInfoSeed user = (UserInfoSeed) vm.itemList.getValue();
        // Nothing happens until the view model holds the user's data.
        if (user == null) {
            return;
        }
        if (actionId == -1) {
            PageViewModel vm2 = page.mUserInfoVM;
            if (vm2 == null) {
                ObjectsUtil.throwUninitializedProperty("mUserInfoVMApple");
                throw null;
            }
            long id = vm2.getUserId();
            int defaultValue = SupportActivityKiwi.DEFAULT_VALUE;
            Intent intent = new Intent(page, SupportActivityKiwi.class);
            intent.putExtra("userId", id);
            page.startActivity(intent);
            return;
        }
        String nickEmpty = "";
        if (actionId == 4) {
            // The gift id is looked up as a car; an unknown id ends the action.
            GiftCarBeanSeed car = ((BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class)).getGiftCarBean(bean.getGiftId());
            if (car == null) {
                return;
            }
            String carUrl = car.getCarMp4Url();
            // A non-empty MP4 url wins and is previewed as a local source with the car's MP4 type
            // as loop count; otherwise the VGG url is previewed as a remote source with loop count
            // 0. A car that allows purchase gets I_WANT_IT with a callback into the activity; one
            // that does not gets HIDE with a plain result handler.
            if (carUrl != null && carUrl.length() != 0) {
                if (car.getAllowPurse()) {
                    androidx.fragment.app.FragmentManager fm = page.getSupportFragmentManager();
                    fm.getClass();
                    String carUrlFinal = car.getCarMp4Url();
                    // The getter is called again, so a null url is turned into an empty string
                    // before it goes to the dialog.
                    if (carUrlFinal == null) {
                        carUrlFinal = "";
                    }
                    PreviewEnumSeed preview = PreviewEnumSeed.I_WANT_IT;
                    int loopCount = car.getMp4Type();
                    UserInfoActivityCallback callback = new UserInfoActivityCallback(page, 12);
                    ProductPreviewDialog dialog = new ProductPreviewDialog();
                    dialog.animUrl = carUrlFinal;
                    dialog.previewType = preview.ordinal();
                    dialog.isLocalSource = true;
                    dialog.loopCount = loopCount;
                    dialog.animCallback = callback;
                    dialog.show(fm, ProductPreviewDialog.class.getSimpleName());
                } else {
                    androidx.fragment.app.FragmentManager fm2 = page.getSupportFragmentManager();
                    fm2.getClass();
                    String carUrlFinal2 = car.getCarMp4Url();
                    if (carUrlFinal2 == null) {
                        carUrlFinal2 = "";
                    }
                    PreviewEnumSeed preview2 = PreviewEnumSeed.HIDE;
                    int loopCount2 = car.getMp4Type();
                    ResultHandlerFunction callback2 = new ResultHandlerFunction(14);
                    ProductPreviewDialog dialog2 = new ProductPreviewDialog();
                    dialog2.animUrl = carUrlFinal2;
                    dialog2.previewType = preview2.ordinal();
                    dialog2.isLocalSource = true;
                    dialog2.loopCount = loopCount2;
                    dialog2.animCallback = callback2;
                    dialog2.show(fm2, ProductPreviewDialog.class.getSimpleName());
                }
            } else {
                if (car.getAllowPurse()) {
                    androidx.fragment.app.FragmentManager fm3 = page.getSupportFragmentManager();
                    fm3.getClass();
                    String vggUrlFinal = car.getVggUrl();
                    if (vggUrlFinal == null) {
                        vggUrlFinal = "";
                    }
                    PreviewEnumSeed preview3 = PreviewEnumSeed.I_WANT_IT;
                    UserInfoActivityCallback callback3 = new UserInfoActivityCallback(page, 11);
                    ProductPreviewDialog dialog3 = new ProductPreviewDialog();
                    dialog3.animUrl = vggUrlFinal;
                    dialog3.previewType = preview3.ordinal();
                    dialog3.isLocalSource = false;
                    dialog3.loopCount = 0;
                    dialog3.animCallback = callback3;
                    dialog3.show(fm3, ProductPreviewDialog.class.getSimpleName());
                } else {
                    androidx.fragment.app.FragmentManager fm4 = page.getSupportFragmentManager();
                    fm4.getClass();
                    String vggUrlFinal2 = car.getVggUrl();
                    if (vggUrlFinal2 == null) {
                        vggUrlFinal2 = "";
                    }
                    PreviewEnumSeed preview4 = PreviewEnumSeed.HIDE;
                    ResultHandlerFunction callback4 = new ResultHandlerFunction(13);
                    ProductPreviewDialog dialog4 = new ProductPreviewDialog();
                    dialog4.animUrl = vggUrlFinal2;
                    dialog4.previewType = preview4.ordinal();
                    dialog4.isLocalSource = false;
                    dialog4.loopCount = 0;
                    dialog4.animCallback = callback4;
                    dialog4.show(fm4, ProductPreviewDialog.class.getSimpleName());
                }
            }
        } else {
            if (actionId == 9) {
                // Sub-action 1 opens the list page for the viewed user, 3 shows the rule dialog, 4
                // opens the user in the gift-id field, and any other value opens the user in the
                // right-hand uid field.
                if (subActionId == 1) {
                    Intent intent2 = new Intent(page, CpListActivityMango.class);
                    PageViewModel vm3 = page.mUserInfoVM;
                    if (vm3 == null) {
                        ObjectsUtil.throwUninitializedProperty("mUserInfoVMApple");
                        throw null;
                    }
                    page.startActivity(intent2.putExtra("userId", vm3.getUserId()));
                    return;
                }
                if (subActionId != 3) {
                    if (subActionId != 4) {
                        LayoutUtils.openUserInfo(page, bean.getUidRight());
                    } else {
                        long uid2 = bean.getGiftId();
                        LayoutUtils.openUserInfo(page, uid2);
                    }
                } else {
                    BaseDialogFragment rule = new CpRuleDialog();
                    androidx.fragment.app.FragmentManager fragmentManager = page.getSupportFragmentManager();
                    fragmentManager.getClass();
                    rule.show(fragmentManager, "cpdialog");
                }
                return;
            }
            if (actionId != 1) {
                if (actionId == 2) {
                    Byte medalType = bean.getType();
                    // A medal of type 0 opens nothing; a null type still shows the dialog.
                    if (medalType != null && medalType.byteValue() == 0) {
                        return;
                    }
                    UserMedalInfoSeed medalInfoSeed = new UserMedalInfoSeed();
                    medalInfoSeed.setMedalName(bean.getGiftName());
                    medalInfoSeed.setMedalImage(bean.getSvgaUrl());
                    String validDayStr = bean.getValidDay();
                    // A null day string gives 0 and "30" gives 30; a non-numeric string makes
                    // Long.parseLong throw NumberFormatException.
                    medalInfoSeed.setInvalidDay(validDayStr != null ? Long.parseLong(validDayStr) : 0L);
                    medalInfoSeed.setMedalDate(bean.getMedalDate());
                    medalInfoSeed.setMedalDesc(bean.getMedalDesc());
                    medalInfoSeed.setMedalType(bean.getType());
                    PageViewModel vm4 = page.mUserInfoVM;
                    if (vm4 == null) {
                        ObjectsUtil.throwUninitializedProperty("mUserInfoVMApple");
                        throw null;
                    }
                    // isMySelf is true only when the view model's loading value equals
                    // Boolean.TRUE; null or false give false.
                    boolean isMySelf = ObjectsUtil.areEqual(vm4.loading.getValue(), Boolean.TRUE);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info", medalInfoSeed);
                    bundle.putBoolean("isMySelf", isMySelf);
                    MedalDetailDialog dialog5 = new MedalDetailDialog();
                    dialog5.setArguments(bundle);
                    dialog5.show(page.getSupportFragmentManager(), "AlterMedalDialog");
                } else if (actionId == 6) {
                    int storeId = StoreActivityMango.DEFAULT_VALUE;
                    long uid3 = user.getUid();
                    String nick = user.getNick();
                    // A null nick or avatar is passed as an empty string; nickEmpty starts empty
                    // and takes the avatar when one exists.
                    String nickStr = nick == null ? "" : nick;
                    String avatar = user.getAvatar();
                    if (avatar != null) {
                        nickEmpty = avatar;
                    }
                    StoreActivityMango.start(page, 0, uid3, (int) user.getErbanNo(), nickStr, nickEmpty);
                } else if (actionId == 7) {
                    int storeId2 = StoreActivityMango.DEFAULT_VALUE;
                    long uid4 = user.getUid();
                    String nick2 = user.getNick();
                    String nickStr2 = nick2 == null ? "" : nick2;
                    String avatar2 = user.getAvatar();
                    if (avatar2 != null) {
                        nickEmpty = avatar2;
                    }
                    StoreActivityMango.start(page, 1, uid4, (int) user.getErbanNo(), nickStr2, nickEmpty);
                }
            } else {
                // Action 1 uses the gift-id field as the id of the user to open.
                long uid5 = bean.getGiftId();
                LayoutUtils.openUserInfo(page, uid5);
            }
        }
    }

    /**
     * Only the share dialog (kind 3) keeps the subscription, so that its onError can dispose of it
     * later.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 3:
                ((ShareDialog) this.target).disposable = disposable;
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the whole response to the home loader's callback without checking
                // success.
                ServiceResultOrange orange = (ServiceResultOrange) value;
                orange.getClass();
                ((HomeLoader) this.target).resultCallback.onResult(orange);
                return;
            case 3:
                ServiceResultOrange orange2 = (ServiceResultOrange) value;
                // The share dialog takes the invite info only from a successful response with
                // data; otherwise its earlier value stays.
                if (orange2.isSuccessOrange() && orange2.getData() != null) {
                    ((ShareDialog) this.target).inviteInfo = (InviteInfoBeanSeed) orange2.getData();
                    return;
                }
                return;
            case 5:
                ServiceResultOrange orange3 = (ServiceResultOrange) value;
                GuildShowRoomFragment page = (GuildShowRoomFragment) this.target;
                ArrayList<ShowRoomInfoSeed.RoomFamilyListVosDTO> rooms = page.showRooms;
                orange3.getClass();
                if (orange3.isSuccessOrange() && orange3.getData() != null) {
                    ShowRoomInfoSeed data = (ShowRoomInfoSeed) orange3.getData();
                    // Page 1 replaces the held list and resets the adapter with it; later pages
                    // append to both the held list and the adapter, so the two stay in step.
                    if (page.pageNumber == 1) {
                        rooms.clear();
                        if (data != null) {
                            List<ShowRoomInfoSeed.RoomFamilyListVosDTO> vos = data.getRoomFamilyListVos();
                            vos.getClass();
                            rooms.addAll(vos);
                        }
                        page.getAdapter().setNewData(rooms);
                    } else {
                        if (data != null) {
                            List<ShowRoomInfoSeed.RoomFamilyListVosDTO> vos2 = data.getRoomFamilyListVos();
                            vos2.getClass();
                            rooms.addAll(vos2);
                            page.getAdapter().addData(data.getRoomFamilyListVos());
                        }
                    }
                    data.getClass();
                    // Load-more stays on only when this response holds at least 25 rooms: 25 keeps
                    // it on, 24 turns it off.
                    if (data.getRoomFamilyListVos().size() < 25) {
                        page.getRefreshLayout().setEnableLoadMore(false);
                    } else {
                        page.getRefreshLayout().setEnableLoadMore(true);
                    }
                    // The status is stored on the page and picks the icon: 1 shows the checked
                    // drawable, any other value the unchecked one.
                    page.statusFilter = data.getStatus();

                    ImageView ivUnchecked = page.uncheckedIcon;
                    if (data.getStatus() == 1) {
                        if (ivUnchecked == null) {
                            ObjectsUtil.throwUninitializedProperty("iv_unchecked_Lemon");
                            throw null;
                        }
                        ivUnchecked.setImageResource(R.drawable.lychee_ic_family_list_check);
                    } else {
                        if (ivUnchecked == null) {
                            ObjectsUtil.throwUninitializedProperty("iv_unchecked_Lemon");
                            throw null;
                        }
                        ivUnchecked.setImageResource(R.drawable.lychee_ic_family_list_unchecked);
                    }
                } else {
                    // On failure the server message is toasted, or the retry text when the message
                    // is null.
                    String error = orange3.getMessage();
                    if (error == null) {
                        Context context = ApplicationApp.appContext;
                        error = context.getString(R.string.banana_room_fail_and_retry_toast);
                        error.getClass();
                    }
                    ToastHelper.show(error);
                }
                // Runs after success and failure alike: the indicators stop, and the empty view
                // shows only when the page holds no rooms.
                page.getRefreshLayout().finishRefresh();
                page.getLoadingView().hideLoading();
                if (rooms.size() == 0) {
                    page.showEmptyView();
                    return;
                } else {
                    page.showContentView();
                    return;
                }
            default:
                ServiceResultOrange result = (ServiceResultOrange) value;
                // Room branch: the response is applied only while the current user is in this
                // room, checked by its id as a string, and the call succeeded with data; each
                // detail field is then copied onto the room record.
                if (RoomChatManager.isCurrentRoomUser(String.valueOf(((RoomInfo) this.target).getRoomId()))
                        && result.isSuccessOrange() && result.getData() != null) {
                    RoomDetailSeed bean = (RoomDetailSeed) result.getData();
                    if (bean != null) {
                        ((RoomInfo) this.target).setBoxEnergy(bean.getBoxEnergy());
                        ((RoomInfo) this.target).setBoxLevel(bean.getBoxLevel());
                        ((RoomInfo) this.target).setBroadCastBoxLevel(bean.getBroadCastBoxLevel());
                        ((RoomInfo) this.target).setCollectRoomStatus(bean.getCollectRoomStatus());
                        ((RoomInfo) this.target).setGiftDrawEnable(bean.getGiftDrawEnable());
                        ((RoomInfo) this.target).setMedalImgStr(bean.getMedalImgStr());
                        ((RoomInfo) this.target).setRareSvggUrl(bean.getRareSvggUrl());
                        ((RoomInfo) this.target).setRoomFans(bean.getRoomFans());
                        ((RoomInfo) this.target).setRoomWeekFlow(bean.getRoomWeekFlow());
                        ((RoomInfo) this.target).setSendUidNum(bean.getSendUidNum());
                        ((RoomInfo) this.target).setTotalEnergy(bean.getTotalEnergy());
                        ((RoomInfo) this.target).setTreasureEndTime(bean.getTreasureEndTime());
                        ((RoomInfo) this.target).setTreasureIssureTime(bean.getTreasureIssureTime());
                        ((RoomInfo) this.target).setTreasureStatus(bean.getTreasureStatus());
                        ((RoomInfo) this.target).setUserInroomNum(bean.getUserInroomNum());
                        ((RoomInfo) this.target).setUserMedalImgStr(bean.getUserMedalImgStr());
                        ((RoomInfo) this.target).setRoomHeat(bean.getRoomHeat());
                        // The updated room becomes both the current and the pending room of the
                        // shared chat state, so readers of that state see the new values.
                        RoomChatState.getInstance().currentRoom = (RoomInfo) this.target;
                        RoomChatState.getInstance().pendingRoom = (RoomInfo) this.target;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: the cast to T is erased at run
     * time, so a checked exception passes through with no throws clause for it, and the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
