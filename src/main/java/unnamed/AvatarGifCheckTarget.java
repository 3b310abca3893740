/*
 * Glide target that receives a downloaded avatar file and decides from its first bytes whether it
 * is a GIF. It then has the AvatarImageView load either the animated or the static image. Results
 * are ignored whenever isRequestCurrent rejects this target's url, request id and size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.io.File;
import java.io.FileInputStream;

// 专门用于检查 GIF 的 Target
public final class AvatarGifCheckTarget extends com.bumptech.glide.request.target.CustomTarget {

    public final AvatarImageView imageView;
    public final String url;
    public final long requestId;
    public final int width;
    public final int height;

    public AvatarGifCheckTarget(AvatarImageView imageView, String url, long requestId, int width, int height) {
        this.imageView = imageView;
        this.url = url;
        this.requestId = requestId;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        final File gifFile = (File) resource;
        if (!AvatarImageView.isRequestCurrent(imageView, url, requestId, width, height)) {
            return;
        }

        // Files that are missing, not regular, or under 6 bytes are never opened; 6 is the length
        // of the GIF signature.
        boolean isGif = gifFile.exists() && gifFile.isFile() && gifFile.length() >= 6;

        if (isGif) {
            try {
                try (FileInputStream fis = new FileInputStream(gifFile)) {
                    final byte[] header = new byte[6];
                    // Accepts only the GIF87a and GIF89a signatures. A short read or any exception
                    // counts as not a GIF.
                    isGif = fis.read(header) == header.length
                            && header[0] == 'G' && header[1] == 'I' && header[2] == 'F'
                            && header[3] == '8' && (header[4] == '7' || header[4] == '9') && header[5] == 'a';
                }
            } catch (Exception ignored) {
                isGif = false;
            }
        }

        imageView.gifReady = isGif;

        // Animation needs both a GIF and gifAllowed equal to Boolean.TRUE; anything else falls
        // back to the static image.
        if (isGif && ObjectsUtil.isEqual(imageView.gifAllowed, Boolean.TRUE)) {
            imageView.loadImage(requestId, width, url, false, height);
        } else {
            imageView.loadStaticImage(width, height, url);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (!AvatarImageView.isRequestCurrent(imageView, url, requestId, width, height)) {
            return;
        }
        // A failed download also resets gifReady and shows the static image.
        imageView.gifReady = false;
        imageView.loadStaticImage(width, height, url);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // no-op
    }
}
