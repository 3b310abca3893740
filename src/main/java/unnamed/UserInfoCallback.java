/*
 * Handles the server reply for the current user's profile. A successful reply with both a nickname
 * and an avatar is saved, cached against the request time and sent on toward the presenter. It is
 * then stored as the holder's userInfo and announced both to listeners and on the event bus. A
 * reply that lacks either field dispatches onNeedCompleteInfoFig with the user's number as text. A
 * failure is announced only when the holder has no complete profile, so an existing complete
 * profile keeps errors silent.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.os.Handler;
import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.UserInfoSeed;

final class UserInfoCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>> {
    public final ResourceLoader holder;
    /**
     * Time the request was made; it is passed to cacheUserInfo together with the result.
     */
    public final long requestTime;

    public UserInfoCallback(ResourceLoader holder, final long requestTime) {
        this.holder = holder;
        this.requestTime = requestTime;
    }

    @Override
    public final void onError(Exception e) {
        ResourceLoader resourceLoader = this.holder;
        if (resourceLoader.userInfo == null || TextUtils.isEmpty(resourceLoader.userInfo.getNick()) || TextUtils.isEmpty(this.holder.userInfo.getAvatar())) {
            ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoUpdateFailFig", new Object[]{e.getMessage()});
        }
    }

    @Override
    public final void onResponse(ServiceResultOrange<UserInfoSeed> jsonServiceResult) {
        if (jsonServiceResult.isSuccessOrange() && jsonServiceResult.getData() != null) {
            final UserInfoSeed userInfo = jsonServiceResult.getData();
            if (!TextUtils.isEmpty(userInfo.getNick()) && !TextUtils.isEmpty(userInfo.getAvatar())) {
                ResourceLoader.saveUserInfo(this.holder, userInfo);
                ResourceLoader resourceLoader = this.holder;
                resourceLoader.cacheUserInfo(this.requestTime, jsonServiceResult.getData());
                Handler handler = resourceLoader.handler;

                if (handler != null) {
                    // Without a handler the presenter is called directly. With one, a task
                    // wrapping this reply is posted, so it runs only when that handler processes
                    // it, after the steps below.
                    handler.post(new TaskRunnable2(0, this, jsonServiceResult));
                } else {
                    resourceLoader.presenter.updateUserInfo(jsonServiceResult.getData());
                }
                this.holder.userInfo = jsonServiceResult.getData();
                ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoUpdateFig", new Object[]{jsonServiceResult.getData()});
                EventBus.getDefault().post(new LoginSuccessEvent(jsonServiceResult.getData()));
            } else {
                ServiceLocator.dispatch(CoreClient2.class, "onNeedCompleteInfoFig", new Object[]{""+userInfo.getErbanNo()});
            }
        } else {
            ResourceLoader resourceLoader = this.holder;
            if (resourceLoader.userInfo == null || TextUtils.isEmpty(resourceLoader.userInfo.getNick()) || TextUtils.isEmpty(this.holder.userInfo.getAvatar())) {
                ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoUpdateFailFig", new Object[]{jsonServiceResult.getMessage()});
            }
        }
    }
}
