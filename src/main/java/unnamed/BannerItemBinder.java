/*
 * Binds banner entries for an InfiniteRecyclerAdapter subclass, with variant choosing both the row
 * layout and how the image is loaded. Variant 0 loads the banner picture with the banner
 * placeholder. Any other value prefers the popup image and uses the avatar placeholder. Each
 * layout must contain the view id its bind branch looks up.
 */
package unnamed;

import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;

public final class BannerItemBinder extends InfiniteRecyclerAdapter {
    public final int variant;

    public BannerItemBinder(int variant) {
        this.variant = variant;
    }

    @Override
    public final void bindItem(CachingViewHolder cachingViewHolder, Object object) {
        // Each branch casts the item to BannerInfoSeed, so the adapter must hold only that type.
        switch (this.variant) {
            case 0: {
                BannerInfoSeed bannerInfo = (BannerInfoSeed) object;
                ImageView imageView = (ImageView) cachingViewHolder.getView(R.id.img_banner);
                SdkBridge.loadImageWithPlaceholders(cachingViewHolder.itemView.getContext(), bannerInfo.getBannerPic(), imageView,
                        R.drawable.ic_default_banner_placeholder, R.drawable.ic_default_banner_placeholder,
                        DensityUtils.toPx(0.0f));
                return;
            }
            default: {
                BannerInfoSeed bannerInfo = (BannerInfoSeed) object;
                ImageView imageView = (ImageView) cachingViewHolder.getView(R.id.image);
                String popupImage = bannerInfo.getPopuplmg();
                // A blank popup image falls back to the banner picture
                String imageUrl = popupImage != null ? (StringUtils3.isBlank(popupImage) ? null : popupImage) : null;
                // Null and blank popup values both end up here.
                if (imageUrl == null) {
                    imageUrl = bannerInfo.getBannerPic();
                }
                SdkBridge.loadImageWithPlaceholders(cachingViewHolder.itemView.getContext(), imageUrl, imageView,
                        R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, DensityUtils.toPx(0.0f));
                return;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Must match bindItem: the variant 0 layout holds img_banner, and the other layout holds
        // image.
        switch (this.variant) {
            case 0:
                return R.layout.item_charge_banner_mango;
            default:
                return R.layout.item_index_banner;
        }
    }
}
