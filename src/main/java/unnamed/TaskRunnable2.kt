package unnamed

import android.app.Activity
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.core.auth.AuthCoreImpl
import com.dorranix.live.core.user.bean.UserInfoSeed

/**
 * Runnable that performs one of several deferred tasks, selected by [type],
 * on the [target] object with the given [argument].
 */
class TaskRunnable2(
   val type: Int,
   val target: Any?,
   val argument: Any?
) : Runnable {

   public override fun run() {
      // Each branch casts target and argument to the types it expects, so a mismatched pair for a
      // type throws ClassCastException here rather than at construction. The app constructs types
      // 0, 8 and 9 only; any other type does nothing.
      when (type) {
         0 -> {
            val callback: UserInfoCallback = target as UserInfoCallback
            val result = argument as ServiceResultOrange<*>
            callback.holder.presenter.updateUserInfo(result.data as UserInfoSeed)
         }
         8 -> {
            val authCore: AuthCoreImpl = target as AuthCoreImpl
            val memberKey: String = argument as String
            // Nothing happens unless a user is logged in.
            if (authCore.isLoggedIn()) {
               BaseRepository.checkMember(ObservableCallback::class.java, memberKey)
               // The pending-redirect flag is persisted before the login state is cleared, so it
               // survives when no redirect happens now.
               SpUtils.getInstance("").putBoolean2("pending_login_redirect", true, true)
               authCore.clearLoginState()
               // Redirect only while the app is in the foreground and a top activity exists.
               if (ActivityTracker2.isAnyStarted()) {
                  val activity: Activity? = ActivityTracker2.getTopActivity()
                  if (activity != null) {
                     authCore.redirectToPendingLogin(activity)
                  }
               }
            }
         }
         9 -> {
            val adapter = target as BindingListAdapter
            val items: List<Nothing> = argument as List<Nothing>
            adapter.submitList2(items)
         }
      }
   }
}
