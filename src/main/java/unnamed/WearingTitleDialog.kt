/*
 * Shows a bottom sheet that lists the user's titles, lets the user pick at most one to wear for
 * the seq passed in arguments, and saves the choice with a button. onCreateView binds the views by
 * hand into a ResourceCoordinator, and its primary, secondary and quaternary slots are later cast
 * back to the save button, the button's container and the list. onStart sizes the sheet and
 * handles its insets, and onViewCreated wires the adapter, the click handlers and observers on the
 * activity-scoped WearingTitleViewModel. The current choice lives only in adapter.selectedTitle,
 * which toggleWearingTitle replaces or clears.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.title.UserTitleBean
import com.dorranix.live.data.bean.title.WearTitleBean
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.title.adapter.WearingTitleAdapter

class WearingTitleDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, once all three child views are found; onStart and
     * onViewCreated read it, so both depend on that binding having succeeded.
     */
    lateinit var binding: ResourceCoordinator

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Scoped to the hosting activity, so the dialog shares wearing, events and resultLiveData with
     * anything else using that activity's WearingTitleViewModel; it must not be read before the
     * fragment is attached.
     */
    val viewModel: WearingTitleViewModel by lazy {
        ViewModelProvider(requireActivity())[WearingTitleViewModel::class.java]
    }

    @JvmField val adapter = WearingTitleAdapter(R.layout.item_wearing_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_wearing_title, container, false)
        // missingId follows each lookup, so the error message names the first required child that
        // was not found.
        var missingId = R.id.btn_save
        val saveButton = ViewFinder.findChildViewById(R.id.btn_save, view) as AppCompatButton?
        if (saveButton != null) {
            missingId = R.id.btn_save_container
            val saveContainer = ViewFinder.findChildViewById(R.id.btn_save_container, view) as FrameLayout?
            if (saveContainer != null) {
                missingId = R.id.recycler_view
                val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
                if (recyclerView != null) {
                    // The cast assumes the layout's root is a ShadowLayout; any other root throws
                    // ClassCastException.
                    val root = view as ShadowLayout
                    binding = ResourceCoordinator(root, saveButton, saveContainer, recyclerView, 10, false)
                    return root
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onStart() {
        super.onStart()
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // One pixel height serves both as the inset listener's expected height and as the peek
            // height set below.
            val expectedHeightPx = 560f._dpToPx()

            //设置底部padding
            val realBottomMargin =
                ((binding.secondary as FrameLayout).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // The bottom margin of the save container, or 0 when its layout params carry no
            // margins, goes to BottomSheetInsetsListener together with the sheet, its behavior and
            // the expected height.
            ViewCompat.setOnApplyWindowInsetsListener(
                bottomSheet, BottomSheetInsetsListener(
                    expectedHeightPx,
                    bottomSheet,
                    this,
                    binding.secondary as FrameLayout,
                    behavior,
                    realBottomMargin
                )
            )

            //设置展开区域
            bottomSheet.post {
                // Posted so the behavior is configured after the sheet has been laid out. Equal
                // peekHeight and sheet height open the sheet at a fixed 560dp height (Material
                // 1.4.0's behavior has no maxHeight: the sheet's own height, which
                // BottomSheetInsetsListener grows by the bottom inset, caps it).
                behavior.apply {
                    peekHeight = expectedHeightPx
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    // With skipCollapsed and isHideable both true, dragging the sheet down hides
                    // it instead of leaving it at the collapsed height.
                    skipCollapsed = true
                    isHideable = true
                    isFitToContents = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init()

        // The first selection is the worn entry whose seq matches the seq argument, or 0 when that
        // argument is absent. It is null when wearing has no value or nothing matches, which
        // leaves no title selected.
        val selected = viewModel.wearing.value?.let { list ->
            list.find { it.seq == (arguments?.getInt("seq") ?: 0) }
        }
        adapter.selectedTitle = selected
        adapter.notifyDataSetChanged()

        //初始化适配器
        (binding.quaternary as RecyclerView).adapter = adapter
        (binding.quaternary as RecyclerView).addItemDecoration(
            HotItemSpacingDecoration(
                16f._dpToPx(),
                24f._dpToPx(),
                3
            )
        )

        //设置加载空布局
        adapter.setEmptyView(
            CommonEmptyView(
                requireContext()
            ).apply {
                setEmptyTextColor(Color.parseColor("#80FFFFFF"))
                setEmptyTextResource(R.string.nothing_here)
            })

        // A tap on a row and a tap on any child view of a row both toggle the selection in the
        // same way.
        adapter.setOnItemClickListener { _, _, position ->
            toggleWearingTitle(position)
        }

        adapter.setOnItemChildClickListener{ _, _, position ->
            toggleWearingTitle(position)
        }

        // Saves the worn titles; the sheet closes once the save succeeds.
        (binding.primary as AppCompatButton).setOnClickListener(DialogDismissClickListener2(this, 6))

        // This only redraws the rows. It does not recompute selectedTitle, which keeps the value
        // set at creation or by later toggles.
        viewModel.wearing.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        //监听变化: the owned titles reload the list, the save state drives the button
        viewModel.events.observe(viewLifecycleOwner, LiveDataObserver(DialogStateConsumer(this, 0), 16))
        viewModel.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(DialogStateConsumer(this, 1), 16))

        // The titles load after the observers are attached. The save container is hidden when the
        // list is empty, so there is no save button without titles.
        adapter.setNewData(viewModel.userTitles())
        (binding.secondary as FrameLayout).visibility = if (adapter.data.isEmpty()) View.GONE else View.VISIBLE
    }

    fun show(manager: FragmentManager) {
        // The dialog is shown under a fixed tag, so the manager can look it up by that tag.
        super.show(manager, "GKQvHxQ")
    }

    /**
     * A tap on the title that is already selected clears it, and a tap on any other title selects
     * it for the seq argument in place of the previous one. For example, tapping A then B leaves B
     * selected, and tapping B again leaves none. A position with no item does nothing.
     */
    fun toggleWearingTitle(position: Int) {
        (adapter.getItem(position) as UserTitleBean?)?.let { bean ->
            if (adapter.selectedTitle?.titleId == bean.titleId) {
                //取下操作
                adapter.selectedTitle = null
                adapter.notifyDataSetChanged()
            } else {
                //佩戴操作
                adapter.selectedTitle =
                    WearTitleBean(arguments?.getInt("seq")?:0, bean.titleId)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
