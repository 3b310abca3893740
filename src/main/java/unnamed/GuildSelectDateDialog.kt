/*
 * Bottom-sheet dialog that lists date strings from the activity-scoped GuildMemberDataModel and
 * marks the one currently chosen. onCreateView inflates the layout and wraps its ShadowLayout root
 * and RecyclerView in a holder. onStart installs an insets listener on the sheet container, and
 * onViewCreated fills the adapter and works out the selected index. The selection starts from
 * memberDataState and falls back to the first weekSalaryState entry; when a matching row exists,
 * Line32 is posted to the recycler view. Both item clicks and insets go to a
 * GuildItemClickListener built on this fragment.
 */
package unnamed

import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.guild.adapter.GuildSelectDateAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel

class GuildSelectDateDialog : BottomSheetDialogFragment() {

    /**
     * Bottom padding of the inflated root, captured in onCreateView before onStart installs the
     * insets listener.
     */
    @JvmField var paddingBottom = 0
    @JvmField var binding: LayoutRecyclerHolder? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the dates and chosen value are those the
     * activity holds, not per-dialog copies.
     */
    val viewModel: GuildMemberDataModel by lazy {
        ViewModelProvider(requireActivity()).get(GuildMemberDataModel::class.java)
    }

    /**
     * -1 means no row is selected; onViewCreated sets it back to -1 before searching.
     */
    @JvmField val adapter = GuildSelectDateAdapter(R.layout.item_date).apply {
        selectedIndex = -1
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        val minusRun = inflater.inflate(R.layout.dialog_guild_select_date, container, false)
        // If the recycler view is absent, no holder is created and throwNullPointer reports the
        // missing ID by its resource name.
        val dismiss = ViewFinder.findChildViewById(R.id.recycler_view, minusRun) as RecyclerView?
        if (dismiss != null) {
            binding = LayoutRecyclerHolder((minusRun as ShadowLayout), dismiss)
            paddingBottom = minusRun.paddingBottom
            return binding!!.layout
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".plus(minusRun.getResources().getResourceName(R.id.recycler_view)))
        return null
    }

    override fun onStart() {
        super.onStart()
        setupBottomSheetInsets()
    }

    // Installs the window insets listener on the bottom sheet container and requests insets.
    private fun setupBottomSheetInsets() {
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // design_bottom_sheet is the container the Material bottom sheet dialog creates;
            // nothing is installed if the dialog or this view is missing.
            val findViewById: View? = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (findViewById != null) {
                val listener = GuildItemClickListener(this)
                ViewCompat.setOnApplyWindowInsetsListener(findViewById, listener)
                // Asks for a new insets pass, so the listener runs with the current insets instead
                // of waiting for the next change.
                ViewCompat.requestApplyInsets(findViewById)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
        immersionBar.navigationBarColorInt(0)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.addItemDecoration(SpaceItemDecoration(0.0f, 0.0f, 0.0f, 1.0f))
        adapter.setEmptyView(CommonEmptyView(requireContext()))
        adapter.setOnItemClickListener(GuildItemClickListener(this))
        
        // Unchecked casts: both state values must hold a List<String> or null, and a null list is
        // replaced by an empty one.
        adapter.setNewData(viewModel.weekSalaryState.value as List<String>? ?: emptyList())
        var str = viewModel.memberDataState.value as String?
        if (str == null) {
            val filterableList = viewModel.weekSalaryState.value as List<String>?
            str = if (filterableList != null && filterableList.isNotEmpty()) filterableList.get(DEFAULT_INDEX) else null
        }
        adapter.selectedDate = str
        adapter.selectedIndex = -1
        
        // Linear search for the first entry equal to str; for [a, b, c] with str b, selectedIndex
        // becomes 1, and with no match it stays -1.
        if (str != null && !adapter.data.isEmpty()) {
            var i = DEFAULT_INDEX
            val size = adapter.data.size
            while (true) {
                if (i >= size) {
                    break
                } else if (adapter.data.get(i) == str) {
                    adapter.selectedIndex = i
                    break
                } else {
                    i++
                }
            }
        }
        // Line32 is posted only when a match was found, so it runs later on the recycler view's
        // message queue.
        if (adapter.selectedIndex >= 0) {
            binding!!.recyclerView.post(Line32(this, 13))
        }
    }


    /**
     * Always shows the dialog under the fixed tag "mmNm".
     */
    fun show(fragmentManager: androidx.fragment.app.FragmentManager) {
        super.show(fragmentManager, "mmNm")
    }

}
