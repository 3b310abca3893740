package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A stateless observer of a page's refresh flag (it holds no page, so it draws nothing): the
 * profile page keeps the flag observed while its own observer of the same flag updates the views.
 * kind tells the call sites apart.
 */
public final class RefreshStateFunction implements Function1<Object, Unit> {
    public final int kind;

    public RefreshStateFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state) {
        return Unit.INSTANCE;
    }
}
