/*
 * Computes an alpha value for a given time. The result is zero before startTime, a linear fade-in
 * capped at 0.5, and, once a non-negative peakTime is reached, a fade-out curve. Only startTime,
 * peakTime, peakAlpha and the two durations are read; the other fields are plain data.
 */
package unnamed;

// ==================================================================================

// 淡入淡出曲线 —— 计算透明度变化

// ==================================================================================

public final class FadeCurve {

    public float startValue;

    public int fadeInDuration;

    public long startDelay;

    public float endValue;

    // 开始时间

    public long startTime;

    public int repeatCount;

    // 峰值时间（负数表示无峰值）

    public long peakTime;

    // 峰值透明度

    public float peakAlpha;

    public int fadeOutDuration;

    /**
     * 获取指定时间的透明度值
     */

    public final float getAlphaAt(long currentTime) {

        // 还没开始
        if (currentTime < startTime) {

            return 0;

        }



        // 有峰值
        if (peakTime >= 0 && currentTime >= peakTime) {

            // Example: with peakAlpha 0.8 and fadeOutDuration 100, a time 50 past the peak gives
            // 0.5*0.8+0.2 = 0.6, rising to 1 once progress reaches 1.
            float fadeOutProgress = (float)

                    (currentTime - peakTime) / fadeOutDuration;

            return androidx.core.math.MathUtils.clamp(fadeOutProgress, 0, 1) * peakAlpha + (1 - peakAlpha);

        } else {

            // 淡入阶段
            float fadeInProgress = (float)

                    (currentTime - startTime) / fadeInDuration;

            // Example: 200 after startTime with a fadeInDuration of 400 gives 0.5*0.5 = 0.25.
            return 0.5f * androidx.core.math.MathUtils.clamp(fadeInProgress, 0, 1);

        }

    }

}
