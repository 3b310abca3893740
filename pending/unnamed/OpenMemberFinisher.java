package unnamed;

import com.dorranix.live.v2.business.ui.commonpage.vip.openmember.OpenMemberActivityLemon;

/**
 * Completion callback that closes the open-member activity when the awaited work finishes.
 */
public final class OpenMemberFinisher implements CompletionListener2 {
    public final OpenMemberActivityLemon activity;

    public OpenMemberFinisher(OpenMemberActivityLemon activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.activity.finish();
    }
}
