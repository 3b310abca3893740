package unnamed;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The blacklist core bound in CoreClassRegistry under VerificationCallback: onCodeSent(uid) takes
 * the user off the blacklist through "/blacklist/del", onCodeFailed(uid) puts the user on it
 * through "/blacklist/add". Success reaches BlackListCoreClient's clients as
 * removeBlackListSuccessCherry / addBlackListSuccessCherry; a failure is shown as a toast.
 */
public class BlacklistManager implements VerificationCallback {

    @Override
    public void onCodeSent(String targetUid) {
        send(targetUid, "/blacklist/del", "removeBlackListSuccessCherry");
    }

    @Override
    public void onCodeFailed(String targetUid) {
        send(targetUid, "/blacklist/add", "addBlackListSuccessCherry");
    }

    private void send(String targetUid, String path, String clientMethod) {
        Map<String, String> params = ParamMapFactory.create();
        params.put("target", targetUid);
        Map<String, String> headers = OkHttpManagerCherry.getInstance()
                .getSignHeader(ApiConfig.baseUrl.concat(path), null, params);
        LiveRoomApi api = RewardApiClient.instance.service;
        Single<ServiceResultOrange<Object>> call = "/blacklist/add".equals(path)
                ? api.addBlacklist(params, headers) : api.deleteBlacklist(params, headers);
        call.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(answer -> {
                    if (answer.isSuccessOrange()) {
                        ServiceLocator.notifyClients(BlackListCoreClient.class, clientMethod);
                    } else {
                        ToastHelper.show(answer.getMessage());
                    }
                }, error -> ToastHelper.show(error.getMessage()));
    }
}
