/*
 * Runnable acting on a Dispatcher2 according to kind. Kind 0 copies pendingValue into
 * currentValue, and any other kind clears pendingValue.
 */
package unnamed;

import java.util.Objects;

public final class StateUpdateTask implements Runnable
{
    public final int kind;

    public StateUpdateTask(Dispatcher2 dispatcher, int kind)
    {
        this.kind = kind;
        // Every kind takes the default branch, so a null dispatcher is rejected whatever the kind.
        switch (kind)
        {
            default:
              Objects.requireNonNull(dispatcher);
              target = dispatcher;
              break;
        }
    }

    @Override
    public final void run()
    {
       switch (kind)
        {
            case  0:
                target.currentValue = target.pendingValue;
                break;
            default:
                target.pendingValue = null;
                break;
        }
    }
  
    public final Dispatcher2 target;
}
