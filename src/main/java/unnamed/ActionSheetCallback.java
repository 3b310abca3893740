package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told the value a profile dialog has saved (kind 29: the gender of the profile edit page's gender
 * dialog), so the signed-in user's profile is loaded again and the page shows the new value.
 */
public final class ActionSheetCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public ActionSheetCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ServiceLocator.get(UserSession.class).refreshUserInfo();
        return Unit.INSTANCE;
    }
}
