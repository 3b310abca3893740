package unnamed

/**
 * A home room page's page load (its HomeRoomStateLoader's data loader): asks /home/v2/hotindex for
 * one page of the query's rooms, as HomeDataRepository.loadHomeList does, and hands the reply to the
 * request's sender through DataCallback. The country page's query also names its country.
 */
class ViewModelCallback(val viewModel: HomeRoomViewModel) {
    fun invoke(query: HomeRoomQuery, page: Int, sequence: Long, sender: OnceResultSender) {
        val params = ParamMapFactory.create()
        params["uid"] = query.uid.toString()
        params["pageNum"] = page.toString()
        query.countryCode?.let { params["countryCode"] = it }
        CommonHelper.putIntAndGetClient("pageSize", viewModel.pageSize, params)
            .getRequest(ApiConfig.baseUrl + "/home/v2/hotindex", params, DataCallback(sender, page, viewModel, query))
    }
}
