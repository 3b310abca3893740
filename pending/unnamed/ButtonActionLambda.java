/*
 * A two-argument callback bound to a MaterialButton. It forwards a Boolean and a String to one of
 * four invite-button handlers in the room message providers, chosen by action.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.dorranix.live.ui.page.rc_room.message.provider.RcBdInviteUnionProvider;
import com.dorranix.live.ui.page.rc_room.message.provider.RcInviteBdProvider;

public final class ButtonActionLambda implements BinaryCallback {
    public final int action;
    public final MaterialButton button;

    public ButtonActionLambda(MaterialButton materialButton, int i) {
        this.action = i;
        this.button = materialButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        MaterialButton materialButton = this.button;
        switch (i) {
            case 0:
                return RcBdInviteUnionProvider.actionAgree$lambda$1(materialButton, booleanValue, str);
            case 1:
                return RcBdInviteUnionProvider.actionReject$lambda$1(materialButton, booleanValue, str);
            case 2:
                return RcInviteBdProvider.actionReject$lambda$1(materialButton, booleanValue, str);
            default:
                return RcInviteBdProvider.actionAgree$lambda$1(materialButton, booleanValue, str);
        }
    }
}
