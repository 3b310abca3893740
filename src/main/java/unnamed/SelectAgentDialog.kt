/*
 * Shows a bottom sheet listing agents from SalaryModel. onCreateView inflates the layout, checks
 * each required child and builds binding. onViewCreated then uses binding to bind the user's
 * country flag and attach the adapter, and either shows the list already held in bankInfoState or
 * fetches it from the server. onStart attaches a window-insets listener to the sheet container,
 * and onDismiss runs onDismissListener. binding must be set by onCreateView before onViewCreated
 * runs.
 */
package unnamed

import androidx.core.view.ViewCompat
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.hjq.shape.layout.ShapeConstraintLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.salary.ProxyBean
import com.dorranix.live.data.bean.salary.ProxyListBean
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.guild.adapter.SelectAgentAdapter
import com.dorranix.live.library.ui.me.guild.model.SalaryModel
import java.util.Objects

class SelectAgentDialog : BottomSheetDialogFragment() {
    /**
     * Assigned only when every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SelectAgentBinding

    /**
     * The initializer runs once, on the first getViewModel call; later calls get the same value.
     */
    val viewModelLazy = lazy(UpdateCallback(this, 28))

    fun getViewModel(): SalaryModel = viewModelLazy.value as SalaryModel
    @JvmField
    val adapter = SelectAgentAdapter()
    /**
     * The root's bottom padding as inflated, recorded before any insets are applied.
     */
    @JvmField
    var paddingBottom = 0
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme changes.
        setStyle(0, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(R.layout.dialog_select_agent, viewGroup, false)
        // Every required child must be present; otherwise the missing id is reported.
        var id = R.id.iv_country_flag
        // id always holds the view being looked up, so a failed lookup reports that view's name.
        val ivCountryFlag = ViewFinder.findChildViewById(R.id.iv_country_flag, inflate) as ImageFilterView?
        if (ivCountryFlag != null) {
            id = R.id.recycler_view
            val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, inflate) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.tv_country_code
                val tvCountryCode = ViewFinder.findChildViewById(R.id.tv_country_code, inflate) as AppCompatTextView?
                if (tvCountryCode != null) {
                    id = R.id.tv_title
                    // tv_title only has to exist; it is not passed to the binding.
                    if (ViewFinder.findChildViewById(R.id.tv_title, inflate) as AppCompatTextView? != null) {
                        val root = inflate as ShapeConstraintLayout
                        binding = SelectAgentBinding(6, root, ivCountryFlag, recyclerView, tvCountryCode)
                        paddingBottom = root.getPaddingBottom()
                        return binding.primary as ShapeConstraintLayout
                    }
                }
            }
        }
        // Reached when any lookup returns null, naming the last id tried.
        ErrorHelper.throwNullPointer("Missing required view with ID: " + inflate.resources.getResourceName(id))
        return null
    }

    /** Run when the sheet goes away (picked or cancelled). */
    var onDismissListener: (() -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // No listener is installed when the dialog or its design_bottom_sheet view is absent.
        getDialog()?.let { dialog ->
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
                val listener = ProxySelectionListener(this@SelectAgentDialog)
                ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                // Asks for a fresh insets dispatch so the listener sees the current insets at
                // once.
                ViewCompat.requestApplyInsets(view)
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.navigationBarColor = 0
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()

        // With no current user, the flag and country code stay unbound.
        val userInfo = (ServiceLocator.get(LiveRoomAuthService::class.java) as LiveRoomAuthService).currentUser
        if (userInfo != null) {
            LiveViewBinder.bindCountryCodeFlag(binding.imageFilterView as ImageFilterView, binding.tvCountryCode as AppCompatTextView, userInfo.countryCode)
        }

        val recyclerView = binding.recyclerView as RecyclerView
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(15F, 15F, 0F, 15F))
        adapter.setEmptyView(CommonEmptyView(Objects.requireNonNull(requireContext())))
        // ProxySelectionListener also serves as the insets listener in onStart.
        adapter.setOnItemClickListener(ProxySelectionListener(this))
        getViewModel().channelsState.observe(viewLifecycleOwner, LiveDataObserver(ReceivedCountObserver(this, 5), 22))
        val value = getViewModel().bankInfoState.value as ProxyListBean?
        val list = value?.list ?: emptyList()
        // Example: if bankInfoState holds 3 agents, they are shown and no request is made; a null
        // or empty list triggers the GET, whose ProxyListCallback receives the view model.
        if (list.isNotEmpty()) {
            val currentList: List<ProxyBean>? = (getViewModel().bankInfoState.value as ProxyListBean?)?.list
            adapter.setNewData(currentList ?: emptyList())
        } else {
            val vm = getViewModel()
            val instance = ParamMapFactory.create()
            OkHttpManagerCherry.getInstance()
                .getRequest(MiscUtils2.tokenPrefix + "/user/proxy/v3/list", instance, ProxyListCallback(vm))
        }
    }

    fun show(manager: androidx.fragment.app.FragmentManager) {
        super.show(manager, "GQKvNvK")
    }
}
