/*
 * Retrofit service with two endpoints, each returning an RxJava Single of the wrapped result. A
 * form-encoded POST sends ticket, uid, type and liked uid to the like path, and a GET asks whether
 * one uid likes another.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

interface FansApi {
    @FormUrlEncoded
    @POST("/fans/like")
    Single<ServiceResultOrange> likeFan(@Field("ticket") String str, @Field("uid") String str2, @Field("type") String str3, @Field("likedUid") String str4);

    @GET("/fans/islike")
    Single<ServiceResultOrange<Boolean>> checkLiked(@Query("uid") String uid, @Query("isLikeUid") String isLikeUid);
}
