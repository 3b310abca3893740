/*
 * Declares a Retrofit suspend endpoint that posts the form fields giveMonth, unionId, ticket, uid
 * and language to union/exportSettleInfo, returning the raw Response with its unparsed body.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SettleInfoApi {
    @FormUrlEncoded
    @POST("union/exportSettleInfo")
    suspend fun exportSettleInfo(
        @Field("giveMonth") giveMonth: String,
        @Field("unionId") unionId: Long,
        @Field("ticket") ticket: String,
        @Field("uid") uid: String,
        @Field("language") language: String,
    ): Response<ResponseBody>;
}
