package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * A picture-picker contract whose bodies did not survive; the release screen uses androidx's
 * ActivityResultContracts.PickVisualMedia instead, so nothing builds this one.
 */
public final class IntentResultContract extends androidx.activity.result.contract.ActivityResultContract
{
    @Override
    public final Intent createIntent(Context paramContext, Object obj)
    {
        androidx.activity.result.PickVisualMediaRequest input = (androidx.activity.result.PickVisualMediaRequest)obj;
        throw null;
    }

    @Override
    public final Object parseResult(int i, Intent intent)
    {
        throw null;
    }
}
