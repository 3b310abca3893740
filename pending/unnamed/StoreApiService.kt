package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.data.bean.StoreGiftListBeanSeed

/**
 * The store's calls that its view model makes through ServiceFactory: wear a headwear, and the
 * unique ID (pretty number) lists on sale and for sale.
 */
interface StoreApiService {
    @FormUrlEncoded
    @Post("/headwear/use")
    suspend fun headwearUse(
        @Encoded
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<Any>

    @Get("/prettyErbanNo/sellList")
    suspend fun prettyErbanNoSellList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed?>>

    @Get("/prettyErbanNo/saleList")
    suspend fun prettyErbanNoMallList(
        @Encoding
        params: Map<String, String>,
        @Query
        headers: Map<String, String>
    ): ServiceResultOrange<List<StoreGiftListBeanSeed?>>
}
