package unnamed;

import io.reactivex.Single;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.room.auction.bean.AuctionInfoSeed;
import com.dorranix.live.core.room.auction.bean.AuctionListUserInfoSeed;

import java.util.List;

/**
 * HTTP endpoints for auctions and their ranking lists. Each call returns the service's result
 * wrapper.
 */
interface AuctionApi {

    @GetRequest("/auction/get")
    Single<ServiceResultOrange<AuctionInfoSeed>> getAuction(@QueryParam("uid") String uid);

    /**
     * The weekly and total lists are keyed by the room's uid, not a user uid.
     */
    @GetRequest("/weeklist/query")
    Single<ServiceResultOrange<List<AuctionListUserInfoSeed>>> queryWeekList(@QueryParam("roomUid") String roomUid);

    @GetRequest("/sumlist/query")
    Single<ServiceResultOrange<List<AuctionListUserInfoSeed>>> querySumList(@QueryParam("roomUid") String roomUid);

    /**
     * Form-encoded POSTs send every field, amounts and duration included, as a string. Each write
     * call carries uid and ticket.
     */
    @FormEncoded
    @PostRequest("/auction/start")
    Single<ServiceResultOrange<AuctionInfoSeed>> startAuction(
            @FormField("uid") String uid,
            @FormField("ticket") String ticket,
            @FormField("auctUid") String auctUid,
            @FormField("auctMoney") String auctMoney,
            @FormField("servDura") String servDura,
            @FormField("minRaiseMoney") String minRaiseMoney,
            @FormField("auctDesc") String auctDesc
    );

    @FormEncoded
    @PostRequest("/auction/finish")
    Single<ServiceResultOrange<AuctionInfoSeed>> finishAuction(
            @FormField("uid") String uid,
            @FormField("ticket") String ticket,
            @FormField("auctId") String auctId
    );

    /**
     * Keyed by roomUid and auctId. type and money are passed through as strings.
     */
    @FormEncoded
    @PostRequest("/auctrival/up")
    Single<ServiceResultOrange<AuctionInfoSeed>> upAuction(
            @FormField("uid") String uid,
            @FormField("ticket") String ticket,
            @FormField("roomUid") String roomUid,
            @FormField("auctId") String auctId,
            @FormField("type") String type,
            @FormField("money") String money
    );
}
