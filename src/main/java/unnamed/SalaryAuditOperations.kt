package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.even.RefreshSalaryListEnum
import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed
import org.greenrobot.eventbus.EventBus

/**
 * The president's answer to one pending salary or coin application (op_type 1: coins through
 * /union/v2/auditGold, otherwise the salary receipt through /union/v3/auditReceiveDetail). Once the
 * server accepts it, onDone runs on the main thread with the answer's data as text; a refusal or
 * failure is shown as a toast.
 */
private fun sendAudit(item: AuditSeed, status: Int, reason: String?, onDone: (String) -> Unit) {
    val params = ParamMapFactory.createMap()
    params["id"] = item.id.toString()
    params["status"] = status.toString()
    if (!reason.isNullOrEmpty()) params["refuseReason"] = reason
    val path = if (item.op_type == 1) "/union/v2/auditGold" else "/union/v3/auditReceiveDetail"
    val main = Handler(Looper.getMainLooper())
    OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix + path, params,
        object : OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Any>>() {
            override fun onResponse(data: ServiceResultOrange<Any>?) {
                main.post {
                    if (data != null && data.isSuccessOrange) onDone(data.data?.toString().orEmpty())
                    else ToastHelper.showText(data?.message.orEmpty())
                }
            }

            override fun onError(exception: Exception) {
                main.post { ToastHelper.showText(exception.message.orEmpty()) }
            }
        })
}

/** Refuses a pending application, with the reason the president types. */
class RejectSalaryOperation(val item: AuditSeed) {
    private var onDone: () -> Unit = {}

    fun setAuditRejectOperation(onDone: () -> Unit): RejectSalaryOperation {
        this.onDone = onDone
        return this
    }

    fun showRejectDialog(context: Context) {
        val reasonInput = EditText(context)
        AlertDialog.Builder(context).setTitle(R.string.salary_submit).setView(reasonInput)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                sendAudit(item, WithdrawalRecordEnum.PresidentRefused_Lemon.status, reasonInput.text.toString()) { onDone() }
            }.show()
    }
}

/** Approves a pending application of the list type given, after the president confirms. */
class AgreeSalaryOperation(val item: AuditSeed, val type: Int) {
    private var onDone: (String) -> Unit = {}

    fun setAuditAgreeOperation(onDone: (String) -> Unit): AgreeSalaryOperation {
        this.onDone = onDone
        return this
    }

    fun showAgreeDialog(context: Context) {
        AlertDialog.Builder(context).setMessage(R.string.salary_submit)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                sendAudit(item, WithdrawalRecordEnum.PresidentSuccess_Lemon.status, null, onDone)
            }.show()
    }
}

/** Opens the detail page of one application (its record id and op type). */
class SalaryDetailGotoBean(val item: AuditSeed, val type: Int) {
    fun gotoDeatailPage(context: Context) {
        context.startActivity(Intent(context, SalaryWithdrawalRecordDetailsPassion::class.java)
            .putExtra("recordId", item.id.toString()).putExtra("opType", item.op_type))
    }
}

/** The salary pages' host: after an audit, the processed list reloads to show the answered row. */
object TopMenuActivity {
    @JvmStatic
    fun checkIsHaveTodo() {
        EventBus.getDefault().post(RefreshSalaryEvent(RefreshSalaryListEnum.Processed_Orange.type))
    }
}
