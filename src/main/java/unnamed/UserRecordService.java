/*
 * Retrofit declaration of a form-encoded POST to basicusers/record whose fields come from a string
 * map, answered as one RxJava Single.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

import java.util.Map;

public interface UserRecordService {
    @RetainedMarker
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("basicusers/record")
    io.reactivex.Single<ServiceResultOrange<Object>> fetchUserRecord(
            @Encoded @retrofit2.http.FieldMap Map<String, String> params
    );
}
