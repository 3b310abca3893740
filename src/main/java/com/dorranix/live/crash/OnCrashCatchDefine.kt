/*
 * Groups a Serializable listener interface with three no-argument callbacks for an error
 * activity's events.
 */
package com.dorranix.live.crash

import java.io.Serializable

class OnCrashCatchDefine {
    /**
     * ERROR Activity 事件監聽接口
     */
    interface EventListener : Serializable {
        fun onLaunchErrorActivity()
        fun onRestartAppFromErrorActivity()
        fun onCloseAppFromErrorActivity()
    }
}
