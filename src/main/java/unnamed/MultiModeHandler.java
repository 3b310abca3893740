package unnamed;

import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.bean.IMChatRoomMemberSeed;
import com.dorranix.live.core.room.presenter.RoomBlackPresenter;
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * One callback class for several screens, told apart by kind: 12 the room header's headwear video
 * (hidden when it fails), 13 the header's game SVGA, 16 and 17 the PK presenter's accept and
 * follow-room replies (handed to the PK view, a failure toasted), 18 the black-list page's
 * confirm (removes the member), 20 the user card's VIP background SVGA (kept and played while
 * still the wanted one), 26 the shop's SVGA preview.
 */
public final class MultiModeHandler implements SVGAParser.ParseCompletion, IAnimListener, SingleObserver<Object>, CancelListener, UploadListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiModeHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public MultiModeHandler(Object first, int kind, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public MultiModeHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        switch (kind) {
            case 13:
                play((SVGAImageView) first, videoItem);
                return;
            case 20: {
                UserInfoCardDialog dialog = (UserInfoCardDialog) first;
                // A later applyVipTheme may have asked for another background meanwhile.
                if (!ObjectsUtil.areEqual(dialog.vipCardSvgaName, second) || dialog.binding == null) {
                    return;
                }
                dialog.vipCardLoadTask = videoItem;
                play(dialog.binding.svgaVipBgTop, videoItem);
                return;
            }
            default:
                play((SVGAImageView) second, videoItem);
        }
    }

    private static void play(SVGAImageView view, SVGAVideoEntity videoItem) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setVideoItem(videoItem);
        view.startAnimation();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoRender(int frameIndex, AnimConfig config) {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoDestroy() {
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        AnimView animView = (AnimView) second;
        animView.post(() -> animView.setVisibility(View.GONE));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Object value) {
        ServiceResultOrange result = (ServiceResultOrange) value;
        ((ObservableData) first).setValue(result);
        if (!result.isSuccessOrange()) {
            ToastHelper.show(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastHelper.show(ObjectsUtil.errorState(error, 1000).getErrorMessage());
    }

    /** CancelListener and UploadListener both default onCancel to nothing; cancelling needs no handling here. */
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete2() {
        RoomBlackPresenter presenter = (RoomBlackPresenter) ((com.dorranix.live.library.room.avroom.activity.RoomRoomBlackListActivity) first).getPresenter();
        RoomInfo room = RoomChatState.getInstance().currentRoom;
        if (room != null) {
            presenter.removeBlackList(String.valueOf(room.getUid()), String.valueOf(room.getRoomId()), ((IMChatRoomMemberSeed) second).getAccount());
        }
    }

    /**
     * Kind 10 (the room fragment, the compressed picture file): the picture is uploaded, so the
     * loading dialog closes and the picture goes to the room's chat with its size.
     */
    @Override
    public void onUploadSuccess(String url) {
        com.dorranix.live.ui.page.room.main.RoomFragmentLemon fragment = (com.dorranix.live.ui.page.room.main.RoomFragmentLemon) first;
        if (fragment.getLoadingDialog() != null) {
            fragment.getLoadingDialog().hide();
        }
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(((java.io.File) second).getPath(), bounds);
        com.dorranix.live.data.bean.RoomSendPicBeanSeed picture = new com.dorranix.live.data.bean.RoomSendPicBeanSeed();
        picture.setPicUrl(url);
        picture.setWidth(bounds.outWidth);
        picture.setHeight(bounds.outHeight);
        RoomChatManager.getInstance().sendPicture(picture);
    }

    /** Kind 10: the upload failed; the loading dialog closes. */
    @Override
    public void onRefresh() {
        com.dorranix.live.ui.page.room.main.RoomFragmentLemon fragment = (com.dorranix.live.ui.page.room.main.RoomFragmentLemon) first;
        if (fragment.getLoadingDialog() != null) {
            fragment.getLoadingDialog().hide();
        }
    }
}
