/*
 * Requests the user's achievement ids from LiveApi, maps each id to an AchievementBeanSeed through
 * the located AchievementSeedProvider, and sets the result on the fragment's achievementList.
 * block() wraps this in a coroutine lambda that builds a ValueProvider2 from its own coroutine
 * context.
 */
package com.dorranix.live.library.ui.me.medal.fragment

import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed
import com.dorranix.live.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.AchievementSeedProvider
import unnamed.LiveApi
import unnamed.ServiceFactory2
import unnamed.ServiceLocator
import unnamed.ValueProvider2

class UserAchievesLoader(
    private val viewModel: AchievementFragment,
    private val params: Map<String, String>,
    private val sgHeader: Map<String, String>
){
    suspend operator fun ValueProvider2.invoke() {
        BaseViewModel.asynchronousResultWithTag(viewModel, "getUserAchieves", {
            ServiceFactory2.create<LiveApi>().getUserAchieves(params, sgHeader)
        }, { data ->
            if (data != null && data.size > 0) {
                val resultList = mutableListOf<AchievementBeanSeed>()
                for (id in data) {
                    (ServiceLocator.get(AchievementSeedProvider::class.java) as AchievementSeedProvider)
                        .findAchievementById(id)?.let {
                            resultList.add(it)
                        }
                }
                // Set only after every id is looked up, so observers get one complete list in a
                // single update.
                viewModel.achievementList.setValue(resultList)
            }
        })
    }

    /** The request as a coroutine block for CoroutineLauncher (AchievementFragment.loadUserAchieves, from Java). */
    fun block(): suspend CoroutineScope.() -> Unit = {
        val context = coroutineContext
        ValueProvider2 { context }.invoke()
    }
}
