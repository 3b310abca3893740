/*
 * A base dialog fragment that chooses its window type from dialogType when the dialog is created.
 * It also makes show and dismiss tolerant of lifecycle timing. Callers set dialogType, or call
 * showWithType for value 1, before the show transaction runs, because onCreateDialog reads the
 * value only then. Show and dismiss both avoid state-loss exceptions, and any other failure is
 * printed.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

open class BaseDialogFragment4 : DialogFragment() {


    /**
     * 决定 onCreateDialog 中窗口的类型：0、1、2
     */
    var dialogType = 0


    //判断Activity
    fun isActivityActive(): Boolean {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return false
        } else {
            return true
        }
    }

    //返回dialog是否正在显示
    val isDialogShowing: Boolean
        get() {
            // True only when a dialog exists and the fragment is added, not detached and visible.
            // If any one of these fails, the result is false.
            return dialog != null && isAdded && !isDetached && isVisible

        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!isActivityActive()) dismissAllowingStateLoss()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let{

            var dialog = Dialog(it, this.theme)
            dialog.window?.apply {
                // Value 1 uses TYPE_APPLICATION, values 2 and 0 set raw type numbers, and any
                // other value keeps the dialog's default type.
                if (dialogType == 1) {
                    this.setType(WindowManager.LayoutParams.TYPE_APPLICATION)
                } else if (dialogType == 2) {
                    this.setType(1005)
                } else if (dialogType == 0) {
                    this.setType(1003)
                }
            }
            return dialog

        }?:kotlin.run {
            // Reached only when context is null, because otherwise the let block returns from the
            // function.
            var dialog = super.onCreateDialog(savedInstanceState)
            return dialog
        }
    }



    fun showWithType(manager: FragmentManager, tag: String?){
        dialogType = 1
        show(manager, tag)
    }


    override fun dismiss() {
        try {
            // Every dismiss goes through dismissAllowingStateLoss, so closing after state is saved
            // does not throw. Any other exception is printed.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft:FragmentTransaction = manager.beginTransaction()
            ft.remove(this)
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }
}
