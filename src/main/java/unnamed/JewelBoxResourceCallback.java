/*
 * A Glide target that, once a bitmap has loaded, builds an SVGA animation address from the box
 * message's level and runs a loader for it on an I/O thread. It then hands the result, the bitmap,
 * the message's avatar and the image view to an observer on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.core.im.custom.bean.JewelBoxOPenMsgAttachment;
import com.opensource.svgaplayer.SVGAImageView;

public final class JewelBoxResourceCallback extends com.bumptech.glide.request.target.SimpleTarget {
    public final BannerManager context;
    public final SVGAImageView imageView;
    public final JewelBoxOPenMsgAttachment boxMessage;

    public JewelBoxResourceCallback(BannerManager context, SVGAImageView imageView, JewelBoxOPenMsgAttachment boxMessage) {
        super();
        this.context = context;
        this.imageView = imageView;
        this.boxMessage = boxMessage;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The resource must be a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        SvgaLoader activeBannerInfo = this.context.activeBannerInfo;
        // The level is placed between a fixed prefix and .svga; for example, level 3 gives an
        // address ending in box_lv3.svga.
        String str = StringUtils2.concat("https://img.media-cdn.example/assets/box/box_lv", this.boxMessage.getBoxLevel(), ".svga");
        String avatar = this.boxMessage.getAvatar();
        // Nothing is loaded when SvgaLoader.instance is null.
        if (SvgaLoader.instance == null || TextUtils.isEmpty(str)) {
            return;
        }
        RemoteUrlLoader loader = new RemoteUrlLoader();
        loader.url = str;
        // subscribeOn runs the loader on the I/O scheduler, and observeOn delivers to the observer
        // on the main thread, where views may be touched.
        io.reactivex.Observable.create(loader).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(MainScheduler.mainThread())
                .subscribe(new SvgaAvatarObserver(activeBannerInfo, avatar, bitmap, this.imageView, str));
    }
}
