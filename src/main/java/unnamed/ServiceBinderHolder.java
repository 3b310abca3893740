/*
 * Follow and unfollow both go through like, which sends a signed request and turns a successful
 * answer into one of two PraiseCoreClient events. queryLiked works the same way for the liked
 * check. Each request runs on the io scheduler and is observed on the main thread, so toasts and
 * client calls happen there. Nothing is kept between calls.
 */
package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * FollowService bound in CoreClassRegistry: follows (type 1) and unfollows (type 2) through
 * "/fans/like" and asks "/fans/islike", then tells PraiseCoreClient's clients on the main thread.
 * A failed answer is shown as a toast and reaches no client.
 */
public class ServiceBinderHolder implements FollowService {

    @Override
    public void follow(long likedUid) {
        // A follow always passes false for showNotice, because only the unfollow event carries it.
        like(likedUid, 1, false);
    }

    @Override
    public void unfollow(long likedUid, boolean showNotice) {
        like(likedUid, 2, showNotice);
    }

    private void like(long likedUid, int type, boolean showNotice) {
        Map<String, String> params = ParamMapFactory.create();
        params.put("type", String.valueOf(type));
        params.put("likedUid", String.valueOf(likedUid));
        // The signature is computed over the full /fans/like URL and this same params map. The map
        // must therefore hold every parameter before the header is made.
        Map<String, String> headers = OkHttpManagerCherry.getInstance()
                .getSignHeader(ApiConfig.baseUrl.concat("/fans/like"), null, params);
        RewardApiClient.instance.service.likeFan(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(result -> {
                    ServiceResultOrange answer = (ServiceResultOrange) result;
                    if (!answer.isSuccessOrange()) {
                        ToastHelper.show(answer.getMessage());
                    } else if (type == 1) {
                        ServiceLocator.notifyClients(PraiseCoreClient.class, "onPraisePear", likedUid);
                    } else {
                        ServiceLocator.notifyClients(PraiseCoreClient.class, "onCanceledPraisePear", likedUid, showNotice);
                    }
                }, error -> ToastHelper.show(((Throwable) error).getMessage()));
    }

    @Override
    public void queryLiked(long uid, long likedUid) {
        Map<String, String> params = ParamMapFactory.create();
        params.put("uid", String.valueOf(uid));
        // The checked user goes under isLikeUid here, not likedUid as in like.
        params.put("isLikeUid", String.valueOf(likedUid));
        Map<String, String> headers = OkHttpManagerCherry.getInstance()
                .getSignHeader(ApiConfig.baseUrl.concat("/fans/islike"), null, params);
        RewardApiClient.instance.service.isLikedFan(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(result -> {
                    ServiceResultOrange<Boolean> answer = (ServiceResultOrange<Boolean>) result;
                    // Only a successful answer is reported. A failed answer shows nothing and
                    // reaches no client, unlike like, which toasts its message.
                    if (answer.isSuccessOrange()) {
                        // The arguments go out as the liked flag, then likedUid. The client method
                        // is found by name and argument count, so it must take them in this order.
                        ServiceLocator.notifyClients(PraiseCoreClient.class, "onIsLikedPear", answer.getData(), likedUid);
                    }
                }, error -> ToastHelper.show(((Throwable) error).getMessage()));
    }
}
