/*
 * Receives a loaded SVGA animation in onNext and plays it in the given SVGAImageView. It fills a
 * DynamicImageEntity with the avatar bitmap, wraps the entity with the animation in a new
 * SVGADrawable, shows the view and loops it, with a TaggedHolder as the playback callback. The
 * subscribe, error and completion callbacks do nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.opensource.svgaplayer.SVGAVideoEntity;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.view.View;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaAvatarObserver implements ResultObserver {

    public final Bitmap    avatar;
    public final String    userId;
    public final SvgaLoader host;

    public final SVGAImageView svgaView;

    public SvgaAvatarObserver(SvgaLoader host, String userId, Bitmap avatar, SVGAImageView view, String nickname) {
        this.host = host;
        this.userId = userId;
        this.avatar = avatar;
        svgaView = view;
    }

    @Override
    public final void onSubscribe(Disposable compositeDisposable) {

    }

    @Override
    public final void onNext(Object o) {
        final SVGAVideoEntity avatarSvga = (SVGAVideoEntity) o;

        final DynamicImageEntity dynamicImageEntity = new DynamicImageEntity();
        try {
            // userId is used as the image URL for key touxiang0 only when UrlUtils accepts it; the
            // bitmap always fills sender_avatar unless an earlier call throws.
            if (UrlUtils.isUrl(userId)) {
                dynamicImageEntity.setImageUrl(userId, "touxiang0", true);
            }
            dynamicImageEntity.setImage(avatar, "sender_avatar");
            if (TextUtils2.isNotEmpty(null)) {
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(0xFFFFFC1E);
                textPaint.setTextSize(0);
                dynamicImageEntity.drawText(null, textPaint, "wenzi");
                throw null;
            }
        } catch (Exception e) {
            // A failure while filling images is only printed, so the animation still plays with
            // whatever keys were set.
            e.printStackTrace();
        }

        SVGADrawable drawable = new SVGADrawable(avatarSvga, dynamicImageEntity);
        svgaView.setImageDrawable(drawable);
        svgaView.setVisibility(View.VISIBLE);

        svgaView.setLoops(999);
        svgaView.startAnimation();
        svgaView.setCallback(new TaggedHolder(this, 6, avatarSvga, false));
    }

    @Override
    public final void onError(Throwable throwable) {

    }

    @Override
    public final void onComplete() {

    }
}
