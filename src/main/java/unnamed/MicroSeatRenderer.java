/*
 * Renders the state of up to twenty chat-room mic seats onto per-seat item views, and plays face
 * and dice animations on them. Seat data comes from the queue held by RoomChatState.
 * bindMicPosition reads one seat's member and mic info and drives a set of small visibility
 * setters that each look up the seat's view in micItemViews and do nothing when it is absent.
 * micStates remembers the account and avatar border each seat last showed, so a changed occupant
 * is cleared first and an unchanged border is not reloaded. Charm values come from the room's
 * charm info, or from charmValueMap when charmMode is on; showFaceAnimation builds a one-shot
 * AnimationDrawable of emoji frames, result pieces or dice pieces and starts it on the seat's face
 * image.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DecodeFormat;
import com.dorranix.live.R;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.bean.RoomCharmInfoSeed;
import com.dorranix.live.core.bean.RoomQueueInfoSeed;
import com.dorranix.live.core.im.custom.bean.RoomMatchAttachment;
import com.dorranix.live.core.room.face.FaceInfoSeed;
import com.dorranix.live.core.room.face.FaceReceiveInfoSeed;
import com.dorranix.live.data.bean.DailyReceiveRankBeanSeed;
import com.dorranix.live.data.bean.EmojiSeed;
import com.dorranix.live.data.bean.GiftHeadwearBeanSeed;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.UserAvatarBorderView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.micro.DiffuseViewLemon;
import com.dorranix.live.ui.widget.micro.MicroItemView;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as a seat click and long-click listener: clicks do nothing and long clicks are
 * consumed, so no further long-press handling runs.
 */
public final class MicroSeatRenderer implements View.OnClickListener, View.OnLongClickListener
{
    /**
     * Valid seat positions are 0 to 19; the value is also the initial capacity of both per-seat
     * SparseArrays.
     */
    private static final int MIC_SEAT_COUNT = 20;

    public static final int COLOR_MIC_TRANSPARENT = Color.parseColor("#0DFFFFFF");
    public static final int COLOR_MIC_TEXT_DIM = Color.parseColor("#99FFFFFF");
    public static final int COLOR_MIC_DARK = Color.parseColor("#333333");
    /**
     * Used as the charm text colour while charmMode is on, see updateCharmStyle.
     */
    public static final int NO_COLOR = -1;

    public static final int COLOR_CHARM_PINK = Color.parseColor("#FD2065");
    public static final int COLOR_CHARM_BLUE = Color.parseColor("#289BF9");

    public ItemListener micStateListener;
    /**
     * When true, the charm badge takes the charm-mode style, its value is read from charmValueMap
     * instead of the value passed in, and a badge is shown only for seats whose account parses to
     * a positive number.
     */
    public boolean charmMode;
    public Context context;
    public final MicroViewV3Banana microView;
    /**
     * The SparseArray read from RoomChatState when the renderer is built, keyed by seat position;
     * every bind reads seat data from it rather than from a copy held here.
     */
    public final SparseArray<RoomQueueInfoSeed> queueSeeds;
    /**
     * Last account and avatar border per seat; bindMicPosition uses the account to detect a new
     * occupant and updateAvatarBorder uses both to skip reloading a border that is already shown.
     */
    public final SparseArray<MicSeatItem> micStates;
    /**
     * Seat views keyed by position; each setter looks up its view here and quietly does nothing
     * for a position with no entry.
     */
    public final SparseArray<MicroItemView> micItemViews;
    /**
     * Seat uid to charm value, read only in charmMode; Kotlin's emptyMap is read-only, so values
     * are supplied by assigning a new map to this field.
     */
    public Map<Long, Long> charmValueMap;
    /**
     * The shared NONE border with an empty url, used both as the "no border" target and as the
     * placeholder state for a newly seated account.
     */
    public final AvatarBorderTarget emptyAvatarBorder;
    public final DelayedRefresh micAnimator;

    public MicroSeatRenderer(Context context, MicroViewV3Banana microView)
    {
        this.context = context;
        this.microView = microView;
        this.queueSeeds = RoomChatState.getInstance().micSeats;
        this.micStates = new SparseArray<>(MIC_SEAT_COUNT);
        this.micItemViews = new SparseArray<>(MIC_SEAT_COUNT);
        this.charmValueMap = kotlin.collections.MapsKt.emptyMap();
        this.emptyAvatarBorder = new AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType.NONE, "");
        this.micAnimator = new DelayedRefresh(this, 22);
        BillingManager.init(this.context);
    }

    /**
     * Accepts 0 through 19 inclusive; for example 19 passes and 20 or -1 is rejected.
     */
    public static boolean isValidMicPosition(int position)
    {
        return position >= 0 && position < MIC_SEAT_COUNT;
    }

    /**
     * Null views are ignored. Showing only sets VISIBLE and never restarts playback; hiding stops
     * a running SVGA or AnimView animation first, so a hidden seat view does not keep playing,
     * then sets GONE.
     */
    public static void applyViewVisibility(View view, boolean visible)
    {
        if (view == null) return;
        if (visible)
        {
            view.setVisibility(View.VISIBLE);
            return;
        }
        // SVGA playback is stopped with the clear flag and any view animation cancelled before the
        // view disappears.
        if (view instanceof SVGAImageView)
        {
            ((SVGAImageView) view).stopAnimation(true);
            view.clearAnimation();
        }
        if (view instanceof AnimView)
        {
            ((AnimView) view).stopPlay();
            view.clearAnimation();
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Rebinds each position that has an entry in the queue; positions with no entry keep their
     * current views, and keys outside 0 to 19 are dropped by bindMicPosition.
     */
    public final void refreshAllMics()
    {
        Log.d("MicroViewHolderV3Mango", "notifyMicDataChanged");
        if (queueSeeds == null)
        {
            return;
        }
        for (int i = 0, size = queueSeeds.size(); i < size; i++)
        {
            bindMicPosition(queueSeeds.keyAt(i));
        }
    }

    /**
     * A seat with no queue entry is left untouched, apart from nothing being done at all.
     * Otherwise it is cleared when its account changed, then drawn in one of three ways: mic info
     * missing, an occupant present, or an empty seat that is either locked or open.
     */
    public final void bindMicPosition(int micPosition)
    {
        Log.d("MicroViewHolderV3Mango", "notifyMicDataChanged" + " micPosition = " + micPosition);
        if (!isValidMicPosition(micPosition))
        {
            return;
        }

        RoomQueueInfoSeed micSeed = queueSeeds != null ? queueSeeds.get(micPosition) : null;
        // Stays empty when there is no member or no account, so an empty seat is tracked under the
        // empty account.
        String account = "";
        if (micSeed != null)
        {
            try
            {
                IMChatRoomMemberSeed userSeed = micSeed.mChatRoomMember;
                account = userSeed != null && userSeed.getAccount() != null ? userSeed.getAccount() : "";
                MicSeatItem previousItem = micStates.get(micPosition);
                // On a first bind or a new occupant the seat state is reset to the empty border
                // and every seat view is cleared, so the previous user's avatar, wave, face and
                // border do not linger. Storing the empty border also makes a later
                // updateAvatarBorder call with a real border see a different target and load it.
                if (previousItem == null || !account.equals(previousItem.account))
                {
                    micStates.put(micPosition, new MicSeatItem(account, emptyAvatarBorder));
                    clearMic(micPosition);
                }
                RoomMicInfo micInfo = micSeed.mRoomMicInfo;
                // Without mic info only the border is reset; the other seat views keep whatever
                // state they had.
                if (micInfo == null)
                {
                    updateAvatarBorder(micPosition, account, emptyAvatarBorder);
                }
                else
                {
                    if (userSeed != null)
                    {
                        if (userSeed.getMemberLevel() > 0)
                        {
                            // Any exception while binding the level badge is swallowed, which
                            // leaves the badge visibility unchanged instead of aborting the rest
                            // of the bind.
                            try
                            {
                                int lvl = userSeed.getMemberLevel();
                                ImageView iv = null;
                                MicroItemView vh = micItemViews.get(micPosition);
                                if (vh != null)
                                {
                                    iv = vh.getMicIvMemberLevel();
                                }
                                LiveViewBinder.bindVipHighlight(iv, lvl);
                                setMicLevelVisible(micPosition, true);
                            }
                            catch (Exception ignored)
                            {
                            }
                        }
                        else
                        {
                            setMicLevelVisible(micPosition, false);
                        }
                    }

                    // An occupied seat never shows the lock icon; the mute icon follows whether
                    // the mic is closed.
                    if (userSeed != null)
                    {
                        setMicLockVisible(micPosition, false);
                        setMicMuteVisible(micPosition, micInfo.isMicClosed());

                        // An empty account or one whose uid is 0 or less is drawn like an empty
                        // seat with the mic-up image. The final setMicViewsVisible(false) also
                        // sets the offline icon INVISIBLE, so it ends hidden whatever isMicMute
                        // returned.
                        if (TextUtils.isEmpty(userSeed.getAccount()) || BitmapDecoder.toUid(userSeed.getAccount()) <= 0)
                        {
                            setMicViewsVisibleOffline(micPosition, userSeed.isMicMute());
                            updateAvatarBorder(micPosition, account, emptyAvatarBorder);
                            setMicUpVisible(micPosition, true);
                            setMicAvatarVisible(micPosition, false);
                            setCharmVisible(micPosition, false);
                            setFaceVisible(micPosition, false);
                            setMicViewsVisible(micPosition, false);
                        }
                        else
                        {
                            setMicUpVisible(micPosition, false);
                            setMicAvatarVisible(micPosition, true);
                            setMicViewsVisible(micPosition, true);

                            RoomCharmInfoSeed charmInfoSeed = null;
                            RoomChatState chatState = RoomChatState.getInstance();
                            // Room charm info is only looked up while inRoomMic is set; otherwise
                            // charmInfoSeed stays null, which also stops a VIP border being chosen
                            // in resolveAvatarBorder.
                            if (chatState.inRoomMic && chatState.charmInfoMap != null)
                            {
                                charmInfoSeed = (RoomCharmInfoSeed) chatState.charmInfoMap.get(userSeed.getAccount());
                            }

                            // In charmMode the value passed here is replaced inside
                            // updateCharmValue by the charmValueMap entry, so 0 for missing charm
                            // info only shows outside charm mode.
                            if (RoomChatState.getInstance().inRoomMic || charmMode)
                            {
                                long charmValue = charmInfoSeed != null ? charmInfoSeed.getValue() : 0L;
                                updateCharmValue(micPosition, charmValue);
                            }
                            else
                            {
                                setCharmVisible(micPosition, false);
                            }

                            // Sets the nick, role icon, rank icon and wave colour; it also calls
                            // setMicViewsVisible(true), which makes the offline icon VISIBLE.
                            bindMicUser(userSeed.getNick(), micPosition, userSeed.getAccount(), userSeed.getMemberLevel(), userSeed.isColorName());

                            AvatarImageView avatarView = null;
                            MicroItemView itemView = micItemViews.get(micPosition);
                            if (itemView != null)
                            {
                                avatarView = itemView.getMicAvatar();
                            }
                            if (avatarView != null)
                            {
                                // The placeholder is set before the load request, which asks for a
                                // 300 by 300 circular avatar of this member.
                                avatarView.setPlaceholder(R.drawable.ic_default_avatar_circle);
                                avatarView.setCircleAvatar(userSeed, 300, 300);
                            }

                            setMicAvatarVisible(micPosition, true);
                            // Must run after bindMicUser, which forced the offline icon visible;
                            // this call leaves it shown only when the member's mic is muted.
                            setMicViewsVisibleOffline(micPosition, userSeed.isMicMute());
                            updateAvatarBorder(micPosition, account, resolveAvatarBorder(userSeed, charmInfoSeed));
                        }
                    }
                    else
                    {
                        // An empty seat has no border or charm badge; a locked seat shows the lock
                        // and hides the mic-up image, an open one does the reverse.
                        updateAvatarBorder(micPosition, account, emptyAvatarBorder);
                        if (micInfo.isMicLocked())
                        {
                            setMicUpVisible(micPosition, false);
                            setMicLockVisible(micPosition, true);
                            setMicMuteVisible(micPosition, micInfo.isMicClosed());
                            setMicAvatarVisible(micPosition, false);
                            setFaceVisible(micPosition, false);
                        }
                        else
                        {
                            setMicMuteVisible(micPosition, micInfo.isMicClosed());
                            setMicUpVisible(micPosition, true);
                            setMicAvatarVisible(micPosition, false);
                            setMicLockVisible(micPosition, false);
                            setFaceVisible(micPosition, false);
                        }
                        setCharmVisible(micPosition, false);
                    }
                }
            }
            catch (Exception e)
            {
                // Any exception is only printed, so the seat can be left partly updated when one
                // step fails.
                e.printStackTrace();
            }
        }
        // Runs after the branches above, so in charmMode a seat whose account parses to a positive
        // number ends with its badge visible and showing its charmValueMap value; the 0 passed in
        // is replaced inside updateCharmValue.
        if (charmMode && micSeed != null && hasCharmValue(micPosition))
        {
            updateCharmValue(micPosition, 0);
        }
    }

    /**
     * True only when the seat's member account parses to a Long above zero; for example "1234"
     * gives true and "0" gives false, as does a missing seat, member or account.
     */
    public final boolean hasCharmValue(int position)
    {
        if (queueSeeds != null)
        {
            RoomQueueInfoSeed qi = queueSeeds.get(position);
            if (qi != null && qi.mChatRoomMember != null)
            {
                String account = qi.mChatRoomMember.getAccount();
                if (account != null)
                {
                    Long value = NumberParser2.parseLong(account);
                    if (value != null && value > 0) return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks the seat border in priority order: a VIP's headwear as GIF, then the gift headwear as
     * MP4, then as SVGA, then the plain headwear as GIF, else the empty border. Blank urls count
     * as absent; for example a non-VIP with both a headwear url and a gift MP4 gets the MP4, while
     * a VIP with a headwear url gets the GIF.
     */
    public final AvatarBorderTarget resolveAvatarBorder(IMChatRoomMemberSeed userItem, RoomCharmInfoSeed charmInfoSeed)
    {
        String borderUrl = userItem.getHeadwear_url();
        if (borderUrl == null || kotlin.text.StringsKt.isBlank(borderUrl)) borderUrl = null;
        if (borderUrl == null) borderUrl = "";

        // The VIP flag only matters when charm info was supplied and the headwear url is not
        // blank.
        if (charmInfoSeed != null && charmInfoSeed.getIsVip() && borderUrl.length() > 0)
        {
            return new AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType.GIF, borderUrl);
        }

        // The gift headwear is looked up by the member's headwear id and may be null, in which
        // case both gift urls below stay empty.
        GiftHeadwearBeanSeed giftBorder = ((BeanSeedProvider) ServiceLocator.get(BeanSeedProvider.class)).getGiftHeadwearBean(userItem.getHeadwearId());

        String giftMp4Url = "";
        // The assignment inside the condition reads the MP4 url; a blank url becomes null and then
        // empty, and a null giftBorder leaves the initial empty string.
        if (giftBorder != null && (giftMp4Url = giftBorder.getHeadwearMp4Url()) != null && kotlin.text.StringsKt.isBlank(giftMp4Url)) giftMp4Url = null;
        if (giftMp4Url == null) giftMp4Url = "";
        if (giftMp4Url.length() > 0)
        {
            return new AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType.MP4, giftMp4Url);
        }

        String giftSvgaUrl = giftBorder != null ? giftBorder.getVggUrl() : null;
        if (giftSvgaUrl == null || kotlin.text.StringsKt.isBlank(giftSvgaUrl)) giftSvgaUrl = null;
        if (giftSvgaUrl == null) giftSvgaUrl = "";
        if (giftSvgaUrl.length() > 0)
        {
            return new AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType.SVGA, giftSvgaUrl);
        }

        // The plain headwear is used as GIF for non-VIP members only after both gift formats are
        // found empty.
        if (borderUrl.length() > 0)
        {
            return new AvatarBorderTarget(UserAvatarBorderView.AvatarBorderType.GIF, borderUrl);
        }

        return emptyAvatarBorder;
    }

    /**
     * Redraws only when something would differ: another account, another target, no view for the
     * seat, the border view's visibility not matching the target, or canPlay reporting it cannot
     * play that type and url. Otherwise the stored state and the playing border are kept.
     */
    public final void updateAvatarBorder(int position, String account, AvatarBorderTarget target)
    {
        MicSeatItem state = micStates.get(position);
        boolean shouldRender = false;
        if (state != null && state.account.equals(account) && ObjectsUtil.equals(state.target, target))
        {
            MicroItemView itemView = micItemViews.get(position);
            if (itemView == null)
            {
                shouldRender = true;
            }
            else
            {
                UserAvatarBorderView borderView = itemView.micHeadwear;
                UserAvatarBorderView.AvatarBorderType borderType = target.borderType;
                String url = target.url;
                // NONE expects the border view GONE and every other type expects it VISIBLE; for
                // example a GIF target on a GONE view forces a reload.
                int expectedVisibility = borderType == UserAvatarBorderView.AvatarBorderType.NONE ? View.GONE : View.VISIBLE;
                shouldRender = borderView.getVisibility() != expectedVisibility || !borderView.canPlay(borderType, url);
            }
        }
        else
        {
            shouldRender = true;
        }
        // The same border already shown keeps its current state
        if (!shouldRender)
        {
            return;
        }
        // The new state is stored even when the seat has no view, and this same state object is
        // handed to the load callback together with the account and target.
        state = new MicSeatItem(account, target);
        micStates.put(position, state);
        MicroItemView itemView = micItemViews.get(position);
        if (itemView != null)
        {
            UserAvatarBorderView borderView = itemView.micHeadwear;
            UserAvatarBorderView.AvatarBorderType borderType = target.borderType;
            UserAvatarBorderView.AvatarBorderType typeNone = UserAvatarBorderView.AvatarBorderType.NONE;
            // A NONE target resets the border view and hides it without creating a callback.
            if (borderType == typeNone)
            {
                borderView.reset(true);
                borderView.setVisibility(View.GONE);
                return;
            }
            AvatarLoadCallback callback = new AvatarLoadCallback(this, position, state, account, target);
            String url = target.url;
            UserAvatarBorderView.AvatarBorderType type = borderType;
            boolean typeNone2 = type == typeNone;
            if (typeNone2)
            {
                borderView.reset(true);
                borderView.setVisibility(View.GONE);
                return;
            }
            // The view is made visible before playback starts and hidden again when playBorder
            // reports it could not start, here at size 300.
            borderView.setVisibility(View.VISIBLE);
            if (!borderView.playBorder(type, url, callback, 300))
            {
                borderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the nick and role icon, then the daily rank icon and the voice wave colour;
     * setMicViewsVisible(true) first shows the name, role, rank and offline icons and hides the
     * position label.
     */
    public final void bindMicUser(String nick, int micPosition, String account, int memberLevel, boolean colorName)
    {
        MicroItemView micItemView = this.micItemViews.get(micPosition);
        ColorNameTextViewKiwi colorNameTextView = null;
        if (micItemView != null)
        {
            colorNameTextView = micItemView.getMicNick();
        }
        setMicViewsVisible(micPosition, true);
        if (colorNameTextView != null)
        {
            colorNameTextView.showName(nick, memberLevel, colorName, R.color.white_kiwi);
        }
        if (account != null)
        {
            MicroItemView micItemView2 = this.micItemViews.get(micPosition);
            ImageView imgRoomMemberType = micItemView2 != null ? micItemView2.getImgRoomMemberType() : null;
            // The owner check comes first, so an owner who is also in the member list gets the
            // owner icon; everyone else falls back to the user icon.
            boolean isRoomOwner = RoomChatState.getInstance().isRoomOwnerAccount(account);
            boolean contains = RoomChatState.getInstance().containsMemberAccount(account);
            if (isRoomOwner)
            {
                if (imgRoomMemberType != null)
                {
                    imgRoomMemberType.setImageResource(R.mipmap.img_raspberry_room_mic_owner);
                }
            }
            else if (contains)
            {
                if (imgRoomMemberType != null)
                {
                    imgRoomMemberType.setImageResource(R.mipmap.img_raspberry_room_mic_admin);
                }
            }
            else if (imgRoomMemberType != null)
            {
                imgRoomMemberType.setImageResource(R.mipmap.img_raspberry_room_mic_user);
            }
        }

        updateRankIcon(micPosition, account);
        MicroItemView micItemView3 = this.micItemViews.get(micPosition);
        DiffuseViewLemon waveView = micItemView3 != null ? micItemView3.getWaveView() : null;
        if (waveView != null)
        {
            // Levels below 2 get a white wave. Higher levels take the colour from their VIP level
            // entry, and any exception there, including a null level entry, falls back to white.
            if (memberLevel < 2)
            {
                waveView.setColor(Color.parseColor("#FFFFFF"));
            }
            else
            {
                VipLevelEnumSeed levelVo = VipLevelRegistry.getLevel(memberLevel);
                try
                {
                    waveView.setColor(androidx.core.content.ContextCompat.getColor(AppContextHolder.getContext(), levelVo.getAcousticWaveColorId()));
                }
                catch (Exception e)
                {
                    waveView.setColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
    }

    /**
     * Tilts the rank icon by 35 degrees, negated for right-to-left layouts, then shows the top1,
     * top2 or top3 image when the account matches that daily rank. The account is parsed with
     * Long.parseLong, which throws on non-numeric text; when called from bindMicPosition that
     * exception lands in its catch block.
     */
    public final void updateRankIcon(int micPosition, String account)
    {
        MicroItemView micItemView = this.micItemViews.get(micPosition);
        ImageView ivTop1 = micItemView != null ? micItemView.getMicIcTop() : null;
        if (ivTop1 != null)
        {
            if (LocaleUtils2.isRtl())
            {
                ivTop1.setRotation(-35.0f);
            }
            else
            {
                ivTop1.setRotation(35.0f);
            }
            int iconRes = 0;
            if (!(account == null || account.length() == 0))
            {
                DailyReceiveRankBeanSeed dailyRankBean = RoomChatState.getInstance().dailyRankBean;
                if (dailyRankBean != null)
                {
                    if (dailyRankBean.getRank1() == Long.parseLong(account))
                    {
                        iconRes = R.mipmap.img_raspberry_room_receive_gift_top1;
                    }
                    else if (dailyRankBean.getRank2() == Long.parseLong(account))
                    {
                        iconRes = R.mipmap.img_raspberry_room_receive_gift_top2;
                    }
                    else if (dailyRankBean.getRank3() == Long.parseLong(account))
                    {
                        iconRes = R.mipmap.img_raspberry_room_receive_gift_top3;
                    }
                }
            }
            // A resource id of 0 clears the image, which happens for an empty account, no rank
            // data or an account outside the top three.
            ivTop1.setImageResource(iconRes);
        }
    }

    /**
     * Visits every position in the range, with both ends included, and for each seat view present
     * hides its wave, resets its colour to white and stops it.
     */
    public final void hideWaves(IntegerRange range)
    {
        Iterator it = range.iterator();
        while (it.hasNext())
        {
            // The range iterator is cast to Kotlin's IntIterator so positions are read as
            // primitive ints.
            int idx = ((kotlin.collections.IntIterator) it).nextInt();
            MicroItemView item = this.micItemViews.get(idx);
            if (item != null)
            {
                DiffuseViewLemon wave = item.getWaveView();
                if (wave != null)
                {
                    wave.setVisibility(View.INVISIBLE);
                    wave.setColor(Color.parseColor("#FFFFFF"));
                    wave.stop();
                }
            }
        }
    }

    /**
     * Hides each face image in the range, drops its drawable so a finished or running animation is
     * released, and cancels any view animation.
     */
    public final void hideFaceImages(IntegerRange range)
    {
        IntRangeIterator iterator = new IntRangeIterator(range.getFirst(), range.getLast(), range.getStep());
        while (iterator.hasNextValue)
        {
            int idx = iterator.nextInt();
            MicroItemView itemView = this.micItemViews.get(idx);
            if (itemView != null)
            {
                ImageView faceImg = itemView.getMicIvFaceImg();
                if (faceImg != null)
                {
                    faceImg.setVisibility(View.GONE);
                    faceImg.setImageDrawable(null);
                    faceImg.clearAnimation();
                }
            }
        }
    }

    /**
     * Resets and hides the border views for the range, then empties the shared callback list and
     * SVGA cache, which affects every seat and not only those in the range.
     */
    public final void releaseAvatarBorders(IntegerRange range)
    {
        Iterator it = range.iterator();
        while (it.hasNext())
        {
            int idx = ((kotlin.collections.IntIterator) it).nextInt();
            MicroItemView item = this.micItemViews.get(idx);
            if (item != null)
            {
                UserAvatarBorderView borderView = item.micHeadwear;
                borderView.reset(true);
                borderView.setVisibility(View.GONE);
            }
        }

        AsyncCallbackHub.pendingCallbacks.clear();
        LinkedHashMap cache = AsyncCallbackHub.registry;
        Iterator values = cache.values().iterator();
        while (values.hasNext())
        {
            // Soft references may already have been cleared, so only entries still reachable have
            // their sound released before the cache is emptied.
            SVGAVideoEntity m = (SVGAVideoEntity) ((SoftReference) values.next()).get();
            if (m != null) m.releaseSound();
        }
        cache.clear();
    }

    /**
     * Puts one seat back to the empty look: waves, face, border, avatar, charm badge, lock, level,
     * mute and name views are hidden and only the mic-up image is shown; positions outside 0 to 19
     * are ignored.
     */
    public final void clearMic(int position)
    {
        if (isValidMicPosition(position))
        {
            // First and last are both the position with step 1, so the range helpers touch exactly
            // this seat.
            IntegerRange range = new IntegerRange(position, position, 1);
            hideWaves(range);
            hideFaceImages(range);

            MicroItemView micItem = micItemViews.get(position);
            if (micItem != null)
            {
                UserAvatarBorderView avatarBorder = micItem.micHeadwear;
                avatarBorder.reset(true);
                avatarBorder.setVisibility(View.GONE);
            }

            setMicAvatarVisible(position, false);
            setCharmVisible(position, false);
            setFaceVisible(position, false);
            setMicLockVisible(position, false);
            setMicLevelVisible(position, false);
            setMicViewsVisible(position, false);
            setMicUpVisible(position, true);
            setMicMuteVisible(position, false);
        }
    }

    /**
     * With z true the nick, role, rank and offline icons are shown and the position label is
     * hidden; with z false it is the reverse. INVISIBLE is used so the seat layout keeps its size.
     */
    public final void setMicViewsVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        if (micItem == null) return;

        micItem.getMicNick().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        micItem.getMicPosition().setVisibility(z ? View.INVISIBLE : View.VISIBLE);
        micItem.getImgRoomMemberType().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        micItem.getMicIcTop().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        micItem.getImgRoomMicOffLine().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Restyles the badge first, so it matches the current charmMode, then toggles the badge
     * container; the inner text is always made VISIBLE, so the container alone decides whether the
     * value shows.
     */
    public final void setCharmVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        if (micItem == null) return;
        updateCharmStyle(micItem);
        micItem.getClMicCharmValue().setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        micItem.getMicNormalTvMicroCharm().setVisibility(View.VISIBLE);
    }

    /**
     * Outside charmMode the given value is shown as is. In charmMode it is replaced by the
     * charmValueMap entry for the seat's uid, or 0 when the seat, member or account is missing,
     * the account does not parse or the map has no entry; for example account "42" with 42 mapped
     * to 150 shows the formatted 150.
     */
    public final void updateCharmValue(int idx, long value)
    {
        MicroItemView micItem = micItemViews.get(idx);
        TextView charmText = micItem != null ? micItem.getMicNormalTvMicroCharm() : null;
        if (charmMode)
        {
            RoomQueueInfoSeed qi = null;
            IMChatRoomMemberSeed user = null;
            Long uid = null;
            if (queueSeeds != null)
            {
                qi = queueSeeds.get(idx);
            }
            if (qi != null)
            {
                user = qi.mChatRoomMember;
            }
            if (user != null && user.getAccount() != null)
            {
                uid = NumberParser2.parseLong(user.getAccount());
            }
            if (uid != null)
            {
                // The primitive uid is boxed back to a Long, matching the map's key type.
                Long boosted = charmValueMap.get(uid.longValue());
                if (boosted != null)
                {
                    value = boosted;
                }
                else
                {
                    value = 0;
                }
            }
            else
            {
                value = 0;
            }
        }
        if (charmText != null)
        {
            charmText.setText(NumberFormatter.format(value));
        }
        if (micItem != null)
        {
            updateCharmStyle(micItem);
        }
        // Outside both inRoomMic and charmMode the badge is hidden; in charmMode it shows only for
        // seats with a positive account number; with inRoomMic alone it is always shown.
        if (RoomChatState.getInstance().inRoomMic || charmMode)
        {
            if (!charmMode || hasCharmValue(idx))
            {
                setCharmVisible(idx, true);
            }
            else
            {
                setCharmVisible(idx, false);
            }
        }
        else
        {
            setCharmVisible(idx, false);
        }
    }

    /**
     * Charm mode gives the badge a dark fill, a 1 dp stroke, the pink and blue colour pair, and
     * visible triangles. The other branch resets each of those builder fields, so turning charm
     * mode off removes the charm styling; intoBackground applies the edited builder to the view.
     */
    public final void updateCharmStyle(MicroItemView micItem)
    {
        if (charmMode)
        {
            ShapeDrawableBuilder shapeBuilder = micItem.getClMicCharmValue().getShapeDrawableBuilder();
            shapeBuilder.solidColor = COLOR_MIC_DARK;
            shapeBuilder.gradientDirection = null;
            shapeBuilder.strokeWidth = DensityUtils.dpToPx(1.0F);
            shapeBuilder.gradientColors = new int[]{COLOR_CHARM_PINK, COLOR_CHARM_BLUE};
            shapeBuilder.intoBackground();
            micItem.getMicNormalTvMicroCharm().setTextColor(NO_COLOR);
            micItem.getIvMicCharmLeftTriangle().setVisibility(View.VISIBLE);
            micItem.getIvMicCharmRightTriangle().setVisibility(View.VISIBLE);
        }
        else
        {
            ShapeDrawableBuilder shapeBuilder = micItem.getClMicCharmValue().getShapeDrawableBuilder();
            shapeBuilder.strokeWidth = 0;
            shapeBuilder.strokeColor = 0;
            shapeBuilder.gradientColors = null;
            shapeBuilder.solidColor = COLOR_MIC_TRANSPARENT;
            shapeBuilder.gradientDirection = null;
            shapeBuilder.intoBackground();
            micItem.getMicNormalTvMicroCharm().setTextColor(COLOR_MIC_TEXT_DIM);
            micItem.getIvMicCharmLeftTriangle().setVisibility(View.GONE);
            micItem.getIvMicCharmRightTriangle().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the seat's cached SVGA view, inflating it from the stub only when z asks for it to
     * be shown, so hiding a face never inflates a view. Once inflation yields an SVGAImageView it
     * is cached on the item and reused; a result of another type is stored as null.
     */
    public final SVGAImageView getOrInflateFaceView(int idx, boolean z)
    {
        MicroItemView vh = micItemViews.get(idx);
        if (vh == null)
        {
            return null;
        }
        if (vh.svgaAnimationView == null && z)
        {
            View inflated = vh.vsMicSvgaRoomAnimation.inflate();
            vh.svgaAnimationView = inflated instanceof SVGAImageView ? (SVGAImageView) inflated : null;
        }
        return vh.svgaAnimationView;
    }

    public final void setFaceVisible(int idx, boolean z)
    {
        // When hiding and nothing was inflated the view is null, which applyViewVisibility
        // ignores.
        SVGAImageView faceView = getOrInflateFaceView(idx, z);
        applyViewVisibility(faceView, z);
    }

    /**
     * Restyles every registered seat view; in charmMode seats with a positive account show a
     * formatted 0 and all others hide the badge. It then rebinds all seats, which replaces those
     * zeros with the real values, so the reset must come before refreshAllMics.
     */
    public final void refreshAllMicCharm()
    {
        int idx = 0;
        int size = this.micItemViews.size();
        while (true)
        {
            if (idx < size)
            {
                int key = this.micItemViews.keyAt(idx);
                MicroItemView value = this.micItemViews.valueAt(idx);
                updateCharmStyle(value);
                if (this.charmMode && hasCharmValue(key))
                {
                    value.getMicNormalTvMicroCharm().setText(NumberFormatter.format(0L));
                    value.getClMicCharmValue().setVisibility(View.VISIBLE);
                }
                else
                {
                    value.getClMicCharmValue().setVisibility(View.INVISIBLE);
                }
                idx++;
            }
            else
            {
                refreshAllMics();
                return;
            }
        }
    }

    public final void setMicAvatarVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        AvatarImageView avatar = micItem != null ? micItem.getMicAvatar() : null;
        // Hiding uses GONE and also stops any running playback, see applyViewVisibility.
        applyViewVisibility(avatar, z);
    }

    public final void setMicUpVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        ImageView micUp = micItem != null ? micItem.getMicUpImage() : null;
        applyViewVisibility(micUp, z);
    }

    public final void setMicMuteVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        ImageView micMute = micItem != null ? micItem.getMicMuteImage() : null;
        applyViewVisibility(micMute, z);
    }

    public final void setMicLockVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        ImageView lockImg = micItem != null ? micItem.getMicLockImage() : null;
        applyViewVisibility(lockImg, z);
    }

    public final void setMicLevelVisible(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        ImageView lvlIv = micItem != null ? micItem.getMicIvMemberLevel() : null;
        applyViewVisibility(lvlIv, z);
    }

    /**
     * Touches only the offline icon and hides it with GONE, unlike setMicViewsVisible which uses
     * INVISIBLE for the same icon.
     */
    public final void setMicViewsVisibleOffline(int idx, boolean z)
    {
        MicroItemView micItem = micItemViews.get(idx);
        ImageView offline = null;
        if (micItem != null)
        {
            offline = micItem.getImgRoomMicOffLine();
        }
        if (offline != null)
        {
            applyViewVisibility(offline, z);
        }
    }

    /**
     * Re-resolves the border for every occupied seat at a valid position; updateAvatarBorder then
     * reloads only those whose account or target changed or whose view no longer matches. Seats
     * without a member are left alone.
     */
    public final void refreshAllAvatarBorders()
    {
        if (queueSeeds == null)
        {
            return;
        }
        int size = queueSeeds.size();
        for (int i = 0; i < size; i++)
        {
            // Queue keys outside 0 to 19 are skipped, since no seat view exists for them.
            int position = queueSeeds.keyAt(i);
            if (isValidMicPosition(position))
            {
                RoomQueueInfoSeed seed = queueSeeds.valueAt(i);
                if (seed != null)
                {
                    IMChatRoomMemberSeed user = seed.mChatRoomMember;
                    if (user != null)
                    {
                        String account = user.getAccount();
                        if (account == null) account = "";
                        RoomCharmInfoSeed charmInfoSeed = null;
                        RoomChatState chatState = RoomChatState.getInstance();
                        if (chatState.inRoomMic && chatState.charmInfoMap != null)
                        {
                            charmInfoSeed = (RoomCharmInfoSeed) chatState.charmInfoMap.get(user.getAccount());
                        }
                        AvatarBorderTarget target = resolveAvatarBorder(user, charmInfoSeed);
                        updateAvatarBorder(position, account, target);
                    }
                }
            }

        }
    }

    @Override
    public final void onClick(View view)
    {
        // Clicks on the seats are not handled here
    }

    @Override
    public final boolean onLongClick(View view)
    {
        // Returning true marks the long press as consumed, so no other long-press handling
        // follows.
        return true;
    }

    /**
     * A received face takes priority and the dragon argument is read only when faceReceiveInfo is
     * null; with both null the face image is just made visible. Each frame built here is sized
     * from the face image's current width and height, which are 0 if the view has not been laid
     * out yet.
     */
    public final void showFaceAnimation(int micPosition, FaceReceiveInfoSeed faceReceiveInfo, RoomMatchAttachment dragon)
    {
        MicroItemView itemView = micItemViews.get(micPosition);
        if (itemView == null)
        {
            return;
        }
        ImageView faceImg = itemView.getMicIvFaceImg();
        if (faceImg == null)
        {
            return;
        }
        faceImg.setVisibility(View.VISIBLE);
        if (faceReceiveInfo != null)
        {
            // When the emoji cannot be found the code falls through to the frame animation built
            // from the face info.
            EmojiSeed emoji = ((EmojiSeedSource) ServiceLocator.get(EmojiSeedSource.class)).getEmojiSeed(faceReceiveInfo.getFaceId());
            if (emoji != null && emoji.getResultCount() <= 0)
            {
                // Faces without a result are shown as a single loaded image
                Context context = faceImg.getContext();
                String faceUrl = emoji.getFaceUrl();
                String url = faceUrl == null ? "" : faceUrl;
                // The background is cleared and the resolved url is loaded through Glide in
                // ARGB_8888; the method returns here, so no AnimationDrawable is built.
                faceImg.setBackgroundColor(0);
                com.bumptech.glide.Glide.with(context).asDrawable()
                        .load(ApiConfig.resolveUrl(url)).format(DecodeFormat.PREFER_ARGB_8888)
                        .listener(new FaceImageListener(faceImg, 1)).into(faceImg);
                return;
            }
            Context context = faceImg.getContext();
            int width = faceImg.getWidth();
            int height = faceImg.getHeight();
            // Used only for the timing log written once the result frames are added.
            long startTime = System.currentTimeMillis();
            AnimationDrawable drawable = new AnimationDrawable();
            FaceInfoSeed faceInfo = ((EmojiFaceView) ServiceLocator.get(EmojiFaceView.class)).getFaceInfo(faceReceiveInfo.getFaceId());
            if (faceInfo != null)
            {
                int indexStart = faceInfo.getAnimationIndexStart();
                int indexEnd = faceInfo.getAnimationIndexEnd();
                // Frames run from indexStart to indexEnd inclusive, and the duration is divided by
                // that frame count. For example, a duration of 1000 over indices 0..9 gives
                // 100 ms to each of 10 frames, so one pass takes about 1000 ms.
                int frameDuration = (int) ((faceInfo.getAnimationDuration() + 0.0F) / (indexEnd - indexStart + 1));
                // Each repeat adds one full pass over the frame indices; for example a repeat
                // count of 2 over indices 0 to 9 adds 20 frames, and a count of 0 or less adds
                // none.
                for (int repeat = faceInfo.getRepeatCount(); repeat > 0; repeat--)
                {
                    for (int index = indexStart; index <= indexEnd; index++)
                    {
                        String facePath = faceInfo.getFacePath(index);
                        drawable.addFrame(new FaceFrameDrawable(facePath, width, height), frameDuration);
                    }
                }
                // With no result frames the animation ends on a 10 ms transparent frame.
                if (faceInfo.getResultCount() <= 0)
                {
                    drawable.addFrame(new ColorDrawable(0), 10);
                }
                else
                {
                    // Result paths follow the order of the received result indexes.
                    List<Integer> resultIndexes = faceReceiveInfo.getResultIndexes();
                    int resultDuration = faceInfo.getResultDuration();
                    ArrayList<String> resultPaths = new ArrayList<>();
                    for (int index = 0; index < resultIndexes.size(); index++)
                    {
                        faceInfo.getFacePath(resultIndexes.get(index).intValue());
                        resultPaths.add(faceInfo.getFacePath(resultIndexes.get(index).intValue()));
                    }
                    int displayType = faceInfo.getDisplayType();
                    // Display type 0, or exactly one result, shows the first result as a single
                    // frame; type 1 builds a grid, type 2 an overlapping row, and any other type
                    // clears the image and returns.
                    if (displayType != 0 && resultPaths.size() != 1)
                    {
                        if (displayType == 1)
                        {
                            // Results laid out in a grid of up to three rows and columns
                            FaceGridDrawable grid = new FaceGridDrawable();
                            grid.width = width;
                            grid.height = height;
                            grid.context = context;
                            if (resultPaths.size() > 0)
                            {
                                grid.pieces = new ArrayList<>();
                                int size = resultPaths.size();
                                // Rows and columns follow the piece count: 1 gives 1 by 1, 2 gives
                                // 1 by 2, 3 gives 2 by 2, 4 or 5 give 2 by 3, and 6 or more give 3
                                // by 3.
                                int rows;
                                if (size < 3)
                                {
                                    rows = 1;
                                }
                                else if (size < 6)
                                {
                                    rows = 2;
                                }
                                else
                                {
                                    rows = 3;
                                }
                                int columns;
                                if (size > 3)
                                {
                                    columns = 3;
                                }
                                else if (size == 1)
                                {
                                    columns = 1;
                                }
                                else
                                {
                                    columns = 2;
                                }
                                int max = Math.max(rows, columns);
                                Bitmap bitmap = null;
                                for (int index = 0; index < size; index++)
                                {
                                    bitmap = BitmapFactory.decodeFile(resultPaths.get(index));
                                    float sourceSize;
                                    float targetSize;
                                    // When rows are at least the columns the piece width is fitted
                                    // to the view width, otherwise the piece height to the view
                                    // height; for example 5 pieces are fitted by height and 3 by
                                    // width.
                                    if (max == rows)
                                    {
                                        sourceSize = bitmap.getWidth();
                                        targetSize = width;
                                    }
                                    else
                                    {
                                        sourceSize = bitmap.getHeight();
                                        targetSize = height;
                                    }
                                    // The scale makes one piece about one max-th of the target
                                    // side; for example a 120 px tall bitmap in a 90 px view with
                                    // max 3 gives scale 4, so the piece is a quarter of the
                                    // bitmap.
                                    float scale = max * (sourceSize / (targetSize + 0.0F));
                                    int pieceWidth = (int) (bitmap.getWidth() / scale);
                                    int maxPieceWidth = DisplayUtils.dpToPx(grid.context, 28.0F);
                                    // A piece wider than 28 dp is capped and its scale grows by
                                    // the same factor, so the height shrinks with the width; for
                                    // example 84 px against a 56 px cap multiplies the scale by
                                    // 1.5.
                                    float pieceScale = pieceWidth > maxPieceWidth ? pieceWidth / (maxPieceWidth + 0.0F) * scale : scale;
                                    if (pieceWidth > maxPieceWidth)
                                    {
                                        pieceWidth = maxPieceWidth;
                                    }
                                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, pieceWidth,
                                            (int) (bitmap.getHeight() / pieceScale), true);
                                    int count = resultPaths.size();
                                    Rect rect = new Rect();
                                    // Slot placement depends on the count. Two sit side by side in
                                    // one row. Three put one on top, shifted by half a piece, over
                                    // two. Four use two rows of two. Five put two on top, shifted
                                    // by half a piece, over three. Six or more fill a 3×3 grid
                                    // row by row.
                                    if (count == 1)
                                    {
                                        rect.left = 0;
                                        rect.top = 0;
                                        rect.right = scaled.getWidth();
                                        rect.bottom = scaled.getHeight();
                                    }
                                    else if (count == 2)
                                    {
                                        int left = rect.left = scaled.getWidth() * index;
                                        rect.top = 0;
                                        rect.right = scaled.getWidth() + left;
                                        rect.bottom = scaled.getHeight();
                                    }
                                    else if (count == 3)
                                    {
                                        if (index == 0)
                                        {
                                            int left = rect.left = scaled.getWidth() / 2;
                                            rect.top = 0;
                                            rect.right = scaled.getWidth() + left;
                                            rect.bottom = scaled.getHeight();
                                        }
                                        else
                                        {
                                            rect.left = scaled.getWidth() * (index - 1);
                                            rect.top = scaled.getHeight();
                                            rect.right = scaled.getWidth() + rect.left;
                                            rect.bottom = scaled.getHeight() + rect.top;
                                        }
                                    }
                                    else if (count == 4)
                                    {
                                        if (index < 2)
                                        {
                                            int left = rect.left = scaled.getWidth() * index;
                                            rect.top = 0;
                                            rect.right = scaled.getWidth() + left;
                                            rect.bottom = scaled.getHeight();
                                        }
                                        else
                                        {
                                            rect.left = scaled.getWidth() * (index - 2);
                                            rect.top = scaled.getHeight();
                                            rect.right = scaled.getWidth() + rect.left;
                                            rect.bottom = scaled.getHeight() + rect.top;
                                        }
                                    }
                                    else if (count == 5)
                                    {
                                        if (index < 2)
                                        {
                                            int halfWidth = scaled.getWidth() / 2;
                                            int left = rect.left = scaled.getWidth() * index + halfWidth;
                                            rect.top = 0;
                                            rect.right = scaled.getWidth() + left;
                                            rect.bottom = scaled.getHeight();
                                        }
                                        else
                                        {
                                            rect.left = scaled.getWidth() * (index - 2);
                                            rect.top = scaled.getHeight();
                                            rect.right = scaled.getWidth() + rect.left;
                                            rect.bottom = scaled.getHeight() + rect.top;
                                        }
                                    }
                                    else
                                    {
                                        rect.left = scaled.getWidth() * (index % 3);
                                        rect.top = scaled.getHeight() * (index / 3);
                                        rect.right = scaled.getWidth() + rect.left;
                                        rect.bottom = scaled.getHeight() + rect.top;
                                    }
                                    GridPiece piece = new GridPiece();
                                    piece.bitmap = scaled;
                                    piece.rect = rect;
                                    grid.pieces.add(piece);
                                }
                                // Centres a block of columns by rows pieces, sized from the first
                                // piece, inside the view.
                                grid.offsetX = (width - ((GridPiece) grid.pieces.get(0)).bitmap.getWidth() * columns) / 2;
                                grid.offsetY = (height - ((GridPiece) grid.pieces.get(0)).bitmap.getHeight() * rows) / 2;
                                grid.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                ((GridPiece) grid.pieces.get(0)).bitmap.getWidth();
                                ((GridPiece) grid.pieces.get(0)).bitmap.getHeight();
                                bitmap.getWidth();
                                bitmap.getHeight();
                            }
                            // The grid covers the whole view and stays for the result duration.
                            grid.setBounds(0, 0, width, height);
                            drawable.addFrame(grid, resultDuration);
                        }
                        else
                        {
                            if (displayType != 2)
                            {
                                faceImg.setImageDrawable(null);
                                return;
                            }
                            // Results laid out in one overlapping row
                            FaceFrameDrawable frames = new FaceFrameDrawable();
                            frames.width = width;
                            frames.height = height;
                            if (resultPaths.size() > 1)
                            {
                                frames.pieces = new ArrayList<>();
                                int size = resultPaths.size();
                                Bitmap bitmap = BitmapFactory.decodeFile(resultPaths.get(0));
                                // Piece height is 35 dp, capped at the first bitmap's height, and
                                // the width keeps the first bitmap's aspect ratio.
                                int pieceHeight = DisplayUtils.dpToPx(context, 35.0F);
                                if (pieceHeight > bitmap.getHeight())
                                {
                                    pieceHeight = bitmap.getHeight();
                                }
                                int pieceWidth = (int) (pieceHeight / (bitmap.getHeight() + 0.0F) * bitmap.getWidth());
                                // The default overlap steps each piece half a width. When half the
                                // count, rounded down after adding 0.5, times the piece width
                                // exceeds the view, the ratio shrinks so the row fits; for example
                                // width 200, piece 60 and 8 pieces give (140 / 7) / 60, about
                                // 0.33, putting the last piece at left 139.
                                frames.overlapRatio = 0.5F;
                                if ((int) (size / 2.0F + 0.5F) * pieceWidth > width)
                                {
                                    // The subtraction and division by size - 1 are done in
                                    // integers before the conversion to float.
                                    frames.overlapRatio = ((width - pieceWidth) / (size - 1) + 0.0F) / pieceWidth;
                                }
                                for (int index = 0; index < size; index++)
                                {
                                    bitmap = BitmapFactory.decodeFile(resultPaths.get(index));
                                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, pieceWidth, pieceHeight, true);
                                    Rect rect = new Rect();
                                    float offset = frames.overlapRatio * index;
                                    int left = rect.left = (int) (scaled.getWidth() * offset);
                                    rect.top = 0;
                                    rect.right = scaled.getWidth() + left;
                                    rect.bottom = scaled.getHeight();
                                    FacePiece piece = new FacePiece();
                                    piece.bitmap = scaled;
                                    piece.rect = rect;
                                    ((ArrayList) frames.pieces).add(piece);
                                }
                                // Centres the row's full span, ((size - 1) times the ratio plus 1)
                                // piece widths, horizontally, and the piece height vertically.
                                frames.offsetX = (int) ((width - ((size - 1) * frames.overlapRatio + 1.0F) * pieceWidth) / 2.0F);
                                frames.offsetY = (frames.height - pieceHeight) / 2;
                                frames.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                ((FacePiece) ((ArrayList) frames.pieces).get(0)).bitmap.getWidth();
                                ((FacePiece) ((ArrayList) frames.pieces).get(0)).bitmap.getHeight();
                                bitmap.getWidth();
                                bitmap.getHeight();
                            }
                            frames.setBounds(0, 0, width, height);
                            drawable.addFrame(frames, resultDuration);
                        }
                    }
                    else
                    {
                        String path = resultPaths.get(0);
                        drawable.addFrame(new FaceFrameDrawable(path, width, height), resultDuration);
                    }
                    // A 10 ms transparent frame ends the sequence, so the one-shot run finishes
                    // with the face image blank.
                    new ColorDrawable(0).setBounds(0, 0, width, height);
                    drawable.addFrame(new ColorDrawable(0), 10);
                    Log.e("AnimFaceFactoryExpress", "time consumed: " + (System.currentTimeMillis() - startTime));
                }
            }
            else
            {
                drawable = null;
            }
            // A null drawable clears the image. Otherwise the animation runs once and stops on its
            // last frame, which is the transparent one.
            faceImg.setImageDrawable(drawable);
            if (drawable != null)
            {
                drawable.setOneShot(true);
                drawable.start();
            }
            return;
        }
        if (dragon != null)
        {
            int[] numbers = dragon.getNumArr();
            Context context = faceImg.getContext();
            int width = faceImg.getWidth();
            int height = faceImg.getHeight();
            dragon.isShowd();
            // The dice frame stays for 2000 ms when isShowd is true and for 1000 ms otherwise.
            int frameDuration = dragon.isShowd() ? 2000 : 1000;
            AnimationDrawable drawable;
            if (numbers != null && numbers.length > 0)
            {
                drawable = new AnimationDrawable();
                int length = numbers.length;
                int[] frameResIds = new int[length];
                DiceGridDrawable grid = new DiceGridDrawable();
                grid.width = width;
                grid.height = height;
                if (length > 0)
                {
                    grid.pieces = new ArrayList<>();
                    // Rows and columns are chosen from the number count with the same thresholds
                    // as the result grid above.
                    int rows;
                    if (length < 3)
                    {
                        rows = 1;
                    }
                    else if (length < 6)
                    {
                        rows = 2;
                    }
                    else
                    {
                        rows = 3;
                    }
                    int columns;
                    if (length > 3)
                    {
                        columns = 3;
                    }
                    else if (length == 1)
                    {
                        columns = 1;
                    }
                    else
                    {
                        columns = 2;
                    }
                    int max = Math.max(rows, columns);
                    for (int index = 0; index < length; index++)
                    {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), frameResIds[index]);
                        float sourceSize;
                        float targetSize;
                        if (max == rows)
                        {
                            sourceSize = bitmap.getWidth();
                            targetSize = width;
                        }
                        else
                        {
                            sourceSize = bitmap.getHeight();
                            targetSize = height;
                        }
                        float scale = sourceSize / (targetSize + 0.0F) * max;
                        int pieceWidth = (int) (bitmap.getWidth() / scale);
                        int maxPieceWidth = DisplayUtils.dpToPx(context, 28.0F);
                        // As in the result grid, a piece wider than 28 dp is capped and its scale
                        // is raised by the same factor, so the height keeps the aspect ratio.
                        if (pieceWidth > maxPieceWidth)
                        {
                            scale *= pieceWidth / (maxPieceWidth + 0.0F);
                        }
                        if (pieceWidth > maxPieceWidth)
                        {
                            pieceWidth = maxPieceWidth;
                        }
                        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, pieceWidth, (int) (bitmap.getHeight() / scale),
                                true);
                        Rect rect = new Rect();
                        if (length == 1)
                        {
                            rect.left = 0;
                            rect.top = 0;
                            rect.right = scaled.getWidth();
                            rect.bottom = scaled.getHeight();
                        }
                        else if (length == 2)
                        {
                            int left = rect.left = scaled.getWidth() * index;
                            rect.top = 0;
                            rect.right = scaled.getWidth() + left;
                            rect.bottom = scaled.getHeight();
                        }
                        else if (length == 3)
                        {
                            if (index == 0)
                            {
                                int left = rect.left = scaled.getWidth() / 2;
                                rect.top = 0;
                                rect.right = scaled.getWidth() + left;
                                rect.bottom = scaled.getHeight();
                            }
                            else
                            {
                                rect.left = scaled.getWidth() * (index - 1);
                                rect.top = scaled.getHeight();
                                rect.right = scaled.getWidth() + rect.left;
                                rect.bottom = scaled.getHeight() + rect.top;
                            }
                        }
                        DicePiece piece = new DicePiece();
                        piece.bitmap = scaled;
                        piece.rect = rect;
                        grid.pieces.add(piece);
                    }
                    // Centres a block of columns by rows pieces, sized from the first piece.
                    grid.offsetX = (width - ((DicePiece) grid.pieces.get(0)).bitmap.getWidth() * columns) / 2;
                    grid.offsetY = (height - ((DicePiece) grid.pieces.get(0)).bitmap.getHeight() * rows) / 2;
                    grid.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                }
                grid.setBounds(0, 0, width, height);
                // The dice grid shows for frameDuration, then a 10 ms transparent frame follows so
                // the one-shot run ends blank.
                drawable.addFrame(grid, frameDuration);
                new ColorDrawable(0).setBounds(0, 0, width, height);
                drawable.addFrame(new ColorDrawable(0), 10);
            }
            else
            {
                // A null or empty number array gives no drawable, which clears the face image.
                drawable = null;
            }
            faceImg.setImageDrawable(drawable);
            if (drawable != null)
            {
                drawable.setOneShot(true);
                drawable.start();
            }
        }
    }
}
