package com.dorranix.live.ui.page.home.find

import android.view.View
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import unnamed.ErrorResult
import unnamed.Success

internal suspend fun ExploreActivityFragment.loadDataSuspend() {
    val result = viewModel.fetchHotEvents()
    when (result) {
        is Success -> {
            // A null list is treated as empty, so the empty view shows instead of the list.
            val data = result.data ?: emptyList()
            // loadingView may hold the error view assigned below, so this also hides it after a
            // successful reload.
            loadingView?.visibility = View.GONE
            binding.loadingSvga.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            adapter.setNewData(data)
            binding.recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            binding.emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }
        is ErrorResult -> {
            binding.loadingSvga.visibility = View.GONE
            // With items already shown, a failed load keeps the old list and shows no error view.
            if (adapter.data.isNotEmpty()) {
                binding.refreshLayout.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.refreshLayout.visibility = View.INVISIBLE
                // The error view is inflated from its stub on first use only
                val ev = (loadingView as? NetworkErrorView)
                    ?: (binding.errorStub.inflate() as? NetworkErrorView)?.also { errorView ->
                        loadingView = errorView
                        errorView.setReloadVisible(true)
                        errorView.setReloadClickListener {
                            errorView.visibility = View.GONE
                            loadData()
                        }
                    }
                ev?.visibility = View.VISIBLE
            }
        }
    }

    binding.refreshLayout.xNHggmKGT()
}
