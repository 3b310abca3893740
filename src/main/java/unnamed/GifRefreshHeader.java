/*
 * Refresh header view whose only active behavior is loading a GIF resource with Glide into imgGif
 * when the layout enters PullDownToRefresh. The other header callbacks are empty, onFinish returns
 * 0, horizontal drag is not supported, and the spinner style is MEDIUM. The view and context used
 * for loading are public fields that the constructor leaves unset, so they have to be assigned
 * before a pull-down.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorranix.live.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 类描述：Gif刷新控件，需要使用Glide的引入
 */
public final class GifRefreshHeader extends RefreshHeaderBase implements TaskCallback2 {
    /**
     * Both fields start null and are set only from outside this class.
     */
    public ImageView imgGif;
    public Context mContext;

    public GifRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onStartAnimator(SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {

    }



    @Override
    public void setPrimaryColors(int... colors) {

    }


    @Override
    public void onInitialized(TypedCallback kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(SmartRefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only entering PullDownToRefresh starts a load, so the GIF is requested again each time
        // that state is entered.
        switch (newState) {
            case PullDownToRefresh: {
                loadGif(mContext, imgGif);

                break;
            }
        }
    }


    /**
     * Loads at IMMEDIATE priority with the AUTOMATIC disk cache strategy.
     */
    public static void loadGif(Context mContext, ImageView imgGif ) {
        try {
            Glide.with(mContext).load(R.mipmap.img_apple_gif_header_repast)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                    )
                    .into(imgGif);

        } catch (Exception e) {
            // Any exception thrown while setting up the load is printed and swallowed, so the
            // state change completes.
            e.printStackTrace();
        }
    }

    @Override
    public View getView() {
        // The header is its own view.
        return this;
    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(SmartRefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(SmartRefreshLayout refreshLayout, boolean success) {

        return 0;
    }



    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetY) {

    }

    @Override
    public SizeMode getSpinnerStyle() {
        return SizeMode.MEDIUM;
    }
}
