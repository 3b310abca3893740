package unnamed

import androidx.lifecycle.ViewModel

/**
 * The Me tab's state (MineFragment): the salary-withdraw to-do answer (SalaryWithdrawTodoCallback)
 * as its outcome (SalaryWithdrawTodoSuccess or FetchSalaryWithdrawTodoDotFailed, which the tab
 * reads as refreshState) and its data (the dot and its link, read as salaryTodoDot).
 */
class MineViewModel : ViewModel() {
    @JvmField
    val resultLiveData = ObservableData<Any>()

    @JvmField
    val refreshState = resultLiveData

    @JvmField
    val dataLiveData = ObservableData<Any>()

    @JvmField
    val salaryTodoDot = dataLiveData
}
