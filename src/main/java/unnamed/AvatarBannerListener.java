/*
 * Receives the result of parsing an SVGA animation for a banner item and shows it. On success it
 * fills an AvatarSaver with two avatar values and, when present, the banner's text lines. It then
 * sets the combined drawable on imageView and starts it. The adapter, holder and banner data are
 * captured at construction and read when the parse finishes. Parse failures leave imageView
 * unchanged.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.home.BannerInfoSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

public final class AvatarBannerListener implements SVGAParser.ParseCompletion {
    public final int type;
    public final BannerOrVipAdapter builder;
    public final String avatarText1;
    public final String avatarText2;
    public final BannerInfoSeed bannerInfo;
    public final CachingViewHolder holder;
    public final SVGAImageView imageView;

    /**
     * Nothing is shown or logged when parsing fails.
     */
    @Override
    public final void onError() {
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        BannerOrVipAdapter adapter;
        RecyclerView.ViewHolder viewHolder;
        BannerInfoSeed info;
        String secondAvatar;
        String firstAvatar;
        SVGAImageView view;
        // Each case runs the same steps on the same fields, so the value of type makes no visible
        // difference here.
        switch (this.type) {
            case 0:
                adapter = this.builder;
                viewHolder = this.holder;
                info = this.bannerInfo;
                secondAvatar = this.avatarText2;
                firstAvatar = this.avatarText1;
                view = this.imageView;
                AvatarSaver saver = new AvatarSaver();
                // The first avatar goes under touxiang1 and the second under touxiang2, so
                // swapping the constructor arguments swaps the two images.
                saver.setDynamicImage(firstAvatar, "touxiang1");
                saver.setDynamicImage(secondAvatar, "touxiang2");
                List texts = info.getTxtArr();
                // A null or empty text list skips both the text step and the font load.
                if (texts != null ?
                        texts.size() > 0 : false) {
                    // holder is used only to reach a Context for the asset manager; the font is
                    // loaded from assets again on every completion.
                    Typeface typeface = Typeface.createFromAsset(viewHolder.itemView.getContext().getAssets(), "fonts/noto_sans.ttf");
                    BannerOrVipAdapter.addBannerTexts(adapter, saver, texts, typeface, 1);
                }

                // SVGADrawable combines the parsed animation with the saver's entries, and
                // startAnimation then plays it.
                view.setImageDrawable(new SVGADrawable(videoItem, saver));
                view.startAnimation();
                break;
            default:
                adapter = this.builder;
                viewHolder = this.holder;
                info = this.bannerInfo;
                secondAvatar = this.avatarText2;
                firstAvatar = this.avatarText1;
                view = this.imageView;
                AvatarSaver otherSaver = new AvatarSaver();
                otherSaver.setDynamicImage(firstAvatar, "touxiang1");
                otherSaver.setDynamicImage(secondAvatar, "touxiang2");
                List otherTexts = info.getTxtArr();
                if (otherTexts != null ?
                        otherTexts.size() > 0 : false) {
                    Typeface otherTypeface = Typeface.createFromAsset(viewHolder.itemView.getContext().getAssets(), "fonts/noto_sans.ttf");
                    BannerOrVipAdapter.addBannerTexts(adapter, otherSaver, otherTexts, otherTypeface, 1);
                }

                view.setImageDrawable(new SVGADrawable(videoItem, otherSaver));
                view.startAnimation();
                break;
        }
    }

    private final void recycle() {
    }

    private final void clearCache() {
    }

    public AvatarBannerListener(BannerOrVipAdapter adapter, String avatarText1, String avatarText2, BannerInfoSeed bannerInfo, CachingViewHolder holder, SVGAImageView imageView, int type) {
        this.type = type;
        this.builder = adapter;
        this.avatarText1 = avatarText1;
        this.avatarText2 = avatarText2;
        this.bannerInfo = bannerInfo;
        this.holder = holder;
        this.imageView = imageView;
    }
}
