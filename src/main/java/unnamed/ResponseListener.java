package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.ResponseCallback;

/**
 * Told how a request sent for a ResponseCallback ended: with a response or with a failure.
 */
public interface ResponseListener {
    void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response, ResponseCallback<?> responseCallback);

    void onFailure(Call<ResponseBody> call, Throwable e, ResponseCallback<?> responseCallback);
}
