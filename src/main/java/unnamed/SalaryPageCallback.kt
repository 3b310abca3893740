/*
 * A successful answer with data posts RefreshSuccess or LoadMoreSuccess. A null answer, a refusal,
 * missing data and a transport error all post PageLoadError with the message, or an empty one when
 * there is none.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bills.bean.BillSalaryBean

/** Hands a /user/salary/pageFlow answer to BillViewModel.pageLiveData, as a first page or a further one by pageNum. */
class SalaryPageCallback(private val viewModel: BillViewModel) :
    OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<BillSalaryBean>>() {

    override fun onResponse(data: ServiceResultOrange<BillSalaryBean>?) {
        val page = data?.data
        if (data == null || !data.isSuccessOrange || page == null) {
            viewModel.pageLiveData.postValue(PageLoadError(data?.message ?: ""))
        } else {
            // pageNum is read when the answer arrives, so page 1 counts as a refresh and any other
            // number as more.
            viewModel.pageLiveData.postValue(if (viewModel.pageNum == 1) RefreshSuccess(page) else LoadMoreSuccess(page))
        }
    }

    override fun onError(exception: Exception) {
        viewModel.pageLiveData.postValue(PageLoadError(exception.message ?: ""))
    }
}
