/*
 * Group management page that builds its view, pads its scroll view for window insets and, once the
 * view model is ready, wires the back button, the admin item, the send-prohibition switch and two
 * LiveData observers. onViewReady dereferences the three view fields, so it must run after
 * onCreateView has assigned them. The view model comes from a fragment-scoped ViewModelProvider
 * built with the fragment's bundle.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupManagementViewModelV2;

import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.widget.SettingItemView;

import java.util.WeakHashMap;

public class GroupManagementFragment extends BaseViewModelFragment<GroupManagementViewModelV2> {
  public SettingItemView adminItem;
  public SettingItemView prohibitedItem;
  public HeadComponent headComponent;

  @Override
  public final View onCreateView(Context context, LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.rc_page_group_management, parent, false);
    headComponent = rootView.findViewById(R.id.rc_head_component);
    adminItem = rootView.findViewById(R.id.siv_group_admin);
    prohibitedItem = rootView.findViewById(R.id.siv_group_prohibited_from_sending_messages);

    // Requests dark status bar text and icons; the setting takes effect when init is called.
    com.gyf.immersionbar.ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
    immersionBar.statusBarDarkFont(true);
    immersionBar.init();
    ScrollView scrollView = rootView.findViewById(R.id.rc_group_management_scroll_view);
    // The scroll view's current padding is read before any insets arrive and handed to the
    // listener as its base values.
    int paddingLeft = scrollView.getPaddingLeft();
    int paddingTop = scrollView.getPaddingTop();
    int paddingRight = scrollView.getPaddingRight();
    int paddingBottom = scrollView.getPaddingBottom();
    // Lets scrolled content draw into the inset padding instead of being clipped at it. The
    // listener pads the scroll view itself (the plain-view variant; 0 is the bill page's).
    scrollView.setClipToPadding(false);
    PaddingInsetsListener insetsListener =
        new PaddingInsetsListener(scrollView, paddingLeft, paddingTop, paddingRight, paddingBottom, -1);
    WeakHashMap viewMap = ViewStateCache.views;
    // The listener is attached to the root view but is built around the scroll view, and insets
    // are requested only after it is attached so that the next insets pass reaches it.
    ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
    InsetsHelper.requestApplyInsets(rootView);
    return rootView;
  }

  @Override
  public final GroupManagementViewModelV2 onCreateViewModel(Bundle bundle) {
    // A provider scoped to this fragment returns the same view model while the fragment's store
    // lives, and the factory receives the fragment's bundle.
    return (GroupManagementViewModelV2) new ViewModelProvider(this, new ViewModelFactory(bundle))
        .get(GroupManagementViewModelV2.class);
  }

  @Override
  public final void onViewReady(GroupManagementViewModelV2 viewModel) {
    headComponent.setLeftClickListener(new DialogDismissClickListener3(this, 0));
    adminItem.setOnClickListener(new ActionClickListener(1, this, viewModel));
    prohibitedItem.setSwitchCheckListener(new SwitchCheckListener(viewModel, 0));
    // Both observers use the view lifecycle owner, so they stop with the view; the first
    // dispatcher targets the fragment and the second the view model.
    viewModel.groupBankQueryBeanLiveData.observe(getViewLifecycleOwner(),
        new ChangeDispatcher(this, 6));
    viewModel.getGroupInfoLiveData().observe(getViewLifecycleOwner(),
        new ChangeDispatcher(viewModel, 7));
  }
}
