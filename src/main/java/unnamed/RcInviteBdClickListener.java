/*
 * Click listener for one invite button. It forwards the tap to RcInviteBdProvider as a reject or
 * an agree. The value, the invite id and the button are passed along, and the invite id is read
 * from the bean at click time.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.ui.page.rc_room.bean.InviteBdBean;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteBdProvider;

public final class RcInviteBdClickListener implements View.OnClickListener {

    public final int which;

    public final RcInviteBdProvider provider;

    public final long value;

    public final InviteBdBean bean;

    public final MaterialButton button;

    public RcInviteBdClickListener(RcInviteBdProvider provider, long value, InviteBdBean bean, MaterialButton button, int which) {
        this.which = which;
        this.provider = provider;
        this.value = value;
        this.bean = bean;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only which = 0 rejects. Any other value, such as 1 or -1, agrees.
        switch (this.which) {
            case 0:
                this.provider.actionReject(this.value, this.bean.getInviteId(), this.button);
                return;
            default:
                this.provider.actionAgree(this.value, this.bean.getInviteId(), this.button);
                return;
        }
    }
}
