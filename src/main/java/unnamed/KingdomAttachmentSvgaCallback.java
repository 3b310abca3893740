/*
 * When an SVGA animation has been parsed, fills its dynamic content from the attachment's streamer
 * details and plays it in the given view. Only details with both a position key and a value are
 * used. Type 2 loads an image from the value URL through Glide into a StreamerAvatarTarget. Type 1
 * registers text built from "x" and the value under the key. All of this goes into one
 * AvatarSaver, which the SVGADrawable is built with before playback starts.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment;
import com.dorranix.live.library.ApplicationApp;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public final class KingdomAttachmentSvgaCallback implements SVGAParser.ParseCompletion {
    public final GameKingdomAttachment attachment;
    public final SVGAImageView svgaView;

    public KingdomAttachmentSvgaCallback(GameKingdomAttachment gameKingdomAttachment, SVGAImageView sVGAImageView) {
        this.attachment = gameKingdomAttachment;
        this.svgaView = sVGAImageView;
    }

    @Override
    public final void onComplete(SVGAVideoEntity movieAsset) {
        StreamerAvatarTarget streamerAvatarTarget;
        AvatarSaver avatarSaver = new AvatarSaver();
        List<GameKingdomAttachment.StreamerDetailDTO> streamerDetail = this.attachment.getStreamerDetail();
        // A null detail list still plays the animation, just without dynamic content.
        if (streamerDetail != null) {
            for (GameKingdomAttachment.StreamerDetailDTO next : streamerDetail) {
                if (!TextUtils.isEmpty(next.getPositionValue()) && !TextUtils.isEmpty(next.getPositionKey())) {
                    if (next.getType() == 2) {
                        // The FilterSpec is created on first use and then reused for every later
                        // image request.
                        if (SvgaLoader.fallbackDownloader == null) {
                            SvgaLoader.fallbackDownloader = FilterSpec.getInstance();
                        }
                        com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) ((ImageRequestManager) Glide.with(ApplicationApp.appContext)).asDefaultTyped().load(SdkBridge.normalizeUrl(next.getPositionValue()));
                        com.bumptech.glide.RequestBuilder dontTransform = (com.bumptech.glide.RequestBuilder) load.dontTransform();
                        FilterSpec filterSpec = SvgaLoader.fallbackDownloader;
                        filterSpec.getClass();
                        com.bumptech.glide.RequestBuilder request = ((GlideRequestBuilder) dontTransform).applyOptions(filterSpec);
                        streamerAvatarTarget = new StreamerAvatarTarget(avatarSaver, next);
                        // Glide loads asynchronously, so this image may still be pending when the
                        // drawable is built and started below.
                        request.into(streamerAvatarTarget);
                    }
                    // The type checks are independent, so a detail of any type other than 1 or 2
                    // adds nothing.
                    if (next.getType() == 1) {
                        TextPaint textPaint = new TextPaint();
                        if (TextUtils.isEmpty(next.getColor())) {
                            // With no colour given, the paint uses colour 0, which is fully
                            // transparent.
                            textPaint.setColor(0);
                        } else {
                            // Color.parseColor throws IllegalArgumentException on an unrecognised
                            // colour string, and Float.parseFloat below throws
                            // NumberFormatException on a non-numeric size; neither is caught here.
                            textPaint.setColor(Color.parseColor(next.getColor()));
                        }
                        if (!TextUtils.isEmpty(next.getSize())) {
                            String size = next.getSize();
                            size.getClass();
                            textPaint.setTextSize(Float.parseFloat(size));
                        } else {
                            // 25 is the fallback text size when the detail gives none.
                            textPaint.setTextSize(25.0f);
                        }
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        String value = CommonUtils2.concatTwo("x", next.getPositionValue());
                        String positionKey = next.getPositionKey();
                        positionKey.getClass();
                        avatarSaver.registerTextImage(value, textPaint, positionKey);
                    }
                }
            }
        }
        SVGADrawable drawable = new SVGADrawable(movieAsset, avatarSaver);
        this.svgaView.setImageDrawable(drawable);
        this.svgaView.setVisibility(View.VISIBLE);
        // The view is set to clear its content once detached from the window.
        this.svgaView.setClearsAfterDetached(true);
        this.svgaView.startAnimation();
        // The playback callback is attached only after the animation has started.
        this.svgaView.setCallback(new SvgaPlaybackCallback(this.svgaView, movieAsset, 0));
    }

    @Override
    public final void onError() {
    }
}
