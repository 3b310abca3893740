/*
 * Applies a fetched user profile to a user info card dialog, updating the shared user record, the
 * mute icon and the bound details.
 */
package unnamed

import android.widget.ImageView
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.core.user.bean.UserInfoSeed
import com.dorranix.live.library.room.widget.dialog.UserInfoCardDialog

class UserInfoResponseCallback(
    val dialog: UserInfoCardDialog
) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {

    override fun onResponse(data: ServiceResultOrange<UserInfoSeed>?) {
        if (data?.isSuccessOrange == true) {
            val info = data.data ?: return
            // A reply for a different user than the current target, or one that arrives while the
            // dialog is hidden, is dropped.
            if (info.uid != dialog.targetUid || !dialog.isVisible) return

            // Only positive uids are written to UserService.
            if (info.uid > 0L) {
                (ServiceLocator.get(UserService::class.java) as UserService).updateUserInfo(info)
            }

            dialog.userInfo = info
            val muted = info.isIs_mute // mute 状态用于切换麦克风图标
            dialog.isMuted = muted
            dialog.roomToolsBinding?.let {
                (it.imgOpenMic as ImageView).setImageResource(
                    if (muted) R.drawable.ic_room_user_info_dialog_mute_mic
                    else R.drawable.ic_room_user_info_dialog_mute_mic_def
                )
            }
            dialog.bindUserInfo()
        }
    }

    /**
     * Errors leave the dialog unchanged.
     */
    override fun onError(throwable: Exception?) {}
}
