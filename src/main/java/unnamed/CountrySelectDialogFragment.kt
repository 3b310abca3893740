/*
 * Shows a bottom sheet that lists countries from SalaryModel and marks the country held in its
 * errorState as selected. onCreateView inflates the layout, builds the binding and records the
 * root's bottom padding. onStart attaches an insets listener to the sheet container. onViewCreated
 * wires the adapter and observes channelsState, then either binds the cached withdrawState
 * countries or asks the model to fetch them. bindCountries replaces the adapter data, finds the
 * row whose country code matches, and posts a runnable only when a match exists.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeLinearLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.me.guild.adapter.CountryV2Adapter
import com.dorranix.live.library.ui.me.guild.bean.Country
import com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed
import com.dorranix.live.library.ui.me.guild.model.SalaryModel

class CountrySelectDialogFragment : BottomSheetDialogFragment() {
    @JvmField
    val viewModelLazy = lazy(ViewModelProducer(this, 21))

    /**
     * The lazy value is created once, but it is cast to SalaryModel on every read.
     */
    val viewModel: SalaryModel
        get() = viewModelLazy.value as SalaryModel

    /**
     * Stays 0 until onCreateView copies the inflated root's bottom padding into it.
     */
    @JvmField
    var paddingBottom = 0
    /**
     * Assigned only when the recycler view is found in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogSelectCountryBinding

    @JvmField
    val adapter = CountryV2Adapter(R.layout.item_country).apply {
        // -1 means no row is selected until bindCountries finds a match.
        this.selectedPosition = -1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_select_country, container, false)
        val recyclerView: RecyclerView? =
            ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
        if (recyclerView != null) {
            // Assumes the layout root is a ShapeLinearLayout; any other root type throws
            // ClassCastException here.
            val shapeLinearLayout = view as ShapeLinearLayout
            binding = DialogSelectCountryBinding(shapeLinearLayout, recyclerView)
            paddingBottom = shapeLinearLayout.paddingBottom
            return shapeLinearLayout
        }
        // Names the missing id by its resource name so the failing layout can be identified.
        ErrorHelper.throwNullPointer(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.recycler_view)}"
        )
        return null
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the bottom sheet container inside the dialog, which exists by
        // onStart; requestApplyInsets makes the new listener run with the current insets.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, CountrySelectListener(this))
            ViewCompat.requestApplyInsets(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBarHelper.Companion.with(this)
        // A colour int of 0 is fully transparent.
        immersionBar.barParams.navigationBarColor = 0
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        (binding.recyclerView as RecyclerView).adapter = adapter
        (binding.recyclerView as RecyclerView).addItemDecoration(SpaceItemDecoration(0f, 0f, 0f, 1f))

        adapter.setEmptyView(CommonEmptyView(requireContext()))
        adapter.onItemClickListener = CountrySelectListener(this)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        val channelsState = viewModel.channelsState
        channelsState.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                LambdaDispatcher(this, 13), 6
            )
        )
        // Reuses a withdrawState value that is already loaded instead of making a new request.
        if (viewModel.withdrawState.value != null) {
            val value = viewModel.withdrawState.value as ReceiveChannelsBeanSeed?
            bindCountries(value?.countries)
        } else {
            viewModel.fetchReceiveChannels()
        }
    }


    fun show(manager: FragmentManager) {
        super.show(manager, "vKTm")
    }

    fun bindCountries(countries: List<Country>?) {
        // A null list becomes an empty copy, so the adapter shows its empty view instead of
        // failing.
        val countryList = ArrayList<Country>(countries ?: emptyList())
        adapter.setNewData(countryList)

        val country = viewModel.errorState.value as Country?
        adapter.selectedCountry = country
        // Reset before the search so an index from an earlier list is not kept.
        adapter.selectedPosition = -1
        country?.let {
            if (adapter.data.isEmpty()) return@let
            // The first row with an equal countryCode wins; for codes [A, B, C] and a selected B,
            // selectedPosition becomes 1.
            for (i in 0 until adapter.data.size) {
                if (adapter.data[i].countryCode == it.countryCode) {
                    adapter.selectedPosition = i
                    return@let
                }
            }
        }
        // When nothing matched, selectedPosition stays -1 and nothing is posted.
        if (adapter.selectedPosition >= 0) {
            (binding.recyclerView as RecyclerView).post(
                DispatchRunnable4(this, 20)
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
