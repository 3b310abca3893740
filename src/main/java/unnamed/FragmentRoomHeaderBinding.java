package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.MarqueeTextViewMangoV2;
import com.dorranix.live.ui.widget.MedalListViewGoji;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Binding of fragment_room_header_lemon, the header included by the room page (RoomMainBinding2
 * slot 15): the room name, the headwear animation (MP4 in animView, SVGA in gameStub), the medal
 * row and the weekly flow level. The including binding hands it the page holder and the room
 * values; they are kept for the views that read them.
 */
public final class FragmentRoomHeaderBinding extends androidx.databinding.ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public final MarqueeTextViewMangoV2 nick;
    public final AnimView animView;
    public final SVGAImageView gameStub;
    public final MedalListViewGoji medalView;
    public final TextView avatarView;
    /** The PK button (shown by the room page when a PK runs) and its label. */
    public final View pkButtonView;
    public final TextView pkButtonText;

    public RoomPageHolder pageHolder;
    public RoomInfo roomInfo;
    public Boolean footprint;
    public Boolean detail;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_header_nick, 1);
        sViewsWithIds.put(R.id.room_header_anim_view, 2);
        sViewsWithIds.put(R.id.room_header_svga, 3);
        sViewsWithIds.put(R.id.room_header_medals, 4);
        sViewsWithIds.put(R.id.room_header_flow_level, 5);
        sViewsWithIds.put(R.id.room_header_pk, 6);
        sViewsWithIds.put(R.id.room_header_pk_text, 7);
    }

    public FragmentRoomHeaderBinding(View root) {
        super(root, 0, null);
        Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, sViewsWithIds);
        this.rootLayout = (FrameLayout) mapBindings[0];
        this.nick = (MarqueeTextViewMangoV2) mapBindings[1];
        this.animView = (AnimView) mapBindings[2];
        this.gameStub = (SVGAImageView) mapBindings[3];
        this.medalView = (MedalListViewGoji) mapBindings[4];
        this.avatarView = (TextView) mapBindings[5];
        this.pkButtonView = (View) mapBindings[6];
        this.pkButtonText = (TextView) mapBindings[7];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The header's tap opens the room's info panel through the page. */
    public void setPageHolder(RoomPageHolder pageHolder) {
        this.pageHolder = pageHolder;
        rootLayout.setOnClickListener(v -> {
            if (this.pageHolder != null && !AppConfig.isFastClick()) {
                showRoomInfo(this.pageHolder.fragment);
            }
        });
    }

    /** The room is fetched again (/room/get) and its info panel opens (RoomRequestObserver kind 0). */
    private static void showRoomInfo(com.dorranix.live.ui.page.room.main.RoomFragmentLemon fragment) {
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room == null) {
            return;
        }
        java.util.HashMap<String, String> params = ParamMapFactory.createParams();
        params.put("roomUid", String.valueOf(room.getUid()));
        java.util.Map headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/room/get",
                com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.getInstance(), null, params);
        fragment.setGameOpen(true);
        ((LiveApi) ServiceFactory2.createService()).getRoom(params, headers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.get())
                .subscribe(new RoomRequestObserver(fragment, 0));
    }

    /** Shows the room's name in the header. */
    public void setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            nick.setText(roomInfo.title);
        }
    }

    public void setFootprint(Boolean footprint) {
        this.footprint = footprint;
    }

    public void setDetail(Boolean detail) {
        this.detail = detail;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }
}
