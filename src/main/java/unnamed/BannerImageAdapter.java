/*
 * Banner adapter that shows each BannerInfoSeed as a full-size cropped image. A tap on a banner
 * goes to an ActionClickListener2 built from this adapter and that item.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class BannerImageAdapter extends BannerAdapter {
    /**
     * The constructor does not set this field, so it must be assigned before binding, because
     * onBindView hands it to the image loader.
     */
    public Context context;
    public RongLogWriter helper;

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        BannerImageHolder holder = (BannerImageHolder) obj;
        BannerInfoSeed bannerInfoSeed = (BannerInfoSeed) obj2;

        Context context = this.context;
        String bannerPic = bannerInfoSeed.getBannerPic();
        // The same placeholder drawable fills both drawable slots of the loader, and the last
        // argument is 6 dp converted to pixels.
        int i3 = R.drawable.ic_default_banner_placeholder;
        SdkBridge.loadImageWithPlaceholders(context, bannerPic, holder.imageView, i3, i3, DensityUtils.dpToPx(6.0f));
        holder.itemView.setOnClickListener(new ActionClickListener2(8, this, bannerInfoSeed));

    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        ImageView imageView = new ImageView(context);
        // -1 is MATCH_PARENT for both width and height, so the image fills the whole banner page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);

    }

    public BannerImageAdapter(List list) {
        super(list);
    }
}
