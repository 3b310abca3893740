/*
 * Adapts Retrofit's callback to ResponseListener. Both outcomes pass straight through with the
 * ResponseCallback captured at construction, so the listener knows which request ended.
 */
package unnamed;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands the end of one of OkHttpManagerCherry's calls back to the listener with its callback. */
public final class CherryCallback implements Callback<ResponseBody> {
    public final ResponseCallback<?> responseCallback;
    public final ResponseListener listener;

    public CherryCallback(ResponseCallback<?> responseCallback, ResponseListener listener) {
        this.responseCallback = responseCallback;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Every HTTP response arrives here, error status codes included. Retrofit calls onFailure
        // only when no response was read or conversion failed.
        listener.onResponse(call, response, responseCallback);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        listener.onFailure(call, t, responseCallback);
    }
}
