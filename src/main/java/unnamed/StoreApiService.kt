package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.StoreGiftListBeanSeed
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The store's calls that its view model makes through ServiceFactory: wear a headwear, and the
 * unique ID (pretty number) lists on sale and for sale.
 */
interface StoreApiService {
    @FormUrlEncoded
    @POST("/headwear/use")
    suspend fun headwearUse(
        @FieldMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @GET("/prettyErbanNo/sellList")
    suspend fun prettyErbanNoSellList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed?>>

    @GET("/prettyErbanNo/saleList")
    suspend fun prettyErbanNoMallList(
        @QueryMap
        params: Map<String, String>,
        @HeaderMap
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed?>>
}
