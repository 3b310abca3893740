/*
 * Saves the list inside a FloatingWindowInfoSeed through StateHolder2 under the
 * "floating_window_info" key.
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.FloatingWindowBeanSeed
import com.dorranix.live.data.bean.FloatingWindowInfoSeed
import unnamed.StateHolder2

fun saveFloatingWindowInfo(info: FloatingWindowInfoSeed) {
    // The list is cast, not copied, so it must already be an ArrayList at runtime.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(info.list as ArrayList<FloatingWindowBeanSeed>, "floating_window_info")
}
