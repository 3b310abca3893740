/*
 * Closes the held VIP screen when completion is signalled, by calling finish on that activity.
 */
package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.VipActivityApple;

public final class OpenMemberFinisher implements CompletionListener {
    public final VipActivityApple activity;

    public OpenMemberFinisher(VipActivityApple activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
