package com.dorranix.live.library.ui.search

import androidx.lifecycle.MutableLiveData
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModel
import unnamed.MiscUtils
import unnamed.MiscUtils2
import unnamed.ParamMapFactory

/**
 * The user search page's model: the keyword, the pages of /user/search/list (the first page through
 * [refreshUsers], the next ones through [loadMoreUsers]), and what the page shows: the users so far,
 * whether the search found nobody, and the request errors.
 */
class SearchUserListOwner : BaseViewModel() {

    @JvmField
    var keyword: String? = null

    var page = 1

    /** Whether the last page came back full, so another may follow. */
    var hasMore = true

    /** All users of the pages loaded so far. */
    val userListLiveData = MutableLiveData<List<SearchUserBeanSeed>>()

    /** True when the first page came back empty. */
    val emptyLiveData = MutableLiveData<Boolean>()

    val errorLiveData get() = errorReporter

    val refreshUsers = UserPage(this, true)
    val loadMoreUsers = UserPage(this, false)

    /** Receives one page and adds it to the list (or starts the list again for the first page). */
    class UserPage(private val owner: SearchUserListOwner, private val first: Boolean) {
        fun postUsers(users: List<SearchUserBeanSeed>?) {
            val page = users.orEmpty()
            val all = if (first) page else owner.userListLiveData.value.orEmpty() + page
            if (first) owner.emptyLiveData.postValue(page.isEmpty())
            if (page.isNotEmpty()) owner.page++
            owner.hasMore = page.size >= PAGE_SIZE
            owner.userListLiveData.postValue(all)
        }
    }

    fun refresh() {
        page = 1
        val params = pageParams()
        refreshSearchUserList(params, signHeaders(params))
    }

    /** The refresh of the Java listeners. */
    fun requestData() = refresh()

    fun loadMore() {
        val params = pageParams()
        loadMoreSearchUserList(params, signHeaders(params))
    }

    private fun pageParams(): MutableMap<String, String> {
        val params = ParamMapFactory.createParams()
        params["key"] = keyword.orEmpty()
        params["pageNum"] = page.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        return params
    }

    private fun signHeaders(params: MutableMap<String, String>): MutableMap<String, String> =
        MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/user/search/list", OkHttpManagerCherry.getInstance(), null, HashMap(params))

    companion object {
        const val PAGE_SIZE = 20
    }
}
