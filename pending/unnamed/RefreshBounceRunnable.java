/*
 * Restarts the refresh layout's expand animation, but only while its TvQKgvGxK state is
 * Refreshing. Any animator left in NgmNvHH is stopped first, then vGQNTG is set to half the width
 * and PullDownToRefresh is passed to KKmgGN.QTNvgvQ. A new ValueAnimator from TxgmvN to gHxTNNxmv
 * times factor is stored in NgmNvHH and started, so the next run can find and stop it. Its update
 * and end listeners both receive this runnable.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新状态下执行的下拉展开动画任务
 */
public final class RefreshBounceRunnable implements Runnable {
    //动画持续时间(单位毫秒)
    public final int duration;

    //目标位置相对 gHxTNNxmv 的倍数
    public final float factor;

    //所属的刷新布局
    public final SmartRefreshLayout refreshLayout;

    /**
     * Argument order is layout, factor, then duration in milliseconds.
     */
    public RefreshBounceRunnable(SmartRefreshLayout smartRefreshLayout, float f, int i) {
        this.refreshLayout = smartRefreshLayout;
        this.factor = f;
        this.duration = i;
    }

    /**
     * Target example: gHxTNNxmv 201 and factor 0.5 give 100.5, which the int cast truncates to
     * 100.
     */
    public final void run() {
        //仅在刷新状态下执行
        if (this.refreshLayout.TvQKgvGxK != RefreshState.Refreshing) {
            return;
        }
        //停止上一次动画
        if (this.refreshLayout.NgmNvHH != null) {
            this.refreshLayout.NgmNvHH.setDuration(0L);
            this.refreshLayout.NgmNvHH.cancel();
            this.refreshLayout.NgmNvHH = null;
        }
        //取布局宽度的一半作为水平位置
        this.refreshLayout.vGQNTG = ((float) this.refreshLayout.getMeasuredWidth()) / 2.0f;
        //将状态修改为下拉刷新
        this.refreshLayout.KKmgGN.QTNvgvQ(RefreshState.PullDownToRefresh);

        //创建动画,从当前位置到 gHxTNNxmv * 倍数
        this.refreshLayout.NgmNvHH = ValueAnimator.ofInt(this.refreshLayout.TxgmvN, (int) (((float) this.refreshLayout.gHxTNNxmv) * this.factor));
        //设置动画持续时间
        this.refreshLayout.NgmNvHH.setDuration((long) this.duration);
        //设置插值器
        this.refreshLayout.NgmNvHH.setInterpolator(new ModeInterpolator(0));
        //添加动画更新监听
        this.refreshLayout.NgmNvHH.addUpdateListener(new AnimatorUpdateDispatcher(this, 8));
        //添加动画状态监听
        this.refreshLayout.NgmNvHH.addListener(new AnimationEndListener(this, 17));
        //开启动画
        this.refreshLayout.NgmNvHH.start();
    }
}
