/*
 * Bottom action bar of a voice room: it inflates its layout, wires its buttons to one onClick that
 * dispatches on the view id, and reads shared state from RoomChatState, AgoraRtcManager and
 * services from ServiceLocator. Most actions reach the room screen by casting bottomViewListener
 * to LemonFragmentHolder and calling its fragment. They are dropped when AppConfig.isFastClick
 * reports a repeat tap. The gift button's new-mark visibility lives in the isOpenGift preference,
 * which is read at inflation and cleared on a gift tap. The listener is set after construction;
 * until then the fragment actions are skipped.
 */
package com.dorranix.live.library.room.avroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed;
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.opensource.svgaplayer.SVGAImageView;

import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.AdsManagerBase;
import unnamed.AgoraRtcManager;
import unnamed.AppConfig;
import unnamed.AppLogger2;
import unnamed.BottomViewListener;
import unnamed.CallbackAdapter2;
import unnamed.ConfigLoader;
import unnamed.ConfigRequests;
import unnamed.LemonFragmentHolder;
import unnamed.MultiTargetHandler;
import unnamed.MusicPlaylistView;
import unnamed.StateHolder2;
import unnamed.PrivateMsgDialog;
import unnamed.RoomAudioHelper;
import unnamed.RoomChatManager;
import unnamed.RoomChatState;
import unnamed.RoomEmojiDialog;
import unnamed.RoomInfo;
import unnamed.RoomInputDialog;
import unnamed.RoomMainBinding2;
import unnamed.RoomMoreDialog;
import unnamed.RoomViewProvider;
import unnamed.ServiceLocator;
import unnamed.SpUtils;
import unnamed.ToastHelper;
import unnamed.UserSession;

public class BottomViewOrange extends RelativeLayout implements View.OnClickListener {

    /**
     * Must be a LemonFragmentHolder: onClick casts it without a check, so any other
     * BottomViewListener implementation would throw ClassCastException on the first tap that uses
     * it.
     */
    public BottomViewListener bottomViewListener;

    public ConstraintLayout msgContainer;

    public ImageView micIcon;

    public ImageView sendMsgIcon;

    public SVGAImageView sendGiftButton;

    public ImageView giftIcon;

    /**
     * Shown at inflation when the isOpenGift preference is true; hidden, with the preference set
     * to false, after a gift tap.
     */
    public ImageView giftNewMark;

    public ImageView micInListIcon;

    public ImageFilterView msgMarkView;

  
   /**
    * Its image follows the remote-audio state kept in AgoraRtcManager.joinPending, which the
    * icon_room_voice branch of onClick switches.
    */
   public ImageView voiceIcon;

    public BottomViewOrange(Context context) {
        super(context);
        initViews();
    }

    public BottomViewOrange(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BottomViewOrange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.layout_bottom_view_orange, this);
        JSONObject remoteConfig = ((ConfigLoader) ServiceLocator.get(ConfigLoader.class)).getConfig();
        try {
            remoteConfig.getInt("micInListOption");
        } catch (Exception e) {
        }
        this.micIcon = (ImageView) findViewById(R.id.icon_room_open_mic);
        this.sendMsgIcon = (ImageView) findViewById(R.id.iv_room_send_msg);
        this.sendGiftButton = (SVGAImageView) findViewById(R.id.icon_room_send_gift);
        this.giftNewMark = (ImageView) findViewById(R.id.tv_gift_new);
        this.giftIcon = (ImageView) findViewById(R.id.icon_room_face);
        // The icon_room_face button starts hidden, though its click listener is still set below
        // and onClick handles it as the emoji button.
        this.giftIcon.setVisibility(View.GONE);
        this.msgContainer = (ConstraintLayout) findViewById(R.id.rl_room_msg);
        this.micInListIcon = (ImageView) findViewById(R.id.icon_room_mic_in_list);
        this.msgMarkView = (ImageFilterView) findViewById(R.id.iv_room_msg_mark);
      
         this.voiceIcon = (ImageView) findViewById(R.id.icon_room_voice);

        // Eight views share this instance as listener and onClick tells them apart by id; it has
        // no branch for the new-mark id, so a tap there does nothing.
        this.micInListIcon.setOnClickListener(this);
        this.micIcon.setOnClickListener(this);
        this.sendMsgIcon.setOnClickListener(this);
        this.giftIcon.setOnClickListener(this);
        this.sendGiftButton.setOnClickListener(this);
        this.giftNewMark.setOnClickListener(this);
        this.msgContainer.setOnClickListener(this);
      
         this.voiceIcon.setOnClickListener(this);

        // The gift branch of onClick writes to the same SpUtils instance, so once a gift tap has
        // cleared the flag the mark stays hidden on later inflations.
        SharedPreferences preferences = SpUtils.getInstance("").preferences;
        boolean isShowNewMark = preferences.getBoolean("isOpenGift", false);
        if (isShowNewMark) {
            this.giftNewMark.setVisibility(View.VISIBLE);
        } else {
            this.giftNewMark.setVisibility(View.GONE);
        }

        // The mic icon starts with the closed image until setMicBtnOpen(true) is called.
        setMicBtnEnable(false);
        setMicBtnOpen(false);
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        boolean z5 = false;
        if (room != null) {
            // Public chat counts as allowed only when getPublicChatSwitch() is 0, so a switch of 1
            // shows the muted message icon; with no current room the layout's own image stays.
            setInputMsgBtnEnable(room.getPublicChatSwitch() == 0 ? true : z5);
        }
   }

    /**
     * Checks for null before use; GONE removes the mark from the layout instead of leaving its
     * space.
     */
    public final void setMsgMarkVisible(boolean visible) {
        if (msgMarkView != null) {
            msgMarkView.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
    }

    public View getSendGiftIcon() {
        return sendGiftButton;
    }

    public void setMsg(String strMsg) {
    }

    public void setBottomViewListener(BottomViewListener bottomViewListener) {
        this.bottomViewListener = bottomViewListener;
    }

    @Override
    public final void onClick(View v) {
        // Mic branch: it acts only when the user's own seat, looked up by the user id as a string,
        // exists with mic info, so a user without a seat gets no response.
        if (v.getId() == R.id.icon_room_open_mic) {
            RoomChatState roomChatState = RoomChatState.getInstance();
            UserSession cacheServiceImplUltra = (UserSession) ServiceLocator.get(UserSession.class);
            RoomQueueInfoSeed roomQueueInfoSeed = roomChatState.findSeatByAccount(String.valueOf(cacheServiceImplUltra.getUserId()));
            if (roomQueueInfoSeed != null && roomQueueInfoSeed.mRoomMicInfo != null) {
                // The open path runs only while this seat's mic is not banned (isMicOpen) and the
                // RTC manager is not busy.
                if (!roomQueueInfoSeed.mRoomMicInfo.isMicOpen() && !AgoraRtcManager.getInstance().joinPending) {
                    // Sets the recording volume before the mic opens. At currentPosition 1, a
                    // retryCount above 0 gives 0, otherwise a play mode above 0 is used (120 gives
                    // 120), otherwise 255, and the role is unmuted. At any other position the
                    // volume is a play mode above 0 or else 255, and the role is muted unless
                    // muteOnJoin is true.
                    int currentPosition = ((MusicPlaylistView) ServiceLocator.get(MusicPlaylistView.class)).getCurrentPosition();
                    int recordingVolume = 255;
                    if (currentPosition == 1) {
                        int lastPlayMode = ((MusicPlaylistView) ServiceLocator.get(MusicPlaylistView.class)).getPlayMode();
                        RoomAudioHelper roomAudioHelper = RoomAudioHelper.getInstance();
                        if (AgoraRtcManager.getInstance().retryCount > 0) {
                            recordingVolume = 0;
                        } else if (lastPlayMode > 0) {
                            recordingVolume = lastPlayMode;
                        }
                        roomAudioHelper.setRecordingVolume(recordingVolume);
                        RoomAudioHelper.getInstance().setClientRoleMuted(false);
                    } else {
                        int lastPlayMode2 = ((MusicPlaylistView) ServiceLocator.get(MusicPlaylistView.class)).getPlayMode();
                        RoomAudioHelper.getInstance().setRecordingVolume(lastPlayMode2 > 0 ? lastPlayMode2 : recordingVolume);
                        RoomAudioHelper roomAudioHelper = RoomAudioHelper.getInstance();
                        roomAudioHelper.setClientRoleMuted(!AgoraRtcManager.getInstance().muteOnJoin);
                    }
                    // Volume and role are applied before the fast-click check, so a rapid second
                    // tap still resets them but does not call openMic again.
                    if (this.bottomViewListener != null) {
                        LemonFragmentHolder holder = (LemonFragmentHolder) this.bottomViewListener;
                        if (AppConfig.isFastClick()) {
                            return;
                        }
                        holder.fragment.openMic();
                        return;
                    }
                    return;
                }
                // Reached when the seat's mic is banned or the manager is busy. The muted toast
                // shows only if it is not banned.
                if (roomQueueInfoSeed.mChatRoomMember.isIs_mute() && !roomQueueInfoSeed.mRoomMicInfo.isMicOpen()) {
                    // If the member is not flagged muted, or the mic is open, the tap ends without
                    // any feedback.
                    ToastHelper.show(R.string.longan_you_are_muted_by_the_room_owner_admin);
                    return;
                }
            }
        } else if (v.getId() == R.id.iv_room_send_msg) {
            // Message branch: a disconnected chat gets a toast. Otherwise the input dialog opens
            // only with a listener, a current room and a public chat switch of 0, and in any other
            // case nothing happens.
            if (!RoomChatManager.getInstance().isConnected()) {
                ToastHelper.show(R.string.room_chat_room_connection_failed_tips);
            } else if (this.bottomViewListener != null && RoomChatState.getInstance().currentRoom != null && RoomChatState.getInstance().currentRoom.getPublicChatSwitch() == 0) {
                RoomFragmentLemon fra = ((LemonFragmentHolder) this.bottomViewListener).fragment;
                if (!AppConfig.isFastClick()) {
                  // The input dialog is shown on the fragment's child manager under the tag
                  // sendMsgDialog, and the message view is refreshed right after.
                  new RoomInputDialog(new RoomViewProvider(fra, 17), new CallbackAdapter2(fra, 5)).show(fra.getChildFragmentManager(), "sendMsgDialog");
                    ((RoomMainBinding2) fra.getBinding()).messageView.refreshMessages();
                }
            }
        } else if (v.getId() == R.id.icon_room_send_gift) {
            getContext();
            // Gift taps are ignored while an ad is showing, and the new-mark is left as it is.
            if (AdsManagerBase.isAdShowing()) {
                return;
            }
            if (this.bottomViewListener != null) {
                LemonFragmentHolder holder = (LemonFragmentHolder) this.bottomViewListener;
                if (!AppConfig.isFastClick()) {
                    holder.fragment.showGiftDialog(0);
                }
                // The mark is hidden and the preference cleared even when the fast-click check
                // held the dialog back.
                this.giftNewMark.setVisibility(View.GONE);
                SpUtils.getInstance("").putBoolean("isOpenGift", false, false);
            }
        } else if (v.getId() == R.id.icon_room_face) {
            UserSession cacheServiceImplUltra2 = (UserSession) ServiceLocator.get(UserSession.class);
            long currUid = cacheServiceImplUltra2.getUserId();
            // The emoji panel is for users whose uid RoomChatState contains, or for the room
            // owner; anyone else gets a toast, with or without a listener.
            if (RoomChatState.getInstance().containsUid(currUid) || RoomChatState.getInstance().isSelfRoomOwner()) {
                if (this.bottomViewListener != null) {
                    RoomFragmentLemon lemon = ((LemonFragmentHolder) this.bottomViewListener).fragment;
                    if (!AppConfig.isFastClick()) {
                        // The dialog is built once and cached on the fragment. If the cached
                        // key_room_emoji list is missing or empty, an emoji fetch starts, a
                        // loading toast shows and nothing is cached, so the next tap tries again.
                        if (lemon.emojiDialog == null) {
                            Object cached = StateHolder2.getInstance(BasicConfig.INSTANCE_Apple.getAppContextApple()).loadObject("key_room_emoji");
                            ArrayList emojiList;
                            if (cached != null) {
                                emojiList = (ArrayList) cached;
                            } else {
                                emojiList = new ArrayList<>();
                            }
                            if (emojiList.size() == 0) {
                                ConfigRequests.getEmojiList();
                                ToastHelper.show(R.string.lemon_loading_face_ic);
                                return;
                            }
                            lemon.emojiDialog = new RoomEmojiDialog(Objects.requireNonNull(lemon.requireContext()), emojiList);
                        }
                        Dialog emojiDialog = lemon.emojiDialog;
                        // A dialog that is already showing is not shown again.
                        if (emojiDialog != null && !emojiDialog.isShowing()) {
                            Dialog emojiDialog2 = lemon.emojiDialog;
                            if (emojiDialog2 != null) {
                                emojiDialog2.show();
                            }
                        }
                    }
                }
            } else {
               ToastHelper.show(R.string.orange_room_request_fun_toast);
                return;
            }
      } else if (v.getId() == R.id.icon_room_mic_in_list) {
            if (this.bottomViewListener != null) {
                LemonFragmentHolder holder = (LemonFragmentHolder) this.bottomViewListener;
                if (!AppConfig.isFastClick()) {
                    RoomFragmentLemon lemon = holder.fragment;
                    if (RoomChatState.getInstance().currentRoom != null) {
                        // roomIfLock is 1 when the room has a non-empty password and 0 otherwise;
                        // a null roomPwd gives 0.
                        int roomIfLock = !TextUtils.isEmpty(RoomChatState.getInstance().currentRoom.roomPwd) ? 1 : 0;
                        // Both extras are the current LiveData values, null when nothing has been
                        // set yet, and they are passed into the bundle as Serializable.
                        ActivityDialogInfoRspSeed dialogInfo = (ActivityDialogInfoRspSeed) lemon.getRoomMainViewModel().kickLiveData.getValue();
                        OneSwitchInfoSeed oneSwitchInfo = (OneSwitchInfoSeed) lemon.getRoomMainViewModel().activityLiveData.getValue();
                        RoomMoreDialog moreDialog = new RoomMoreDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("roomIfLock", roomIfLock);
                        bundle.putInt("pageType", 0);
                        bundle.putSerializable("dialogInfo", dialogInfo);
                        bundle.putSerializable("oneSwitchInfo", oneSwitchInfo);
                        moreDialog.setArguments(bundle);
                        FragmentManager childFragmentManager = lemon.getChildFragmentManager();
                        moreDialog.show(childFragmentManager, "MORE");
                        // The listener is assigned only after show() returns.
                        moreDialog.listener = new MultiTargetHandler(lemon, 0);
                    }
                }
            }
        } else if (v.getId() == R.id.rl_room_msg) {
            if (this.bottomViewListener != null) {
               Fragment fragment = ((LemonFragmentHolder) this.bottomViewListener).fragment;
                // The private message dialog opens on the activity's fragment manager, only while
                // the fragment is added and its activity is neither finishing nor destroyed.
                if (!AppConfig.isFastClick() && fragment.isAdded()) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                 new PrivateMsgDialog().show(activity.getSupportFragmentManager(), (String) null);
                    }
                }
            }
      } else if (v.getId() == R.id.icon_room_voice) {
            // This branch reads joinPending as the remote-audio-muted flag, the same flag that
            // gates the mic-open path above. When it is true the icon switches to the open-voice
            // image and z is false, so remote streams are unmuted; when it is false they are
            // muted.
            boolean muted = AgoraRtcManager.getInstance().joinPending;
            boolean z = !muted;
            if (muted) {
                this.voiceIcon.setImageResource(R.drawable.banana_icon_room_open_voice);
            } else {
                this.voiceIcon.setImageResource(R.drawable.banana_icon_room_voice);
          }
            AgoraRtcManager rtcManager = AgoraRtcManager.getInstance();
            RtcEngine rtcEngine = rtcManager.rtcEngine;
            if (rtcEngine != null) {
                // The flag is stored only when the engine returns 0; a non-zero result or a
                // missing engine leaves it unchanged, so the next tap requests the same state
                // again.
                int muteAllRemoteAudioStreams = rtcEngine.muteAllRemoteAudioStreams(z);
                AppLogger2.logInfo("QHmmmTNQ", "muteAllRemoteAudioStreams mute=" + z);
                if (muteAllRemoteAudioStreams == 0) {
                    rtcManager.joinPending = z;
                }
            }
        }
    }

    @Override 
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only the image changes; onClick decides from the room's public chat switch whether a tap
     * opens the input dialog.
     */
    public void setInputMsgBtnEnable(boolean isAllow) {
        ImageView imgmsg = this.sendMsgIcon;
        if (isAllow) {
            imgmsg.setImageResource(R.drawable.tomato_img_grow_iv_room_msg);
        } else {
            imgmsg.setImageResource(R.drawable.tomato_img_grow_iv_room_msg_mute);
        }
  }

    public void setMicBtnEnable(boolean isMicAllow) {
        if (isMicAllow) {
            this.micIcon.setClickable(true);
            this.micIcon.setOnClickListener(this);
      } else {
            this.micIcon.setClickable(true);
            this.micIcon.setOnClickListener(this);
        }
    }

    /**
     * Only the image changes; clickability and the open-mic path are not affected.
     */
    public void setMicBtnOpen(boolean isMicOpen) {
        ImageView imgmic = this.micIcon;
        if (isMicOpen) {
            imgmic.setImageResource(R.drawable.lemon_icon_room_open_mic);
        } else {
            imgmic.setImageResource(R.drawable.pear_img_brave_icon_room_close_mic);
        }
    }

    public void setRemoteMuteOpenObserve(boolean mute) {
    }
}
