/*
 * Saves the user title list through StateHolder2 under "key_user_title_list_info".
 */
package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.data.bean.title.UserTitleBean
import unnamed.StateHolder2

fun saveUserTitleList(list: List<UserTitleBean>) {
    // Copying into a new ArrayList accepts any List type and keeps the saved list separate from
    // the caller's.
    val arr = ArrayList<UserTitleBean>()
    arr.addAll(list)
    StateHolder2.getInstance(BasicConfig.getAppContextApple())
        .saveObject(arr, "key_user_title_list_info")
}
