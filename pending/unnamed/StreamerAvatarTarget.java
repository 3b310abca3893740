package unnamed;

import android.graphics.Bitmap;

import com.dorranix.live.core.im.custom.bean.GameKingdomAttachmentLemon;

/**
 * Saves a loaded bitmap under the streamer's position key.
 */
public final class StreamerAvatarTarget extends BitmapTargetBase {
    public final AvatarSaver target;
    public final GameKingdomAttachmentLemon.StreamerDetailDTO streamerDetail;

    public StreamerAvatarTarget(AvatarSaver avatarSaver, GameKingdomAttachmentLemon.StreamerDetailDTO dto) {
        super();
        target = avatarSaver;
        streamerDetail = dto;
    }

    @Override
    public void onResourceReady(Object bitmapObj, Matcher2 transition) {
        // Assumes the resource is a Bitmap; anything else throws ClassCastException. The
        // transition is not used.
        Bitmap bitmap = (Bitmap) bitmapObj;

        AvatarSaver avatarSaver = target;
        String positionKey = streamerDetail.getPositionKey();

        avatarSaver.saveAvatar(bitmap, positionKey);
    }
}
