package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.core.bills.bean.BillSalaryBean

/**
 * Any outcome other than a successful response with non-null data sets PageLoadError. This includes
 * an exception or a null response, and a missing message becomes "".
 */
class BillSalaryCallback(val viewModel: BillViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<BillSalaryBean>>() {
    override fun onError(e: Exception) {
        val msg = e.message ?: ""
        viewModel.pageLiveData.setValue(PageLoadError(msg))
    }

    override fun onResponse(response: ServiceResultOrange<BillSalaryBean>?) {
        val data = response?.data
        if (data != null && response?.isSuccessOrange() == true) {
            viewModel.pageLiveData.setValue(RefreshSuccess(data))
        } else {
            // 错误
            val msg = response?.message ?: ""
            viewModel.pageLiveData.setValue(PageLoadError(msg))
        }
    }
}
