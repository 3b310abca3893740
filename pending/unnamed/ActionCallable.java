package unnamed;
import kotlin.Unit;

public final class ActionCallable implements ValueProvider3
{
    public final ActionHost action;
    public final int which;

    public ActionCallable(ActionHost action, int which)
    {
        this.which = which;
        this.action = action;
    }

    @Override
    public final Object invoke()
    {
        int which = this.which;
        ActionHost action = this.action;
        Unit unit = Unit.INSTANCE;
        // A which of 0 calls onPrimaryAction; any other value goes through the delegate. Both
        // paths return Unit.INSTANCE.
        switch (which)
        {
        case  0:
            action.onPrimaryAction();
            return unit;
        default:
            action.getDelegate().onAction();
            return unit;
        }
    }
}
