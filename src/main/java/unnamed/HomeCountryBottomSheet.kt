/*
 * Presents a bottom sheet that lists countries from a CountryViewModel shared with the parent
 * fragment and lets the user mark one country. onViewCreated wires the RecyclerView, the loading
 * and error views and the ViewModel observers, then requests the first page with loadMore. Country
 * lists pass through onCountryListObserver, which restores the saved selection. Load-state changes
 * pass through onLoadStateChanged, which switches between full-screen loading, footer loading, the
 * empty view and the list. onStart pads the sheet above the navigation bar, and onDestroyView
 * removes the listener, the image request and the adapter link before binding is cleared.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.dorranix.live.R
import com.dorranix.live.core.home.CountryBean
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.home.adpater.HomeCountryAdapter
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel
import com.dorranix.live.library.ui.home.viewmodel.HomeCountryLoadState

class HomeCountryBottomSheet : BottomSheetDialogFragment() {
    /**
     * Root bottom padding from the layout, saved in onCreateView as the base to which the insets
     * listener adds the navigation bar height.
     */
    @JvmField
    var paddingBottom = 0
    @JvmField
    var binding: DialogHomeCountryBottomSheetBinding? = null
    /**
     * Scoped to the parent fragment, so the sheet must be shown as a child fragment; otherwise
     * requireParentFragment throws. The ViewModel is created on first use.
     */
    val viewModel: CountryViewModel by lazy {
        ViewModelProvider(requireParentFragment())[CountryViewModel::class.java]
    }
    /**
     * A selectedPosition of -1 means no country is selected. The adapter is created with the
     * fragment and outlives each of its views.
     */
    @JvmField
    val countryAdapter: HomeCountryAdapter =
        HomeCountryAdapter(R.layout.item_home_country).apply {
            selectedPosition = -1
        }
    /**
     * The design_bottom_sheet view that currently carries the insets listener, kept so the
     * listener can be removed later.
     */
    private var bottomSheetView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DialogHomeCountryBottomSheetBinding.inflate(inflater, container, false).also {
            paddingBottom = it.root.paddingBottom
            binding = it
        }.root
    }

    /**
     * Clears the insets listener and the Glide request on the loading icon, and detaches the
     * adapter, because countryAdapter outlives the view. Binding is set to null before super runs.
     */
    override fun onDestroyView() {
        bottomSheetView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
        }
        bottomSheetView = null
        binding?.loadingView?.findViewById<ImageView>(R.id.ivEmpty)?.apply {
            Glide.with(this@HomeCountryBottomSheet).clear(this)
        }
        binding?.run { recyclerView.adapter = null }
        binding = null
        super.onDestroyView()
    }

    /**
     * Finds the Material sheet container inside the dialog and moves the insets listener onto it,
     * removing any listener left from an earlier onStart. The padding is the saved base plus the
     * navigation bar inset; for example, 20 px plus 48 px gives 68 px.
     */
    override fun onStart() {
        super.onStart()
        binding?.let { sheetBinding ->
            val dialog = dialog
            if (dialog != null) {
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetView?.apply {
                        ViewCompat.setOnApplyWindowInsetsListener(this, null)
                    }
                    bottomSheetView = bottomSheet
                    // Keep the sheet content above the navigation bar
                    ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { _, insets ->
                        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                        sheetBinding.root.setPadding(
                            sheetBinding.root.paddingLeft,
                            sheetBinding.root.paddingTop,
                            sheetBinding.root.paddingRight,
                            paddingBottom + navigationBars.bottom
                        )
                        insets
                    }
                    ViewCompat.requestApplyInsets(bottomSheet)
                }
            }
        }
    }


    /**
     * Requires the binding created in onCreateView. Observers are registered on viewLifecycleOwner
     * before loadMore starts the first request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.get(this@HomeCountryBottomSheet)
        immersionBar.navigationBarColorInt(Color.TRANSPARENT)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        binding!!.run {
            recyclerView.adapter = countryAdapter
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    7.5f,
                    7.5f,
                    0f,
                    15f
                )
            )
            countryAdapter.setEmptyView(CommonEmptyView(requireContext()))
            loadingView.setEmptyTextResource(R.string.loading)
            loadingView.setIconSize(DensityUtils.dpToPx(100f * 1.1f))
            loadingView.findViewById<ImageView>(R.id.ivEmpty)!!.run {
                setScaleType(ImageView.ScaleType.FIT_CENTER)
                Glide.with(this@HomeCountryBottomSheet)
                    .asBitmap()
                    .load(R.mipmap.img_apple_gif_header_repast)
                    .into(this)
            }
            errorView.setEmptyTextResource(R.string.load_failed)
            // The reload action asks the ViewModel to refresh, while a tap anywhere else on the
            // error view dismisses the sheet.
            errorView.setReloadClickListener(
                View.OnClickListener {
                    viewModel.refresh()
                }
            )
            errorView.setOnClickListener {
                dismiss()
            }
            viewModel.countriesAlias.observe(viewLifecycleOwner, ::onCountryListObserver)
            viewModel.loadStateAlias.observe(viewLifecycleOwner) {
                // Builds a pair from the state: loading is true when the state is LOADING, and
                // hasData is true when the current country list is non-empty.
                onLoadStateChanged(Pair(it == HomeCountryLoadState.LOADING, !viewModel.countries.value.isNullOrEmpty()))
            }
            // Stores the tapped position and its country code, then rebinds with a selection
            // payload. Moving from item 2 to item 5 rebinds both items; tapping item 5 again
            // rebinds only item 5.
            countryAdapter.setOnItemClickListener { _, _, position ->
                val previousSelected = countryAdapter.selectedPosition
                countryAdapter.selectedPosition = position
                countryAdapter.selectedCountryCode = (countryAdapter.getItem(position) as CountryBean?)?.countryCode

                // Refresh only the items whose selection changed
                if (previousSelected != -1 && previousSelected != position) {
                    countryAdapter.notifyItemChanged(
                        previousSelected,
                        HomeCountryAdapter.PAYLOAD_SELECTION_CHANGED
                    )
                }
                countryAdapter.notifyItemChanged(
                    position,
                    HomeCountryAdapter.PAYLOAD_SELECTION_CHANGED
                )
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            viewModel.loadMore()
        }
    }

    /**
     * Shows the sheet under a fixed fragment tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "gHxmm")
    }

    /**
     * Shows the loading, empty or list state for a (isLoading, hasData) pair.
     */
    private fun onLoadStateChanged(loadState: Pair<Boolean, Boolean>) {
        // Cases: (true, false) shows the full loading view; (true, true) keeps the list and shows
        // the adapter's footer loader; (false, false) shows the empty text with a 100 dp icon
        // instead of the 110 dp loading size; (false, true) shows the list and hides the footer.
        // Returns early if the view is gone.
        val binding = this@HomeCountryBottomSheet.binding ?: return
        val (isLoading, hasData) = loadState
        with(binding) {
            val loading = isLoading
            val isDataEmpty = !hasData
            val isInitialLoad = loading && isDataEmpty
            if (isInitialLoad) {
                loadingView.show()
                errorView.gone()
            } else if (loading) {
                loadingView.setEmptyTextResource(R.string.loading)
                loadingView.setIconSize(DensityUtils.dpToPx(100f * 1.1f))
                countryAdapter.showFooterLoading()
                errorView.gone()
                loadingView.gone()
            } else if (isDataEmpty) {
                loadingView.setEmptyTextResource(R.string.empty_country)
                loadingView.setIconSize(DensityUtils.dpToPx(100f))
                loadingView.show()
                errorView.gone()
            } else {
                loadingView.gone()
                errorView.gone()
                countryAdapter.hiddenLoading()
            }
        }
    }

    /**
     * Puts the country list into the adapter and restores the selected country.
     */
    private fun onCountryListObserver(countries: List<CountryBean>) {
        // Returns early if the view is destroyed. An empty list is set as it is, and the selection
        // is left untouched.
        this@HomeCountryBottomSheet.binding ?: return
        if (countries.isEmpty()) {
            countryAdapter.setNewData(countries)
            return
        }
        // The selection is taken from countryNameState only when nothing is selected, by matching
        // countryCode, so a position the user picked stays across list updates. The index is set
        // before setNewData, so the new items bind with it.
        when (countryAdapter.selectedPosition) {
            -1 -> {
                countries.forEachIndexed { _, item ->
                    if (viewModel.countryNameState.value == item.countryCode) {
                        countryAdapter.selectedPosition = countries.indexOf(item)
                        return@forEachIndexed
                    }
                }
            }
        }
        countryAdapter.setNewData(countries)
    }
}
