package com.dorranix.live.utils.http

import com.allevo.appframework.util.config.BasicConfig
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import unnamed.StateHolder2

fun saveAchievementList(list: List<AchievementBeanSeed>) {
    // The list is copied into an ArrayList so any List type can be saved.
    StateHolder2.getInstance(BasicConfig.getAppContextApple()).saveObject(ArrayList<AchievementBeanSeed>(list), "achieve_list_info")
}
