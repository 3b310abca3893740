package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * createIntent expects a LaunchInput; any other input type fails the cast.
 */
public final class IntentResultContract extends ConfigSource
{
    @Override
    public final Intent createIntent(Context paramContext, Object obj)
    {
        LaunchInput input = (LaunchInput)obj;
        throw null;
    }

    @Override
    public final Object parseResult(int i, Intent intent)
    {
        throw null;
    }
}
