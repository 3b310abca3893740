package com.dorranix.live.library.ui.search

import androidx.lifecycle.MutableLiveData
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.base.BaseViewModelMango
import unnamed.ApiConfig
import unnamed.MiscUtils
import unnamed.ParamMapFactory

/**
 * The user search page's state: the keyword, the users found so far (/user/search/list, 20 a
 * page) and whether a search found nobody. Errors come on errorReporter.
 */
class SearchUserListOwner : BaseViewModelMango() {

    var keyword: String? = null
    val pageSize = "20"
    var pageNum = 1
    /** False once a page came back shorter than [pageSize]. */
    var hasMore = true
    private val users = ArrayList<SearchUserBeanSeed>()

    /** Every user found so far for [keyword], first page first. */
    val userListLiveData = MutableLiveData<List<SearchUserBeanSeed>>()
    /** Set when the first page of a search is empty. */
    val emptyLiveData = MutableLiveData<Boolean>()
    val errorLiveData get() = errorReporter

    /** Takes the first page (refreshUsers) or a later one (loadMoreUsers). */
    class UserPageSink(private val owner: SearchUserListOwner, private val firstPage: Boolean) {
        fun postUsers(list: List<SearchUserBeanSeed>?) = owner.onPage(list.orEmpty(), firstPage)
    }

    val refreshUsers = UserPageSink(this, true)
    val loadMoreUsers = UserPageSink(this, false)

    fun onPage(page: List<SearchUserBeanSeed>, firstPage: Boolean) {
        if (firstPage) users.clear()
        users.addAll(page)
        hasMore = page.size >= pageSize.toInt()
        if (firstPage && page.isEmpty()) emptyLiveData.value = true else userListLiveData.value = ArrayList(users)
    }

    /** Searches [keyword] from its first page. */
    fun refresh() {
        pageNum = 1
        val params = pageParams()
        refreshSearchUserListLongan(params, sign(params))
    }

    /** Loads the page after the last one. */
    fun loadMore() {
        pageNum++
        val params = pageParams()
        loadMoreSearchUserListLongan(params, sign(params))
    }

    private fun pageParams(): HashMap<String, String> = ParamMapFactory.createParamMap().apply {
        put("key", keyword.orEmpty())
        put("pageNum", pageNum.toString())
        put("pageSize", pageSize)
    }

    private fun sign(params: HashMap<String, String>): MutableMap<String, String> =
        HashMap(MiscUtils.getSignHeader(ApiConfig.baseUrl, "/user/search/list", OkHttpManagerCherry.getInstanceCherry(), null, params))
}
