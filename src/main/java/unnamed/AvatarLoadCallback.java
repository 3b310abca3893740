package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Asked by a seat's border view (UserAvatarBorderView.playBorder) whether the border it already shows
 * may stay: true while the seat still holds the state this border was started for.
 */
public final class AvatarLoadCallback implements Function0<Boolean> {
    public final MicroSeatRenderer renderer;
    public final int position;
    public final MicSeatItem state;
    public final String account;
    public final AvatarBorderTarget target;

    public AvatarLoadCallback(MicroSeatRenderer renderer, int position, MicSeatItem state, String account, AvatarBorderTarget target) {
        this.renderer = renderer;
        this.position = position;
        this.state = state;
        this.account = account;
        this.target = target;
    }

    @Override
    public Boolean invoke() {
        MicSeatItem current = renderer.micStates.get(position);
        return current == state || (current != null && account.equals(current.account) && target == current.target);
    }
}
