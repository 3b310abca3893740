/*
 * A RongIMClient Boolean result callback that ignores both the success value and the error code.
 */
package unnamed;

import io.rong.imlib.RongIMClient;

public final class BooleanCallback extends RongIMClient.ResultCallback<Boolean>
{
    @Override
    public final void onSuccess(final Boolean b) {
    }
    
    @Override
    public final void onError(final RongIMClient.ErrorCode errorCode) {
    }
}
