/*
 * Receives list results for a SearchGuildFragment, with one Kotlin function object per outcome
 * chosen by kind. Kind 0 appends a load-more page, kind 1 reports an error, and any other kind
 * replaces the list after a refresh. Each branch ends the SmartRefreshLayout's pending refresh or
 * load-more so its indicator stops. A page shorter than 15 items marks the list as having no more
 * data, and every branch returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public final class RefreshDataCallback implements Function1 {
	/**
	 * Fixed at construction; picks the branch in invoke.
	 */
	public final int kind;
	public final SearchGuildFragment fragment;

	public RefreshDataCallback(final SearchGuildFragment searchGuildFragment, final int kind) {
		this.kind = kind;
		this.fragment = searchGuildFragment;
	}

	@Override
	public final Object invoke(final Object arg0) {
		// Kotlin callers expect Unit back from a Function1 used as a callback, whatever branch
		// runs.
		final kotlin.Unit result = kotlin.Unit.INSTANCE;
		final SearchGuildFragment fragment = this.fragment;
		switch (this.kind) {
			case 0: {
				final List list = (List) arg0;
				// The load-more indicator is ended first, even when the page turns out to be
				// empty.
				fragment.binding.swipeRefresh.finishLoadMore(true);
				if (list == null || list.isEmpty()) {
					fragment.binding.swipeRefresh.finishLoadMoreWithNoMoreData();
				} else {
					// A short page means the server had no more rows. For example, 12 items are
					// appended and further loading is then disabled, while exactly 15 leaves
					// loading enabled.
					if (list.size() < 15) {
						fragment.binding.swipeRefresh.finishLoadMoreWithNoMoreData();
					}

					fragment.adapter.addData(list);
				}

				return result;
			}
			case 1: {
				// Here arg0 must be an HttpApiException; both refresh and load-more are ended
				// because either may have been pending.
				ToastHelper.show(((HttpApiException) arg0).getErrorMessage());
				fragment.binding.swipeRefresh.finishRefresh();
				fragment.binding.swipeRefresh.finishLoadMore(true);
				return result;
			}
			default: {
				final List list = (List) arg0;
				fragment.binding.swipeRefresh.finishRefresh();
				final BaseQuickAdapter adapter = fragment.adapter;
				// Enables the adapter's empty view so that a null or empty result shows it instead
				// of a blank list.
				adapter.isUseEmpty(true);
				if (list == null || list.isEmpty()) {
					adapter.setNewData((List) null);
				} else {
					// Same 15-item threshold as kind 0, applied to the first page after a refresh.
					if (list.size() < 15) {
						fragment.binding.swipeRefresh.finishLoadMoreWithNoMoreData();
					}

					// The layout is made visible only when data arrived; an empty result leaves
					// its visibility unchanged.
					fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
					adapter.setNewData(list);
				}

				return result;
			}
		}
	}
}
