/*
 * Picks a layout strategy for fitting a video into a view and turns the stored view and video
 * sizes into FrameLayout params. One lazily created strategy object exists per preset scale type,
 * and setVideoSize and getStrategy read and reset that shared state. buildLayoutParams applies a
 * strategy only once all four sizes are positive.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.util.ScaleType;

/**
 * 根据 ScaleType 计算视频在 View 中的布局参数
 */
public final class ScaleLayoutHelper {

    /**
     * Kotlin lazy builds each strategy on its first getValue and returns that same instance
     * afterwards, so fields set on it persist between calls.
     */
    public final LazyValue fitXyStrategy = kotlin.LazyKt.lazy(new ProviderFactory2(24));
    public final LazyValue fitCenterStrategy = kotlin.LazyKt.lazy(new ProviderFactory2(25));
    public final LazyValue centerCropStrategy = kotlin.LazyKt.lazy(new ProviderFactory2(26));

    public ScaleType scaleType = ScaleType.FIT_XY;
    /** 不为 null 时优先于 scaleType 对应的预置策略 */
    public LayoutStrategy customStrategy;

    public int viewWidth;
    public int viewHeight;
    public int videoWidth;
    public int videoHeight;

    public void setVideoSize(int w, int h) {
        videoWidth = w;
        videoHeight = h;
        // Only a full 0 by 0 reset clears the preset strategies' fields; any other size is just
        // stored. Calling getValue here also creates any strategy not yet built.
        if (w == 0 && h == 0) {
            PositionLayout fxy = (PositionLayout) fitXyStrategy.getValue();
            fxy.x = 0;
            fxy.y = 0;

            AspectRatioSizer fc = (AspectRatioSizer) fitCenterStrategy.getValue();
            fc.width = 0;
            fc.height = 0;
            fc.clipped = false;

            CenterCropLayout cc = (CenterCropLayout) centerCropStrategy.getValue();
            cc.x = 0;
            cc.y = 0;
        }
    }

    public LayoutStrategy getStrategy() {
        LayoutStrategy custom = customStrategy;
        if (custom != null) return custom;
        switch (scaleType) {
            case FIT_XY:
                return (PositionLayout) fitXyStrategy.getValue();
            case FIT_CENTER:
                return (AspectRatioSizer) fitCenterStrategy.getValue();
            case CENTER_CROP:
                return (CenterCropLayout) centerCropStrategy.getValue();
            default:
                // Any scaleType other than the three presets is handed to
                // ErrorThrower.throwNoWhenBranch.
                ErrorThrower.throwNoWhenBranch();
                return null;
        }
    }

    /**
     * 当前缩放模式下，视频是否需要裁剪（clipChildren）。
     * <ul>
     *   <li>CENTER_CROP: 始终需要</li>
     *   <li>FIT_CENTER: 由宽高比或 clipped 标记决定</li>
     *   <li>其它模式: 不需要</li>
     * </ul>
     */
    public boolean needsCrop() {
        if (scaleType == ScaleType.CENTER_CROP) return true;
        if (scaleType == ScaleType.FIT_CENTER) {
            AspectRatioSizer strategy = ((AspectRatioSizer) fitCenterStrategy.getValue());
            if (viewWidth > 0 && viewHeight > 0 && videoWidth > 0 && videoHeight > 0) {
                float viewW = viewWidth;
                float viewH = viewHeight;
                float videoRatio = (float) videoWidth / videoHeight;
                // view 比视频更宽，且按高度适配后的视频宽度不足 view 宽度的 97%
                if (!(viewW / viewH <= videoRatio) && (int) (videoRatio * viewH) / viewW < 0.97F) {
                    return true;
                }
            }
            if (strategy.clipped) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据当前 scaleType 返回应用布局后的 LayoutParams。
     * 若尺寸信息尚未就绪，返回基础 LayoutParams(MATCH_PARENT, MATCH_PARENT)。
     */
    public FrameLayout.LayoutParams buildLayoutParams(View videoWallView) {
        ViewGroup.LayoutParams base = videoWallView != null ? videoWallView.getLayoutParams() : null;
        FrameLayout.LayoutParams lp = base instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) base
                : null;
        if (lp == null) {
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        // A zero size in either the view or the video skips the strategy and returns lp untouched.
        // That lp is the view's own params object when it was already a FrameLayout.LayoutParams.
        if (viewWidth > 0 && viewHeight > 0 && videoWidth > 0 && videoHeight > 0) {
            return getStrategy().applyLayout(viewWidth, viewHeight, videoWidth, videoHeight, lp);
        }
        return lp;
    }
}
