package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told that a profile dialog has saved its change (kind 29: the gender dialog of the profile edit
 * page), so the signed-in user's profile is loaded again and the page shows the new value.
 */
public final class ActionSheetCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public ActionSheetCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ServiceLocator.get(UserSession.class).refreshUserInfo();
        return Unit.INSTANCE;
    }
}
