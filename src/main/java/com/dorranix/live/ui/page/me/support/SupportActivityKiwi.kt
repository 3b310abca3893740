/*
 * Shows a support list for the user whose id comes in through the intent. The list adapter and
 * view model are wired into the binding config. onCreate lays the screen out edge to edge and pads
 * the list and bottom bar for the system bars. It then asks the view model to load that user and
 * maps each list state the view model emits onto the base activity's loading, error, content,
 * refresh and load-more calls. Error messages from the view model are shown as toasts.
 */
package com.dorranix.live.ui.page.me.support

import unnamed.DisplayUtils

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import android.graphics.Color
import com.dorranix.live.R
import java.util.WeakHashMap
import unnamed.ActionWrapper
import unnamed.ActivitySupportListBinding
import unnamed.BaseBindingActivity
import unnamed.BindingListAdapter
import unnamed.Placeholder3
import unnamed.StateHolder8
import unnamed.SupportListAdapter
import unnamed.SupportViewModel
import androidx.core.view.ViewCompat
import unnamed.BottomInsetApplier

class SupportActivityKiwi : BaseBindingActivity<ActivitySupportListBinding>() {
    @JvmField
    var viewModel: SupportViewModel? = null
    @JvmField
    var userId: Long = DEFAULT_VALUE.toLong()

    /**
     * Builds the binding config from the layout and the current viewModel. The adapter and
     * placeholder are registered under keys 1 and 7, and putIfAbsent leaves any value already
     * stored under a key in place.
     */
    override fun getBindingConfig(): StateHolder8 {
        var g: BindingListAdapter = SupportListAdapter(this,this)
        g.itemDiffer = ActionWrapper(this, 13)
        var knn = StateHolder8(R.layout.activity_support_list_kiwi, viewModel)
        knn.putIfAbsent(1, g)
        knn.putIfAbsent(7, Placeholder3())
        return knn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both bar styles are transparent, so content draws under the status and navigation bars,
        // which is why bottom insets are applied below.
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        super.onCreate(savedInstanceState)

        // Keep the list and the bottom bar clear of the system bars
        val recyclerView = (binding as ActivitySupportListBinding).recyclerView
        val bottomBar = (binding as ActivitySupportListBinding).bottomBar
        // The layout's own bottom padding is read before any insets arrive, so the listener gets
        // it as a base value.
        val recyclerPaddingBottom = recyclerView.getPaddingBottom()
        val barPaddingBottom = bottomBar.getPaddingBottom()
        val contentView = (binding as ActivitySupportListBinding).contentView
        val insetsListener = BottomInsetApplier(recyclerView, recyclerPaddingBottom, bottomBar, barPaddingBottom, 5)
        ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener)
        // Requesting insets right away makes the listener run for the first layout without waiting
        // for another inset change.
        ViewCompat.requestApplyInsets((binding as ActivitySupportListBinding).contentView)

        // A missing extra falls back to DEFAULT_VALUE, which is 0.
        userId = getIntent().getLongExtra("userId", DEFAULT_VALUE.toLong())
        // The loading view shows before the load starts, so something is on screen until the first
        // state arrives.
        showLoading()
        viewModel?.loadUser(userId)
        // Every state the view model emits picks one screen update; a null state or any unlisted
        // value falls to else and changes nothing.
        viewModel?.stateHolder?.observe(this) { newState ->
            when (newState as SupportViewModel.ListState?) {
                SupportViewModel.ListState.Loading -> {
                    showLoading()
                }

                SupportViewModel.ListState.Error -> {
                    showError()
                }

                SupportViewModel.ListState.Content -> {
                    showContent()
                }

                SupportViewModel.ListState.RefreshComplete -> {
                    finishRefresh()
                }

                SupportViewModel.ListState.MoreComplete -> {
                    finishLoadMore()
                }

                SupportViewModel.ListState.NoMore -> {
                    showNoMore()
                }

                SupportViewModel.ListState.NoMoreData -> {
                    finishLoadMoreWithNoMoreData()
                }

                else -> {}
            }
        }
        viewModel?.errorReporter?.observe(this) { message ->
            showToast(message as String?)
        }

        val screenWidth = getResources().getDisplayMetrics().widthPixels
        DisplayUtils.dpToPx(this, 68f + 68f)

        (binding as ActivitySupportListBinding).toolbar.setOnLeftButtonClickListener(::finish)
    }

    override fun initViews() {
        // If this has not run before onCreate, viewModel is null and the safe calls there do
        // nothing.
        viewModel = getViewModel(SupportViewModel::class.java)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
