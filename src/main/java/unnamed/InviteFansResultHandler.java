/*
 * Handles results for an invite-fans screen as a Kotlin Function1, with the kind chosen at
 * construction deciding how the argument is cast and used. Kind 0 handles an HTTP error, 1 a first
 * page of fans, 2 a further page, 3 the current selection set, and 4, 5 and any other kind show an
 * invite success dialog whose action carries kind 0, 1 or 2. Every path returns Unit.INSTANCE and
 * drives the activity's refresh layout, list adapter and buttons directly.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.R;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.message.activity.InviteActivityCherry;
import com.dorranix.live.library.ui.message.model.FansBeanRspSeed;
import com.dorranix.live.library.ui.message.model.InviteFansBeanRspSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Set;

public final class InviteFansResultHandler implements Function1 {
   public final int kind;
   public final InviteActivityCherry activity;

   public InviteFansResultHandler(InviteActivityCherry activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      switch (this.kind) {
         case 0:
            HttpApiException error = (HttpApiException) result;
            // Error code -1 shows the network error state, and any other code shows the server's
            // message as a toast. Both end refresh and load-more so the spinners stop.
            if (error.getErrorCode() == -1) {
               this.activity.showNetworkError();
            } else {
               ToastHelper.show(error.getErrorMessage());
            }

            ((SmartRefreshLayout) this.activity.binding.flagC).finishRefresh();
            ((SmartRefreshLayout) this.activity.binding.flagC).finishLoadMore(true);
            break;
         case 1:
            FansBeanRspSeed fans = (FansBeanRspSeed) result;
            this.activity.hideLoading();
            ((SmartRefreshLayout) this.activity.binding.flagC).finishRefresh();
            // An empty first page shows a search-specific empty message when a search key is set
            // and a no-fans message otherwise, clears the adapter and hides the refresh layout.
            if (fans.getList().size() == 0) {
               String keyword = this.activity.getViewModel().searchKey;
               if (keyword != null && keyword.length() != 0) {
                  this.activity.showEmpty(this.activity.getString(R.string.peach_search_no_data));
               } else {
                  this.activity.showEmpty(this.activity.getString(R.string.lemon_no_fans_yet));
               }

               BaseQuickAdapter adapter = this.activity.inviteListAdapterCherry;
               adapter.setNewData(null);
               ((SmartRefreshLayout) this.activity.binding.flagC).setVisibility(View.GONE);
            } else {
               this.activity.getViewModel().hasData = true;
               // pageSize is held as a string and must parse as an integer or parseInt throws;
               // with pageSize 20 and 7 fans returned, load-more is closed as no more data.
               if (fans.getList().size() < Integer.parseInt(this.activity.getViewModel().pageSize)) {
                  ((SmartRefreshLayout) this.activity.binding.flagC).finishLoadMoreWithNoMoreData();
               }

               ((SmartRefreshLayout) this.activity.binding.flagC).setVisibility(View.VISIBLE);
               BaseQuickAdapter adapter = this.activity.inviteListAdapterCherry;
               adapter.setNewData(fans.getList());
            }
            break;
         case 2:
            FansBeanRspSeed nextPage = (FansBeanRspSeed) result;
            ((SmartRefreshLayout) this.activity.binding.flagC).finishLoadMore(true);
            // A null or empty next page closes load-more; otherwise a short page closes it after
            // appending, by the same pageSize rule as the first page.
            if (nextPage != null && nextPage.getList().size() != 0) {
               if (nextPage.getList().size() < Integer.parseInt(this.activity.getViewModel().pageSize)) {
                  ((SmartRefreshLayout) this.activity.binding.flagC).finishLoadMoreWithNoMoreData();
               }

               BaseQuickAdapter adapter = this.activity.inviteListAdapterCherry;
               adapter.addData(nextPage.getList());
            } else {
               ((SmartRefreshLayout) this.activity.binding.flagC).finishLoadMoreWithNoMoreData();
            }
            break;
         case 3:
            Set selected = (Set) result;
            // A null set leaves the labels unchanged.
            if (selected != null) {
               // In multi-select mode the share label shows the count, such as share (3), and the
               // button is enabled with the clicked background for one or more picks; with none it
               // is disabled with the normal background.
               if (this.activity.getViewModel().multiSelect) {
                  ((TextView) this.activity.binding.userMap).setText(this.activity.getString(R.string.lemon_share) + " (" + selected.size() + ")");
                  ((TextView) this.activity.binding.countMap).setEnabled(selected.size() >= 1);
                  if (selected.size() >= 1) {
                     ((TextView) this.activity.binding.countMap).setEnabled(true);
                     ((TextView) this.activity.binding.countMap).setBackgroundResource(R.drawable.blueberry_shape_share_btn_click_bg);
                  } else {
                     ((TextView) this.activity.binding.countMap).setEnabled(false);
                     ((TextView) this.activity.binding.countMap).setBackgroundResource(R.drawable.apricot_shape_share_btn_normal_bg);
                  }
               } else {
                  ((TextView) this.activity.binding.userMap).setText(this.activity.getString(R.string.lemon_share));
               }
            }
            break;
         case 4: {
            InviteFansBeanRspSeed inviteResult = (InviteFansBeanRspSeed) result;
            // An empty success list only adds a failure toast; the success dialog is still shown
            // below.
            if (inviteResult.getSuccess().size() == 0) {
               ToastHelper.show(this.activity.getString(R.string.lemon_the_other_party_is_not_your_fan_sharing_failed));
            }

            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            InviteActivityAction action = new InviteActivityAction(this.activity, 0);
            InviteSuccessDialog successDialog = new InviteSuccessDialog();
            // The action, built with kind 0, is set on the dialog before it is shown.
            successDialog.binding = action;
            successDialog.show(fragmentManager, InviteSuccessDialog.class.getSimpleName());
            break;
         }
         case 5: {
            InviteFansBeanRspSeed inviteResult = (InviteFansBeanRspSeed) result;
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            // Same dialog as kind 4, but with action kind 1 and no success check.
            InviteActivityAction action = new InviteActivityAction(this.activity, 1);
            InviteSuccessDialog successDialog = new InviteSuccessDialog();
            successDialog.binding = action;
            successDialog.show(fragmentManager, InviteSuccessDialog.class.getSimpleName());
            break;
         }
         default: {
            // The result is cast to Boolean, so any other type throws ClassCastException; the
            // dialog gets action kind 2.
            Boolean flag = (Boolean) result;
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            InviteActivityAction action = new InviteActivityAction(this.activity, 2);
            InviteSuccessDialog successDialog = new InviteSuccessDialog();
            successDialog.binding = action;
            successDialog.show(fragmentManager, InviteSuccessDialog.class.getSimpleName());
         }
      }

      return Unit.INSTANCE;
   }
}
