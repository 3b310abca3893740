/*
 * Packs many unrelated callbacks into one class: each instance pairs a mode number with a target
 * object, and each interface method casts the target to the type it expects and, where several
 * modes share a method, switches on the mode. One process-wide instance wraps a SharedPreferences
 * file and stores serializable objects as uppercase hex strings, written by saveObject and read
 * back by loadObject through hexToBytes. Other instances report child bounds from a RecyclerView
 * layout manager, pass RxJava results to ranking, reward and event screens, route picked media to
 * compression or upload, and hand uploaded cover URLs back to event screens. A target whose type
 * does not fit the mode fails with a ClassCastException when the callback runs.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.arch.core.util.Function;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import rx.functions.Func1;
import rx.functions.Action0;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.dorranix.live.R;
import com.dorranix.live.core.manager.RoomEvent;
import com.dorranix.live.core.room.bean.FamilyRankingInfoSeed;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.home.find.activity.ReleaseActivityActivityDragon;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;
import com.dorranix.live.ui.page.roomEdit.RoomEditActivityWatermelon;
import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared implementation of many small callbacks; {@link #m} selects the behaviour and
 * {@link #arg2} holds the object the callback works on.
 */
public class StateHolder2 implements io.reactivex.SingleObserver, ChildBoundsCallback,
        RefreshListener, EventConsumer, ForwardFunction, Func1,
        OnResultCallbackListener, Function, MergedCallback, CompressListener, UploadListener {
    /**
     * Created on the first getInstance call and reused after that; its mode is 0 and its target is
     * the SharedPreferences file.
     */
    public static StateHolder2 instance;
    /**
     * Chooses the branch in the shared callbacks; it is fixed at construction and never changes.
     */
    public final int m;
    /**
     * Must have the type that the mode's callbacks cast it to, such as a layout manager, fragment,
     * activity, dialog or SharedPreferences.
     */
    public final Object arg2;

    /**
     * Mode 9 gets an empty HashSet as its target and every other mode an empty HashMap; both paths
     * assign the final field before returning.
     */
    public StateHolder2(int m) {
        this.m = m;
        switch (m) {
            case 9:
                {
                    HashSet set = new HashSet<>();
                    this.arg2 = set;
                    return;
                }
            default:
                this.arg2 = new HashMap<>();
                return;
        }
    }

    /**
     * Turns each pair of hex digits into one byte. Trimming and upper-casing first make the input
     * case-insensitive, and an odd length or any non-hex character gives null. Example: " 0aff"
     * becomes "0AFF", which gives the bytes 10 and -1.
     */
    public static byte[] hexToBytes(String text) {
        text = text.toUpperCase().trim();
        if (text.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < text.length(); i += 2) {
            int high = text.charAt(i);
            if (high >= '0' && high <= '9') {
                high -= '0';
            } else {
                if (high < 'A' || high > 'F') {
                    return null;
                }
                // Maps 'A'..'F' to 10..15 by subtracting 55, so 'F' (70) becomes 15; the same step
                // at the low digit does the same.
                high -= 'A' - 10;
            }
            int low = text.charAt(i + 1);
            if (low >= '0' && low <= '9') {
                low -= '0';
            } else {
                if (low < 'A' || low > 'F') {
                    return null;
                }
                low -= 'A' - 10;
            }
            // The byte cast wraps values above 127, so "FF" gives 15*16+15 = 255, stored as -1;
            // saveObject's "& 255" reverses this.
            bytes[i / 2] = (byte) (high * 16 + low);
        }
        return bytes;
    }

    private final void ignoreSubscription(Disposable handle) {}

    private final void ignoreDisposal(Disposable handle) {}

    /**
     * The method is synchronized, so threads that call it together for the first time still create
     * only one instance. The context is used only on that first call, and later calls ignore their
     * argument. The file "share_data" opens with mode 0, which is Context.MODE_PRIVATE, and the
     * (Object, int) constructor stores it with mode 0.
     */
    public static synchronized StateHolder2 getInstance(Context context) {
        if (instance == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("share_data", 0);
            instance = new StateHolder2(sharedPreferences, 0);
        }
        return instance;
    }

    private final void noOp() {}

    private final void ignoreHandle(Disposable handle) {}

    private final void doNothing() {}

    private final void emptyAction() {}

    @Override
    public int getViewOffset(View view) {
        // The cast requires the child to have RecyclerView.LayoutParams. Subtracting the top
        // margin counts the margin as part of the child: decorated top 120 and margin 8 give 112.
        ViewGroup.MarginLayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.arg2).getDecoratedTop(view) - params.topMargin;
    }

    /**
     * Reads the hex string stored under the key, decodes it and deserializes it with Java
     * serialization. It returns null when the key is absent, when the value is empty, or when any
     * of the caught exceptions occurs.
     */
    public Object loadObject(String str) {
        SharedPreferences prefs = (SharedPreferences) this.arg2;
        try {
            if (prefs.contains(str)) {
                String hex = prefs.getString(str, "");
                if (!TextUtils.isEmpty(hex)) {
                    byte[] bytes = hexToBytes(hex);
                    ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                    return new ObjectInputStream(stream).readObject();
                }
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
            // For the "GiftListInfo" key, any other I/O failure deletes the stored entry, so that
            // later loads of this key return null early instead of failing again.
            if (str.equals("GiftListInfo")) {
                SharedPreferences.Editor edit = prefs.edit();
                edit.remove("GiftListInfo");
                try {
                    Method applyMethod = EditorCompat.applyMethod;
                    if (applyMethod != null) {
                        // Calls the editor's apply() through the stored reflective handle and
                        // passes no arguments; the write is queued and the method returns null
                        // right away.
                        applyMethod.invoke(edit, (Object[]) null);
                        return null;
                    }
                } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e3) {
                    // falls back to commit below
                }
                // Reached when the handle is null or the reflective call throws; commit writes the
                // removal synchronously.
                edit.commit();
            }
        } catch (ClassNotFoundException e4) {
            e4.printStackTrace();
        }
        return null;
    }

    @Override
    public int getParentEnd() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.arg2;
        // Bottom edge of the area children may use: a height of 800 with bottom padding 16 gives
        // 784.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }


    /**
     * Serializes the object, encodes each byte as two uppercase hex digits in the format
     * hexToBytes reads, and commits it under the key. If the object is not Serializable,
     * writeObject throws NotSerializableException, an IOException; it is logged and nothing is
     * stored.
     */
    public void saveObject(Object obj, String str) {
        byte[] b;
        try {
            SharedPreferences.Editor edit = ((SharedPreferences) this.arg2).edit();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            b = byteArrayOutputStream.toByteArray();
            String str2 = null;
            if (b != null) {
                if (b.length == 0) {
                    str2 = "";
                } else {
                    StringBuffer stringBuffer = new StringBuffer(b.length);
                    for (int i = 0; i < b.length; i++) {
                        // Masking with 255 gives the unsigned value, so byte -1 becomes "ff" and
                        // then "FF". Byte 10 becomes "a", which gets the leading zero below and is
                        // stored as "0A".
                        String upperCase = Integer.toHexString(b[i] & 255);
                        if (upperCase.length() < 2) {
                            stringBuffer.append(0);
                        }
                        stringBuffer.append(upperCase.toUpperCase());
                    }
                    str2 = stringBuffer.toString();
                }
            }
            edit.putString(str, str2);
            // commit writes to disk on the calling thread before returning.
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    @Override
    public void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((RankingCpFragment) this.arg2).requestRankingData();
    }

    @Override
    public View getViewAt(int index) {
        // Index among the children the layout manager currently holds, not the adapter position.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.arg2).getChildAt(index);
    }

    @Override
    public int getParentStart() {
        // Top edge of the usable area, which is just the top padding; getParentEnd is the matching
        // bottom edge.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.arg2).getPaddingTop();
    }

    @Override
    public void perform() {
        // The room edit form's two-way title: the input's text goes to the form state's title.
        ActivityEditRoomBinding roomCreateViewModel = (ActivityEditRoomBinding) this.arg2;
        String roomTitle = TextBinder.getText(roomCreateViewModel.titleInput);
        // If the view model or its form state is null, the typed title is dropped and nothing else
        // changes.
        HomeLoader titleObserver = roomCreateViewModel.roomViewModel != null ? roomCreateViewModel.roomViewModel.formState : null;
        if (titleObserver != null) {
            MutableLiveData liveData = titleObserver.titleLabel;
            if (liveData != null) {
                liveData.setValue(roomTitle);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        RoomEvent event = (RoomEvent) obj;
        LocalMusicPlayer presenter = (LocalMusicPlayer) this.arg2;
        Handler handler = presenter.handler;
        if (event != null && RoomFilter.isCurrentRoom(event.getSourceRoomIdLemon())) {
            int eventType = event.getEvent_Lemon();
            if (eventType == 20 || eventType == 2 || eventType == 8) {
                presenter.playState = 0;
                presenter.currentMusic = null;
                presenter.position = 0L;
                // The stop notice is sent after the fields are cleared, so listeners that react to
                // it see the reset state.
                BaseRepository.checkMember(AudioEventListener.class, "onMusicStopMango");
                return;
            }
            if (eventType != 6 && eventType != 4) {
                if (eventType == 40) {
                    presenter.tickHandler.sendEmptyMessage(0);
                    return;
                }
                if (eventType == 710) {
                    // Clears all pending messages first, so at most one message is queued after
                    // the restart.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0, 0L);
                    return;
                }
                if (eventType == 711) {
                    // Types 711 and 713 both only cancel pending handler work; nothing new is
                    // scheduled.
                    handler.removeCallbacksAndMessages(null);
                    return;
                }
                if (eventType == 713) {
                    handler.removeCallbacksAndMessages(null);
                    return;
                }
            } else {
                String account = event.getAccountLemon();
                if (UserSession.getInstance().isSelf(account)) {
                    BaseRepository.checkMember(AudioEventListener.class, "onMusicStopMango");
                }
            }
        }
    }

    @Override
    public Object forward(Object obj) {
        ((EventForwarder) this.arg2).sink.push(obj);
        return obj;
    }

    @Override
    public Object call(Object obj) {
        // A type filter: true only if the object is an instance of the Class held as target, so a
        // null object gives false.
        return ((Class) this.arg2).isInstance(obj);
    }


    @Override
    public void onCancel() {
        int mode = this.m;
    }

    @Override
    public void onError(Throwable e) {
        int mode = this.m;
        Object target = this.arg2;
        switch (mode) {
            case 7:
                {
                    CreateActivityActivityBlackberry createActivityActivity = (CreateActivityActivityBlackberry) target;
                    ToastHelper.showText(createActivityActivity.getString(R.string.peach_photo_uri_error));
                    createActivityActivity.getLoadingDialog().hide();
                    return;
                }
            // Mode 12 only ends the refresh and leaves the current items in place.
            case 12:
                ((FamilyRankFragment) target).refreshLayout.finishRefresh();
                return;
            case 14:
                {
                    TreasureRewardDialog treasureRewardDialog = (TreasureRewardDialog) target;
                    treasureRewardDialog.loadingProgress.setVisibility(View.GONE);
                    treasureRewardDialog.topImage.setVisibility(View.GONE);
                    treasureRewardDialog.windowLayout.setVisibility(View.GONE);
                    treasureRewardDialog.emptyLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(treasureRewardDialog.dialogContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    // Auto-dismiss is scheduled on failure as well as in onSuccess, so the dialog
                    // closes either way.
                    treasureRewardDialog.scheduleAutoDismiss();
                    return;
                }
            case 27:
                ((ReleaseActivityActivityDragon) target).getLoadingDialog().hide();
                return;
            default:
                {
                    Context context = ((ClickListener2) target).adapter.context;
                    Toast.makeText(context, context.getString(R.string.hami_loading_error_tips), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    @Override
    public void onResult(ArrayList list) {
        int mode = this.m;
        Object target = this.arg2;
        switch (mode) {
            case 22:
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        LocalMedia media = (LocalMedia) iterator.next();
                        if (media != null) {
                            MyGuildHomeV2Activity activity = (MyGuildHomeV2Activity) target;
                            String availablePath = media.getAvailablePath();
                            activity.compressImage(availablePath);
                        }
                    }
                    return;
                }
            case 25:
                {
                    ((PrivateChatFragment) target).onMediaSelected(list);
                    return;
                }
            default:
                {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String[] paths = new String[4];
                        LocalMedia media = (LocalMedia) iterator.next();
                        RoomEditActivityWatermelon watermelon = (RoomEditActivityWatermelon) target;
                        paths[0] = media.getSandboxPath();
                        paths[1] = media.getRealPath();
                        paths[2] = media.getOriginalPath();
                        paths[3] = media.getPath();
                        // first non-empty path in the order above
                        int index = 0;
                        String path;
                        while (true) {
                            if (index >= 4) {
                                path = null;
                                break;
                            }
                            path = paths[index];
                            if (path != null && path.length() != 0) {
                                break;
                            }
                            index++;
                        }
                        if (path == null || path.length() == 0 || kotlin.text.StringsKt.startsWith(path, "content://", false)) {
                            path = media.getAvailablePath();
                        }
                        Uri uri = RoomEditActivityWatermelon.toUri(path);
                        // A GIF is passed on by its path without compression; any other image goes
                        // through compressCoverImage.
                        if (SupportUtils.isGifUri(watermelon, uri)) {
                            // GIFs that fail the permission or size check are skipped (the check shows its own toast).
                            if (!watermelon.isUriAllowed(uri)) {
                                continue;
                            }
                            // After the fallback the path can still be empty. Only then is the
                            // error toast shown instead of the upload.
                            if (path != null && path.length() != 0) {
                                watermelon.onCoverPathSelected(path);
                                continue;
                            }
                            ToastHelper.showRes(R.string.peach_photo_uri_error);
                        } else {
                            String availablePath = media.getAvailablePath();
                            watermelon.compressCoverImage(availablePath);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onSubscribe(Disposable handle) {
        int mode = this.m;
    }

    @Override
    public void onSuccess(Object obj) {
        int mode = this.m;
        Object target = this.arg2;
        switch (mode) {
            case 12:
                {
                    ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                    FamilyRankFragment familyRankFragment = (FamilyRankFragment) target;
                    familyRankFragment.refreshLayout.finishRefresh();
                    ArrayList items = familyRankFragment.items;
                    // Clears the shared list and refills it with only the items whose type matches
                    // the fragment's type, ignoring case: with type "week", an item of type "WEEK"
                    // is kept. The adapter then receives this same list object.
                    items.clear();
                    for (FamilyRankingInfoSeed item : (ArrayList<FamilyRankingInfoSeed>) serviceResult.getData()) {
                        if (item.getType().equalsIgnoreCase(familyRankFragment.type)) {
                            items.add(item);
                        }
                    }
                    familyRankFragment.adapter.setNewData(items);
                    return;
                }
            case 14:
                {
                    ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                    TreasureRewardDialog treasureRewardDialog = (TreasureRewardDialog) target;
                    treasureRewardDialog.loadingProgress.setVisibility(View.GONE);
                    // The reward list is shown only when the result is present, marked successful
                    // and carries data; the gift purse refresh is requested only in that case.
                    if (serviceResult != null && serviceResult.isSuccessOrange() && serviceResult.getData() != null) {
                        List data = (List) serviceResult.getData();
                        treasureRewardDialog.adapter.setNewData(data);
                        treasureRewardDialog.windowLayout.setVisibility(View.VISIBLE);
                        ((GiftApi) ServiceLocator.get(GiftApi.class)).requestGiftPurse();
                    } else {
                        treasureRewardDialog.emptyLayout.setVisibility(View.VISIBLE);
                        treasureRewardDialog.windowLayout.setVisibility(View.GONE);
                        treasureRewardDialog.topImage.setVisibility(View.GONE);
                    }
                    treasureRewardDialog.scheduleAutoDismiss();
                    return;
                }
            default:
                {
                    ServiceResultOrange serviceResult = (ServiceResultOrange) obj;
                    boolean success = serviceResult.isSuccessOrange();
                    ClickListener2 clickListener2 = (ClickListener2) target;
                    BindingListAdapter adapter = clickListener2.adapter;
                    if (success) {
                        ActivityInfo activityInfo = clickListener2.activityInfo;
                        AdapterRoomActivityListItemLayoutBinding viewholder = clickListener2.viewHolder;
                        // Toggles between 2 and 1, and any value other than 2 becomes 2. Then the
                        // count moves with the new state: attention 1 with 5 users gives attention
                        // 2 and 4 users, while attention 2 with 5 users gives 1 and 6.
                        activityInfo.setAttention(activityInfo.getAttention() == 2 ? 1 : 2);
                        activityInfo.setUserNum(activityInfo.getAttention() == 2 ? (activityInfo.getUserNum() - 1) : (activityInfo.getUserNum() + 1));
                        viewholder.attentionIcon.setImageResource(activityInfo.getAttention() == 1 ? R.mipmap.img_currant_ic_subscription_yes
                                : R.mipmap.img_longan_ic_subscription_num);
                        // Concatenation passes a CharSequence; passing the int directly would make
                        // setText treat it as a string resource id.
                        viewholder.countText.setText("" + activityInfo.getUserNum());
                        Context context = adapter.context;
                        Toast.makeText(context, context.getString(R.string.tomato_subscription_success), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(adapter.context, serviceResult.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
        }
    }

    @Override
    public void onFileReady(File file) {
        int mode = this.m;
        Object target = this.arg2;
        switch (mode) {
            case 7:
                {
                    CreateActivityActivityBlackberry blackberry = (CreateActivityActivityBlackberry) target;
                    if (blackberry.imageUploader == null) {
                        blackberry.imageUploader = new BackgroundTaskHost();
                    }
                    BackgroundTaskHost uploader = blackberry.imageUploader;
                    if (uploader != null) {
                        uploader.uploadWithFlag(file, false, "userPublishActivity");
                    }
                    BackgroundTaskHost listenerTarget = blackberry.imageUploader;
                    if (listenerTarget != null) {
                        listenerTarget.listener = this;
                    }
                    return;
                }
            default:
                {
                    ReleaseActivityActivityDragon dragon = (ReleaseActivityActivityDragon) target;
                    if (dragon.coverImageData == null) {
                        dragon.coverImageData = new BackgroundTaskHost();
                    }
                    dragon.coverImageData.uploadWithFlag(file, false, "userPublishActivity");
                    dragon.coverImageData.listener = this;
                    return;
                }
        }
    }

    public String getProviderId() {
        Bundle cacheBundle = (Bundle) this.arg2;
        if (cacheBundle == null) {
            return null;
        }
        // A null bundle gives null instead of a lookup.
        return cacheBundle.getString("com.google.firebase.auth.KEY_PROVIDER_ID");
    }

    @Override
    public int getViewPosition(View view) {
        ViewGroup.MarginLayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        // Bottom edge including decoration and the bottom margin: 300 plus 8 gives 308. Together
        // with getViewOffset this gives the child's full vertical extent.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.arg2).getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public androidx.activity.result.ActivityResultRegistry apply(Object obj) {
        // The input is unused; it always returns the stored registry.
        Void input = (Void) obj;
        return (androidx.activity.result.ActivityResultRegistry) this.arg2;
    }

    /**
     * The target is stored as given; nothing checks that its type fits the mode.
     */
    public StateHolder2(Object obj, int m) {
        this.m = m;
        this.arg2 = obj;
    }

    /**
     * The first argument is not stored; the instance gets mode 2 with the app bar layout as
     * target.
     */
    public StateHolder2(ConstraintLayout view2, BaseAppBarLayout appBarLayout) {
        this.m = 2;
        this.arg2 = appBarLayout;
    }

    /**
     * The uploaded cover of an event being created (mode 7) or released (mode 27): its URL is kept for
     * the submit and the loading dialog closes.
     */
    @Override
    public void onUploadSuccess(String url) {
        if (this.m == 7) {
            CreateActivityActivityBlackberry blackberry = (CreateActivityActivityBlackberry) this.arg2;
            // The URL is stored before updateSubmitState runs, so the submit check sees it; the
            // preview is loaded only while the binding exists.
            blackberry.getViewModel().imageUrl = url;
            if (blackberry.binding != null) {
                ImageLoader.loadImage(blackberry, url, blackberry.binding.picView);
            }
            blackberry.getLoadingDialog().hide();
            blackberry.updateSubmitState();
            return;
        }
        // Any mode other than 7 is treated as the release screen, whose cover is kept in the view
        // model's live data.
        ReleaseActivityActivityDragon dragon = (ReleaseActivityActivityDragon) this.arg2;
        dragon.viewModel.roomCover.setValue(url);
        dragon.getLoadingDialog().hide();
    }
}
