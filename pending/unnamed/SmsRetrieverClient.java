/*
 * Abstract client base bound to the API spec named "SmsRetriever.API"; the spec, its key and its
 * builder are static, so every instance shares them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class SmsRetrieverClient extends ApiClientBase {
    private static final ApiClientKey clientKey = new ApiClientKey();
    private static final ClientBuilderBase clientBuilder = new ClientBuilderImpl(8);
    private static final ApiSpec smsRetrieverApi = new ApiSpec("SmsRetriever.API", SmsRetrieverClient.clientBuilder, SmsRetrieverClient.clientKey);

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, SmsRetrieverClient.smsRetrieverApi, ApiConstants.DEFAULT_SETTINGS, MainLooperPool.INSTANCE);
    }

    public SmsRetrieverClient(Context context) {
        // Unlike the Activity constructor, this passes null in the slot that takes the activity a
        // second time; both constructors use the default settings and the main-looper pool.
        super(context, null, SmsRetrieverClient.smsRetrieverApi, ApiConstants.DEFAULT_SETTINGS, MainLooperPool.INSTANCE);
    }
}
