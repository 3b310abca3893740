package unnamed;

import io.reactivex.Single;

import com.allevo.appframework.http_image.result.ServiceResultOrange;

interface FansApi {
    /**
     * Sends ticket, uid, type and likedUid as form fields of a POST.
     */
    @RetainedMarker
    @PostPath("/fans/like")
    Single<ServiceResultOrange> likeFan(@FormField("ticket") String str, @FormField("uid") String str2, @FormField("type") String str3, @FormField("likedUid") String str4);

    @GetPath("/fans/islike")
    Single<ServiceResultOrange<Boolean>> checkLiked(@QueryParam("uid") String uid, @QueryParam("isLikeUid") String isLikeUid);
}
