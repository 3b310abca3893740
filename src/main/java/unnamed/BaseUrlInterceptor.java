package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Event listener factory of one HTTP client, named by its kind ("api", "image"): each call's
 * failure is logged under that name.
 */
public final class BaseUrlInterceptor implements EventListener.Factory {
    public final String name;

    public BaseUrlInterceptor(String name) {
        this.name = name;
    }

    @Override
    public EventListener create(Call call) {
        return new EventListener() {
            @Override
            public void callFailed(Call failedCall, IOException ioe) {
                Log.w("Http-" + name, failedCall.request().url() + " failed: " + ioe);
            }
        };
    }
}
