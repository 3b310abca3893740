/*
 * Declares Retrofit endpoints for room auctions and their rankings. Each call returns an RxJava
 * Single of a ServiceResultOrange. Reads are GETs that take query parameters. Writes are
 * form-encoded POSTs that carry the caller's uid and ticket, with money, duration and type values
 * all sent as strings.
 */
package unnamed;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.room.auction.bean.AuctionInfoSeed;
import com.dorranix.live.core.room.auction.bean.AuctionListUserInfoSeed;

import java.util.List;

interface AuctionApi {

    /**
     * The uid is appended as a query parameter to the auction lookup.
     */
    @GET("/auction/get")
    Single<ServiceResultOrange<AuctionInfoSeed>> getAuction(@Query("uid") String uid);

    /**
     * Weekly and overall lists are both looked up by the room's uid and yield lists of the same
     * user info type.
     */
    @GET("/weeklist/query")
    Single<ServiceResultOrange<List<AuctionListUserInfoSeed>>> queryWeekList(@Query("roomUid") String roomUid);

    @GET("/sumlist/query")
    Single<ServiceResultOrange<List<AuctionListUserInfoSeed>>> querySumList(@Query("roomUid") String roomUid);

    @FormUrlEncoded
    @POST("/auction/start")
    Single<ServiceResultOrange<AuctionInfoSeed>> startAuction(
            @Field("uid") String uid,
            @Field("ticket") String ticket,
            @Field("auctUid") String auctUid,
            @Field("auctMoney") String auctMoney,
            @Field("servDura") String servDura,
            @Field("minRaiseMoney") String minRaiseMoney,
            @Field("auctDesc") String auctDesc
    );

    /**
     * The auction is identified by auctId, while uid and ticket identify the caller.
     */
    @FormUrlEncoded
    @POST("/auction/finish")
    Single<ServiceResultOrange<AuctionInfoSeed>> finishAuction(
            @Field("uid") String uid,
            @Field("ticket") String ticket,
            @Field("auctId") String auctId
    );

    /**
     * Bid raises go to a separate path from the auction calls, with the room, auction, type and
     * money as fields.
     */
    @FormUrlEncoded
    @POST("/auctrival/up")
    Single<ServiceResultOrange<AuctionInfoSeed>> upAuction(
            @Field("uid") String uid,
            @Field("ticket") String ticket,
            @Field("roomUid") String roomUid,
            @Field("auctId") String auctId,
            @Field("type") String type,
            @Field("money") String money
    );
}
