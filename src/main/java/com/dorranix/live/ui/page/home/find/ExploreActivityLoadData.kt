/*
 * Awaits the hot-events request, then updates the fragment's views if they still exist. On success
 * it shows the list, or the empty view when there are no items. On error it keeps existing items
 * visible; with no items it shows a network error view inflated from a stub, whose reload button
 * calls loadData(false).
 */
package com.dorranix.live.ui.page.home.find

import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.core.home.BannerInfoSeed
import com.dorranix.live.library.ui.common.widget.CommonEmptyView
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.ErrorResult
import unnamed.Success

internal suspend fun ExploreActivityFragment.loadDataSuspend() {
    val result = viewModel.fetchHotEvents()
    // The view may be gone by the time the request returns.
    val binding = binding ?: return
    val loadingSvga = binding.secondary as SVGAImageView
    val refreshLayout = binding.quaternary as SmartRefreshLayout
    val emptyView = binding.source as CommonEmptyView
    when (result) {
        is Success -> {
            // A null payload becomes an empty list, so the empty view is shown instead of the
            // list.
            val data = (result.data as List<BannerInfoSeed>?) ?: emptyList()
            // networkErrorView may hold the error view assigned below, so this also hides it after a
            // successful reload.
            networkErrorView?.visibility = View.GONE
            loadingSvga.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
            adapter.setNewData(data)
            (binding.tertiary as RecyclerView).visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }
        is ErrorResult -> {
            loadingSvga.visibility = View.GONE
            // A failed refresh over already-loaded items leaves them on screen and shows no error
            // view.
            if (adapter.data.isNotEmpty()) {
                refreshLayout.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                refreshLayout.visibility = View.INVISIBLE
                // The error view is inflated from its stub on first use only
                val ev = networkErrorView
                    ?: ((binding.quinary as ViewStub).inflate() as? NetworkErrorView)?.also { errorView ->
                        networkErrorView = errorView
                        errorView.setReloadVisible(true)
                        errorView.setReloadClickListener {
                            errorView.visibility = View.GONE
                            loadData(false)
                        }
                    }
                ev?.visibility = View.VISIBLE
            }
        }
    }

    // Runs after both outcomes, so the pull-to-refresh indicator stops even on error, but not when
    // the binding was gone.
    refreshLayout.finishRefresh()
}
