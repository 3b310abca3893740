/*
 * Builds a fragment's view from a data-binding layout and manages loading, empty and error views
 * on top of it. onAttach stores the host activity and registers with ServiceLocator, and onCreate
 * fetches the ItemStoreHolder and runs initData before any view exists. onCreateView inflates the
 * layout named by the config, binds the config's view model and extra variables, then calls
 * onBindingReady. The empty and error views are inflated from ViewStubs on first use and cached;
 * onDestroyView clears them with the binding, so a new view inflates fresh ones.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.common.widget.NetworkErrorView

import java.util.Objects

/**
 * Inflates the layout from getBindingConfig(), binds it, and lazily inflates loading, empty and
 * error views from ViewStubs in that layout.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment() {

    /**
     * Set in onCreate, before initData runs; null until then.
     */
    @JvmField
    var viewModel: ItemStoreHolder? = null

    /**
     * Set in onAttach; onCreate and showToast dereference it with !!, so they throw
     * NullPointerException if it is not yet set.
     */
    @JvmField
    var host: androidx.appcompat.app.AppCompatActivity? = null

    /**
     * If a subclass stores a request here and it is still active, onDestroyView disposes it, so
     * the request ends with the view.
     */
    @JvmField var requestDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Called once per onCreateView: size is used as the layout resource id, target is cast to
     * BaseViewModel3, and extra is cast to a SparseArray of further binding variables.
     */
    abstract fun getBindingConfig(): StateHolder8

    /** The binding variable that takes the view model of getBindingConfig(). */
    open fun getVariableId(): Int = 30

    /** Flags a page adds to its state views; none by default. */
    open fun getExtraFlags(): Int = 0

    /**
     * mBinding 生成之后会调用这个方法
     */
    open fun onBindingReady() {}

    /**
     * Runs in onCreate, before onCreateView, so mBinding is still uninitialized here and reading
     * it throws UninitializedPropertyAccessException.
     */
    abstract fun initData();

    /**
     * Assigned in each onCreateView; reading it before the first onCreateView throws.
     */
    lateinit var mBinding: B

    /** The layout binding, for subclasses and their helpers; set in onCreateView. */
    val binding: B get() = mBinding

    /**
     * Cached after the first ViewStub inflation; cleared in onDestroyView because they belong to
     * the destroyed hierarchy.
     */
    var emptyView: View? = null
    var errorView: View? = null
    /**
     * Stays null when the layout has no loading_progress ProgressBar, which turns showLoading and
     * hideProgressBar into no-ops on the spinner.
     */
    var progressBar: ProgressBar? = null

    /**
     * The attaching context must implement AppCompatActivity, or the cast throws ClassCastException. The
     * ServiceLocator registration is undone in onDetach.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        host = context as androidx.appcompat.app.AppCompatActivity
        ServiceLocator.register(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = host!!.applicationContext as AppApplication
        // Assigned before initData below so that initData can use it.
        viewModel = AppApplication.from(host!!).get(ItemStoreHolder::class.java) as ItemStoreHolder
        initData()
    }

    /**
     * onBindingReady runs only after mBinding is set and the progress bar is looked up, so
     * overrides can use both.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val create = getBindingConfig()
        System.currentTimeMillis()
        // The same layout id is used for inflating and for finding the binder, so the binding
        // matches the inflated view.
        val inflate = inflater.inflate(create.size, container, false)
        val binding = DataBindingUtils.DATA_BINDER_MAPPER.getDataBinder(inflate, create.size)
        System.currentTimeMillis()
        // LiveData bound in the layout is observed against this fragment's lifecycle.
        binding.setLifecycleOwner(this)
        val newStateView = binding.root
        // The view model is variable 30 in every binding (also in those of the pages whose
        // getVariableId() is 0: room backgrounds, PK gifts/main, activity list).
        binding.setVariable(30, create.target as BaseViewModel3)
        // Extras are set after the view model, so an extra under its id replaces it.
        for (i in 0 until (create.extra as SparseArray<Any>).size()) {
            val valueKey = (create.extra as SparseArray<Any>).keyAt(i)
            // get the object by the key.
            binding.setVariable(valueKey, (create.extra as SparseArray<Any>).valueAt(i))
        }
        // The cast to B is unchecked because of erasure, so a layout that doesn't match B fails
        // only where B's members are first used.
        mBinding = binding as B
        val progressBar = newStateView.findViewById<View>(R.id.loading_progress)
        if (progressBar is ProgressBar) {
            this.progressBar = progressBar
        }
        onBindingReady()
        mBinding.toString()
        return newStateView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null field or one that is already disposed is skipped.
        requestDisposable?.takeIf { !it.isDisposed }?.dispose()
        // Unbinding stops the binding from reacting to lifecycle and variable changes once the
        // view is gone.
        mBinding.unbind()
        errorView = null
        emptyView = null
        this.progressBar = null
        mainHandler.removeCallbacks(LightTransition2(8))
    }

    override fun onDetach() {
        super.onDetach()
        ServiceLocator.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A null activity gives null; an activity that is not a BaseMvpActivity is cast to
     * BaseBindingActivity, and that cast throws ClassCastException if it is neither.
     */
    fun getRouter(): LoadingDialog? {
        return if (activity is BaseMvpActivity) {
            (activity as BaseMvpActivity?)?.loadingDialog
        } else (activity as BaseBindingActivity<*>?)?.getLoadingDialog()
    }

    var viewModelHelper: ViewModelProvider? = null
    /**
     * Resolves against the host, so instances are shared with the activity. obtainViewModel
     * scopes to this fragment instead. Throws if called before onAttach.
     */
    fun <T : ViewModel> getViewModelOf(clazz: Class<T>): T {
        // The provider is created on the first call and reused after that.
        if (viewModelHelper == null) {
            viewModelHelper = ViewModelProvider(Objects.requireNonNull(host) as ViewModelStoreOwner)
        }
        return viewModelHelper!!.get(clazz)
    }

    var fragmentViewModelHelper: ViewModelProvider? = null
    /**
     * Scoped to this fragment's ViewModelStore, so the instance survives configuration changes but
     * is separate from those on the host.
     */
    fun <T : ViewModel> obtainViewModel(clazz: Class<T>): T {
        if (fragmentViewModelHelper == null) {
            fragmentViewModelHelper = ViewModelProvider(this)
        }
        return fragmentViewModelHelper!!.get(clazz)
    }

    fun hideProgressBar() {
        this.progressBar?.visibility = View.GONE
    }

    /**
     * The spinner stays visible until hideProgressBar is called, because the empty and error
     * methods don't touch it.
     */
    override fun showLoading() {
        "mProgressBar : " + this.progressBar
        this.progressBar?.visibility = View.VISIBLE
        hideAllStateViews()
    }

    fun hideAllStateViews() {
        hideStateView(emptyView)
        hideStateView(errorView)
    }

    /**
     * The two custom view types show themselves against the binding root; any other view is only
     * made visible, and null is ignored.
     */
    fun showStateView(view: View?) {
        if (view is CommonEmptyView) {
            view.show(mBinding.root)
        } else if (view is NetworkErrorView) {
            view.show(mBinding.root)
        } else {
            view?.visibility = View.VISIBLE
        }
    }

    fun showToast(text: String) {
        Toast.makeText(host!!.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
   
    /**
     * Each call hides the error view first, reuses the cached empty view if there is one, and
     * otherwise inflates vs_no_content_container; if the layout has no such ViewStub, nothing is
     * shown.
     */
    fun showEmptyView() {
        hideStateView(errorView)
        if (emptyView != null) {
            showStateView(emptyView)
            return
        }
        val stub = mBinding.root.findViewById<View>(R.id.vs_no_content_container)
        if (stub is ViewStub) {
            emptyView = stub.inflate()
            showStateView(emptyView)
        }
    }

    /**
     * With the defaults, reason and tips are both hidden and there is no retry, so the result is
     * the empty icon with blank text.
     */
    fun showErrorState(
        reason: String = getString(R.string.grenadine_fetch_data_error_tips_01),
        showGivenReason: Boolean = false,
        emptyDataTips: String = getString(R.string.grenadine_fetch_data_empty_tips),
        emptyDataTipsVisible: Boolean = false,
        canRetry: Boolean = false,
        reloadClickListener: View.OnClickListener? = null
    ) {
        hideStateView(emptyView)
        // Both branches show the view before filling it in, and the update does nothing unless the
        // inflated view is a NetworkErrorView.
        if (errorView != null) {
            showStateView(errorView)
            updateErrorView(
                reason,
                showGivenReason,
                emptyDataTips,
                emptyDataTipsVisible,
                canRetry,
                reloadClickListener
            )
            return
        }
        val stub = mBinding.root.findViewById<View>(R.id.vs_error_or_no_data_container)
        if (stub is ViewStub) {
            errorView = stub.inflate()
            showStateView(errorView)
            updateErrorView(
                reason,
                showGivenReason,
                emptyDataTips,
                emptyDataTipsVisible,
                canRetry,
                reloadClickListener
            )
        }
    }

    fun updateErrorView(
        reason: String,
        showGivenReason: Boolean,
        emptyDataTips: String,
        emptyDataTipsVisible: Boolean,
        canRetry: Boolean,
        reloadClickListener: View.OnClickListener?
    ) {
        // Only a NetworkErrorView can be configured; a missing error view or any other view type
        // returns with no change.
        val emptyView = if (errorView is NetworkErrorView) errorView as NetworkErrorView? else null
        if (emptyView == null) {
            return
        }

        // The empty icon is picked only when no reason is shown and no retry is offered, e.g.
        // showEmptyState (false, false) gets ic_empty_common and showNetworkError (true, true)
        // gets ic_network_error.
        val toEmptyView = !showGivenReason && !canRetry
        emptyView.setIconResource(if (toEmptyView) R.drawable.ic_empty_common else R.drawable.ic_network_error)

        // Lines go in the order reason, then tips; each is trimmed and skipped if it is blank or
        // not enabled, and they are joined with newlines, so with both off the text is "".
        val stringBuilder = mutableListOf<String>()

        if (!reason.isBlank() && showGivenReason) {
            stringBuilder.add(reason.trim())
        }

        if (!emptyDataTips.isBlank() && emptyDataTipsVisible) {
            stringBuilder.add(emptyDataTips.trim())
        }
        emptyView.setEmptyText(stringBuilder.joinToString("\n"))
        emptyView.setReloadVisible(canRetry)
        // With retry off the listener is dropped, so a hidden button keeps no handler.
        val listener: View.OnClickListener? = if(canRetry) reloadClickListener else null;
        emptyView.setReloadClickListener(listener)
    }

    /**
     * Shows the tips text with the empty icon and no retry button.
     */
    fun showEmptyState() {
        showErrorState(
            "",
            false,
            getString(R.string.grenadine_fetch_data_empty_tips),
            true,
            false
        )
    }

    /**
     * Shows the reason with the error icon and a retry button wired to reloadClickListener; the
     * tips string stays hidden because emptyDataTipsVisible is false.
     */
    fun showNetworkError(reloadClickListener: View.OnClickListener?) {
        showErrorState(
            getString(R.string.pineapple_network_error_tip),
            true,
            getString(R.string.grenadine_fetch_data_error_tips_02),
            false,
            true,
            reloadClickListener
        )
    }

    companion object {
        /**
         * One main-looper Handler is shared by all instances, so anything posted through it runs
         * on the UI thread.
         */
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun hideStateView(view: View?) {
            if (view is CommonEmptyView) {
                view.hide()
            } else if (view is NetworkErrorView) {
                view.hide()
            } else {
                view?.visibility = View.GONE
            }
        }
    }

    /** The list's column count of a page that shows a grid (RoomActivityListFragment overrides it); 0 = the layout's own. */
    open fun getSpanCount(): Int = 0
}
