/*
 * Glide target that, once an image loads, passes it to an AvatarSaver together with the streamer's
 * position key, so the saver can store the avatar under that key.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment;

public final class StreamerAvatarTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final AvatarSaver target;
    public final GameKingdomAttachment.StreamerDetailDTO streamerDetail;

    public StreamerAvatarTarget(AvatarSaver avatarSaver, GameKingdomAttachment.StreamerDetailDTO dto) {
        super();
        target = avatarSaver;
        streamerDetail = dto;
    }

    @Override
    public void onResourceReady(Object bitmapObj, com.bumptech.glide.request.transition.Transition transition) {
        // The cast requires the request to produce a Bitmap; any other resource type throws
        // ClassCastException.
        Bitmap bitmap = (Bitmap) bitmapObj;

        AvatarSaver avatarSaver = target;
        String positionKey = streamerDetail.getPositionKey();

        avatarSaver.saveAvatar(bitmap, positionKey);
    }
}
