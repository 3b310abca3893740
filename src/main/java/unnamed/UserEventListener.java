/*
 * Lists view callbacks for user screens, covering titles, loading, errors, toasts, login, phone
 * binding, user info, lists, gifts, codes and profile edits. Every method has an empty default, so
 * an implementer overrides only the events it handles and the rest are ignored.
 */
package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.IsBindPhoneBeanSeed;

import java.util.List;

public interface UserEventListener extends MvpView {
    default void onTitleChanged(String title) {}
    default void onSubtitleChanged(String subtitle) {}
    default void onMessageReceived(String message) {}
    default void onLoadStarted() {}
    default void onLoadFinished() {}
    default void onErrorShown(String error) {}
    default void onToastShown(String toast) {}
    default void onLoginRequired() {}
    default void onBindPhoneResult(IsBindPhoneBeanSeed result) {}
    default void onUserInfoLoaded(UserInfoSeed user) {}
    default void onRefreshStarted() {}
    default void onRetry() {}
    default void onGiftShown(String gift) {}
    default void onCodeReceived(String code) {}
    default void onCancel() {}
    default void onAvatarChanged(String avatar) {}
    default void onNicknameChanged(String nickname) {}
    default void onDismiss() {}
    /**
     * The list is a raw type, so its element type is not checked here.
     */
    default void onListLoaded(List list) {}

    /** The user tapped the copy control on their id. */
    default void onCopyClicked() {}
}
