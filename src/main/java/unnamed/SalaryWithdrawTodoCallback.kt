/*
 * Turns the salary-withdraw to-do HTTP result into view model LiveData updates: a successful
 * response with data updates dataLiveData and posts a success result carrying that data, while
 * errors and other responses post a failure with the message or an empty string.
 */
package unnamed

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.data.bean.salary.SalaryWithdrawTodoDotBean

class SalaryWithdrawTodoCallback(private val vm: MineViewModel) : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<SalaryWithdrawTodoDotBean>>() {
    override fun onError(e: Exception) {
        vm.resultLiveData.setValue(
            FetchSalaryWithdrawTodoDotFailed(e.message?:""))
    }

    override fun onResponse(response: ServiceResultOrange<SalaryWithdrawTodoDotBean>?) {
        // A successful response with null data is still reported as a failure.
        if (response?.data != null && response.isSuccessOrange()) {
            vm.dataLiveData.setValue(response.data)
            vm.resultLiveData.setValue(
                SalaryWithdrawTodoSuccess(response.data))
        } else {
            vm.resultLiveData.setValue(
                FetchSalaryWithdrawTodoDotFailed(response?.message?:""))
        }
    }
}
