/*
 * Handles results for a RoomKickListDialog's paged list, and the branch fixed at construction
 * chooses the handler: 0 for a failed request, 1 for a removed item, 2 for a first page or
 * refresh, and any other value for a further page. Handlers update the dialog's binding views, its
 * adapter and its view model's lastId. Each handler skips the view work when binding or adapter is
 * null, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.PageRoomKickRespSeed;
import com.dorranix.live.http.HttpApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PageLoadCallback
		implements ItemFunction
{

	@Override
	public Object invoke(Object value)
	{
		switch ( branch)
		{
			case 0:
				//失败回调：提示并停止刷新
				HttpApiException it = (HttpApiException)value;
				// Both the refresh and load-more indicators are finished, whichever request
				// produced the error.
				ToastHelper.show(it.getErrorMessage());

				if ( pageHolder.binding != null)
				{
					((SmartRefreshLayout)pageHolder.binding.quaternary).finishRefresh();
				}
				if ( pageHolder.binding != null)
				{
					((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMore(true);
				}

				return Unit.INSTANCE;
			case 1:
				//移除成功回调：提示并从列表移除
				Integer position = (Integer)value;
				// The Integer value is the adapter position passed to adapter.remove after the
				// message is shown.
				ToastHelper.show(pageHolder.requireContext().getString(R.string.longan_successfully_removed));
				BaseQuickAdapter adapter = pageHolder.adapter;
				if ( adapter != null)
				{
					adapter.remove(position);
				}

				return Unit.INSTANCE;
			case 2:
				PageRoomKickRespSeed pageData = (PageRoomKickRespSeed)value;
				if ( pageHolder.binding != null)
				{
					((SmartRefreshLayout)pageHolder.binding.quaternary).finishRefresh();
				}
				// A null page or an empty list shows the tertiary view and hides the refresh
				// layout; a non-empty list does the reverse.
				if (pageData == null)
				{
					if ( pageHolder.binding != null)
					{
						((FrameLayout)pageHolder.binding.tertiary).setVisibility(View.VISIBLE);
					}
					if ( pageHolder.binding != null)
					{
						((SmartRefreshLayout)pageHolder.binding.quaternary).setVisibility(View.GONE);
					}

				}
				else
				{
					// lastId is stored before the list is checked, so it is updated even when the
					// page has no items.
					pageHolder.getViewModel().lastId = pageData.getLastId();

					if (pageData.getList() != null && !pageData.getList().isEmpty())
					{
						if ( pageHolder.binding != null)
						{
							((FrameLayout)pageHolder.binding.tertiary).setVisibility(View.GONE);
						}
						if ( pageHolder.binding != null)
						{
							((SmartRefreshLayout)pageHolder.binding.quaternary).setVisibility(View.VISIBLE);
						}
						// A page without hasNext turns off further load-more requests.
						if (!pageData.getHasNext())
						{
							if ( pageHolder.binding != null)
							{
								((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMoreWithNoMoreData();
							}
						}
						if ( pageHolder.adapter != null)
						{
							// setNewData replaces the adapter contents, whereas the default branch
							// appends with addData.
							pageHolder.adapter.setNewData(pageData.getList());
						}
					}
					else
					{
						if ( pageHolder.binding != null)
						{
							((FrameLayout)pageHolder.binding.tertiary).setVisibility(View.VISIBLE);
						}
						if ( pageHolder.binding != null)
						{
							((SmartRefreshLayout)pageHolder.binding.quaternary).setVisibility(View.GONE);
						}

					}

				}

				return Unit.INSTANCE;
			default:
				PageRoomKickRespSeed nextPageData = (PageRoomKickRespSeed)value;
				if ( pageHolder.binding != null)
				{
					((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMore(true);
				}

				// A null or empty next page calls the same finishLoadMoreWithNoMoreData as a page whose hasNext is false.
				if (nextPageData == null)
				{
					if ( pageHolder.binding != null)
					{
						((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMoreWithNoMoreData();
					}
				}
				else
				{

					// As in branch 2, lastId moves on even when this page's list is empty.
					pageHolder.getViewModel().lastId = nextPageData.getLastId();

					if (nextPageData.getList() != null && !nextPageData.getList().isEmpty())
					{

						if (!nextPageData.getHasNext())
						{
							if ( pageHolder.binding != null)
							{
								((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMoreWithNoMoreData();
							}
						}

						if ( pageHolder.adapter != null)
						{
							pageHolder.adapter.addData(nextPageData.getList());
						}

					}
					else
					{

						if ( pageHolder.binding != null)
						{
							((SmartRefreshLayout)pageHolder.binding.quaternary).finishLoadMoreWithNoMoreData();
						}

					}

				}

				return Unit.INSTANCE;
		}
	}

	public final int branch;
	public final RoomKickListDialog pageHolder;

	public PageLoadCallback( RoomKickListDialog holder,  int which)
	{
		branch = which;
		pageHolder = holder;
	}
}
