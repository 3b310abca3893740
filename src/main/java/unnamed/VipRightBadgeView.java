/*
 * Badge view showing a circular image from one of two URLs, with a lock icon over it, switched by
 * two selection callbacks. The setters store the URLs and hasRight, and the callbacks read them on
 * every call. onProgress shows the selected URL at full opacity and onSelect shows the normal URL
 * at half opacity, with the lock shown unless hasRight is 1. The content insets are all zero, and
 * the fling and scroll callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorranix.live.R;

public final class VipRightBadgeView extends FrameLayout implements ContentInsetsProvider {
    /**
     * onProgress and onSelect both dereference imageView and lockIcon, so both views must be set
     * before either callback runs.
     */
    public ImageView imageView;
    public ImageView lockIcon;
    public String normalImgPicUrl;
    public String selectedImgPicUrl;
    /**
     * Defaults to 0, so a badge whose right is never set shows the lock.
     */
    public int hasRight;

    public VipRightBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return 0;
    }

    @Override
    public int getContentBottom() {
        return 0;
    }

    public int getHasRight() {
        return this.hasRight;
    }

    public String getNormalImgPicUrl() {
        return this.normalImgPicUrl;
    }

    public String getSelectedImgPicUrl() {
        return this.selectedImgPicUrl;
    }

    @Override
    public final void onFling(int i2, int i3, float f, boolean z) {
    }

    @Override
    public final void onProgress(int i2, int i3) {
        // Shows the selected image at full opacity. When hasRight is 1 the lock is GONE (8);
        // any other value makes it VISIBLE (0) at full opacity.
        SdkBridge.loadImageCircular(getContext(), this.selectedImgPicUrl, this.imageView);
        if (this.hasRight == 1) {
            this.lockIcon.setVisibility(8);
        } else {
            this.lockIcon.setVisibility(0);
            // The lock drawable is set again on every call, replacing any image set on lockIcon
            // elsewhere.
            this.lockIcon.setImageResource(R.drawable.ic_vip_right_locked);
            this.lockIcon.setAlpha(1.0f);
        }
        this.imageView.setAlpha(1.0f);
    }

    @Override
    public final void onScroll(int i2, int i3, float f, boolean z) {
    }

    @Override
    public final void onSelect(int i2, int i3) {
        // Shows the normal image at half opacity. When hasRight is not 1 the lock is shown
        // at half opacity too.
        SdkBridge.loadImageCircular(getContext(), this.normalImgPicUrl, this.imageView);
        if (this.hasRight == 1) {
            this.lockIcon.setVisibility(8);
        } else {
            this.lockIcon.setVisibility(0);
            this.lockIcon.setImageResource(R.drawable.ic_vip_right_locked);
            this.lockIcon.setAlpha(0.5f);
        }
        this.imageView.setAlpha(0.5f);
    }

    public void setHasRight(int i2) {
        this.hasRight = i2;
    }

    public void setNormalImgPicUrl(String str) {
        this.normalImgPicUrl = str;
    }

    public void setSelectedImgPicUrl(String str) {
        this.selectedImgPicUrl = str;
    }
}
