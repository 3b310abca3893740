/*
 * View contract that reports whether an animation exists and supplies one by index.
 */
package unnamed;

import com.dorranix.live.data.bean.MicAnimationBeanSeed;

public interface MicAnimationSource extends BaseView {
    MicAnimationBeanSeed getAnimationBean(int i);

    boolean hasAnimation();
}
