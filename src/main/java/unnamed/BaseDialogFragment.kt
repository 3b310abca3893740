/*
 * Shows a dialog whose layout and bound variables come from the subclass's getBindingConfig(), and
 * manages its loading and error views. onAttach stores the host activity, onCreate calls
 * initData(), onCreateView inflates the data-binding layout and binds the config's variables, and
 * onStart calls refreshData() on every start. The error view is inflated lazily from a ViewStub
 * and kept in emptyView until onDestroyView clears it. showLoading and showErrorState switch
 * between the progress bar and that view. show() and dismiss() use commits that allow state loss
 * and log exceptions instead of throwing.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.common.widget.NetworkErrorView

/**
 * 基类弹窗，处理公共逻辑
 */
abstract class BaseDialogFragment : androidx.fragment.app.DialogFragment() {
    /**
     * Assigned in onAttach; because it is lateinit, reading it before attachment throws.
     */
    protected lateinit var mActivity: androidx.appcompat.app.AppCompatActivity



    /**
     * Called from onCreate, before onCreateView, so binding is still null at that point.
     */
    protected abstract fun initData()



    /**
     * Called from onStart after super.onStart(); a BadTokenException from either call dismisses
     * the dialog.
     */
    protected abstract fun refreshData()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast runs before the finishing check, so a host that is not a AppCompatActivity throws even
        // while finishing.
        mActivity = context as androidx.appcompat.app.AppCompatActivity


        // Dismisses at once when the host is already going away, so the dialog does not go on to
        // create its window.
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()

        // The cast throws ClassCastException if the application is not an AppApplication.
        val application = mActivity.applicationContext as AppApplication
        val stateHolder = application.viewModelProviderOf(mActivity).get(ItemStoreHolder::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val config = getBindingConfig()


        // config.size is passed as the layout resource; attachToParent is false because
        // DialogFragment adds the view to its own window.
        binding = DataBindingUtil.inflate(inflater, config.size, container, false)
        // Gives the binding a lifecycle owner, so LiveData bound in the layout is observed.
        binding!!.lifecycleOwner = this
        val view = binding!!.root
        // 绑定 ViewModel 变量
        binding!!.setVariable(30, config.target)

        // Each key is a binding variable id and each value is what it is set to; for example, two
        // entries give two setVariable calls. The cast throws if extra is not a SparseArray.
        val extras = config.extra as android.util.SparseArray<*>
        for (i in 0 until extras.size()) {
            binding!!.setVariable(extras.keyAt(i), extras.valueAt(i))
        }

        // loadingProgress is set only when the layout has a ProgressBar with this id; otherwise it
        // stays null.
        val progressView = view.findViewById<View>(R.id.loading_progress)
        if (progressView is ProgressBar) {
            loadingProgress = progressView
        }


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing emptyView makes the next view look up and inflate the stub again instead of
        // reusing a view from the destroyed hierarchy.
        emptyView = null
        loadingProgress = null
        binding?.unbind()
        binding = null

        loadingProgress = null
    }

    /**
     * Routing to dismissAllowingStateLoss keeps a dismiss after onSaveInstanceState from throwing
     * IllegalStateException.
     */
    override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            refreshData()
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }

    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }

    /**
     * 通过activity获取ViewModel
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        // Created once per fragment instance and scoped to the activity, so the activity and its
        // other fragments share the same ViewModel instances.
        if (null == activityViewModelProvider) {
            activityViewModelProvider = ViewModelProvider(mActivity)
        }
        return activityViewModelProvider!!.get(modelClass)
    }

    private var activityViewModelProvider: ViewModelProvider? = null

    /**
     * 通过fragment获取ViewModel
     */
    protected fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        // Scoped to this fragment, so its ViewModels are cleared when the fragment is destroyed.
        if (null == fragmentViewModelProvider) {
            fragmentViewModelProvider = ViewModelProvider(this)
        }
        return fragmentViewModelProvider!!.get(modelClass)
    }

    private var fragmentViewModelProvider: ViewModelProvider? = null

    protected abstract fun getBindingConfig(): StateHolder8

    @JvmField
    var binding: ViewDataBinding? = null

    @JvmField var emptyView: View? = null

    protected var loadingProgress: ProgressBar? = null

    /**
     * 显示异常
     */
    protected fun showErrorState(
        firstTips: String?, isNetWorkError: Boolean,
        secondTips: String?, showActionButton: Boolean,
        listener: View.OnClickListener?,
    ) {
        // The progress bar is hidden even when the method returns early below.
        resetStateView(loadingProgress)
        if (!isAdded || activity == null) {
            ToastUtil.warn(this, "Fragment is not added or Activity is null.")
            return
        }

        // A ViewStub replaces itself when inflated and can no longer be found by this id, so the
        // inflated view is kept and reused.
        if (null == emptyView) {
            val stubView = binding!!.root.findViewById<View>(R.id.vs_error_or_no_data_container)
            if (stubView is ViewStub) {
                emptyView = stubView.inflate()
            }
        }

        if (emptyView is CommonEmptyView) {
            (emptyView as CommonEmptyView).show(binding?.root)
        } else if (emptyView is NetworkErrorView) {
            (emptyView as NetworkErrorView).show(binding?.root)
        } else {
            emptyView?.visibility = View.VISIBLE
        }

        // Icon, text and reload button are set only on a NetworkErrorView; other empty views are
        // just shown.
        val errorView = emptyView as? NetworkErrorView ?: return
        errorView.setIconResource(if (isNetWorkError || showActionButton) R.drawable.ic_network_error else R.drawable.ic_empty_common)

        // firstTips is used only for network errors. For example, " Oops " and "Try later" give
        // "Oops\nTry later" when isNetWorkError is true, and only "Try later" when it is false.
        val errorText = buildList {
            if (!firstTips.isNullOrBlank() && isNetWorkError) {
                add(firstTips.trim())
            }

            if (!secondTips.isNullOrBlank()) {
                add(secondTips.trim())
            }
        }.joinToString(separator = "\n")
        errorView.setEmptyText(errorText)

        errorView.setReloadVisible(showActionButton)
        // The listener is removed when the button is hidden, so an old listener cannot fire.
        errorView.setReloadClickListener(if (showActionButton) listener else null)
    }

    protected fun showFetchError(listener: View.OnClickListener?) {
        if (!isAdded || activity == null) {
            ToastUtil.warn(this, "Fragment is not added or Activity is null.")
            return
        }
        // Uses two fixed tip strings, marks the error as a network error and shows the reload
        // button.
        showErrorState(getString(R.string.grenadine_fetch_data_error_tips_01), true, getString(R.string.grenadine_fetch_data_error_tips_02), true, listener)
    }

    protected fun showLoading() {
        loadingProgress?.visibility = View.VISIBLE
        resetStateView(emptyView)
        resetStateView(null)
    }

    /**
     * commitAllowingStateLoss lets the dialog be shown after the host has saved its state, where
     * commit would throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The two custom views hide themselves through their own hide(); any other view is set to
         * GONE, and null is ignored.
         */
        private fun resetStateView(view: View?) {
            if (view is CommonEmptyView) {
                view.hide()
            } else if (view is NetworkErrorView) {
                view.hide()
            } else {
                view?.visibility = View.GONE
            }
        }
    }
}
