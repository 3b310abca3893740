package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfigApple
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import unnamed.StateHolder2

fun saveAchievementList(list: List<AchievementBeanSeed>) {
    // Only an ArrayList passes this cast; other List types throw ClassCastException.
    StateHolder2.getInstance(BasicConfigApple.getAppContextApple()).saveObject(list as ArrayList<AchievementBeanSeed>, "achieve_list_info")
}
