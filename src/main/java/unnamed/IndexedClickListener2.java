/*
 * One listener class serves many screens. The constructor stores a target object, an index and an
 * eventType. onClick casts the target to the type that eventType selects, then applies the index.
 * Most branches select that page in a ViewPager; the others forward it to a callback, select an
 * adapter item, or switch a dialog tab with an animation. The caller must pair each eventType with
 * a target of the matching type, or the cast throws ClassCastException. Type 4 and any value
 * outside 0 to 28 fall into the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.library.room.audio.activity.AudioMusicMainActivityMango;
import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.shopping.adapter.DressUpListAdapter;
import com.dorranix.live.library.ui.rank.activity.UserGradeRuleActivityLemon;
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityRaspberry;
import com.dorranix.live.ui.page.home.find.activity.ActivityDetailsActivityV1Raspberry;
import com.dorranix.live.ui.page.me.relation.RelationUserListActivity;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;
import com.dorranix.live.ui.widget.rtl.RtlViewPagerPlum;
import com.youth.banner.adapter.BannerAdapter;

// Forwards a click on the item at the given position to the owner selected by eventType.
public final class IndexedClickListener2 implements View.OnClickListener {

    public final int eventType;

    public final Object target;

    public final int position;

    /**
     * The parameter order (target, index, eventType) differs from the field declaration order.
     */
    public IndexedClickListener2(Object obj, int index, int eventType) {
        this.eventType = eventType;
        this.target = obj;
        this.position = index;
    }

    @Override
    public final void onClick(View view) {
        int type = this.eventType;
        int index = this.position;
        Object target = this.target;

        switch (type) {

            // Cases 0 and 1 use the same steps on two activity types, reached through the holder's
            // target field: dismissPopup runs first, then loadDetails for the clicked index.
            case 0: {
                SwitchableCallback holder = (SwitchableCallback) target;
                ActivityDetailsActivityRaspberry activity = (ActivityDetailsActivityRaspberry) holder.target;
                activity.dismissPopup();
                activity.loadDetails(index);
                return;
            }

            case 1: {
                SwitchableCallback holder = (SwitchableCallback) target;
                ActivityDetailsActivityV1Raspberry activity = (ActivityDetailsActivityV1Raspberry) holder.target;
                activity.dismissPopup();
                activity.loadDetails(index);
                return;
            }

            // Every TabNavigatorAdapter case (2, 5, 11, 16, 17, 18, 22, 23, 26, 28) reaches its
            // screen through adapter.host. Each casts the host to the class that case expects.
            case 2: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                AudioMusicMainActivityMango activity = (AudioMusicMainActivityMango) adapter.host;
                activity.binding.viewPager.setCurrentItem(index);
                return;
            }

            case 3: {
                BindingHolder holder = (BindingHolder) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) holder.viewPager;
                viewPager.setCurrentItem(index);
                return;
            }

            case 5: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                BillActivityApple activity = (BillActivityApple) adapter.host;
                activity.viewPager.setCurrentItem(index);
                return;
            }

            case 6: {
                BillSalaryFragment fragment = (BillSalaryFragment) target;
                BillSalaryBinding binding = fragment.binding;
                binding.viewPager.setCurrentItem(index);
                return;
            }

            case 7: {
                // Cases 7 and 19 forward the index to an optional callback and do nothing while
                // none is set.
                IndicatorAdapter adapter = (IndicatorAdapter) target;
                IntCallback holder = adapter.mIndicatorHolder;
                if (holder != null) {
                    holder.onResult(index);
                }
                return;
            }

            case 8: {
                CreateHappyBagDialog dialog = (CreateHappyBagDialog) target;
                // The click is ignored while the dialog is sending, when the index is already the
                // current tab, or when it is outside 0 to 1. Only two tabs are accepted.
                if (!dialog.isSending && index != dialog.currentTab && index >= 0 && index < 2) {

                    ValueAnimator oldAnimator = dialog.animator;
                    // Listeners are removed before cancel. Otherwise cancelling would still notify
                    // the old AnimatorCallback, which would act on the tab being left.
                    if (oldAnimator != null) {
                        oldAnimator.removeAllUpdateListeners();
                        oldAnimator.removeAllListeners();
                        oldAnimator.cancel();
                    }
                    dialog.animator = null;

                    // currentTab is updated before refreshOptions and updateInputVisibility run.
                    dialog.currentTab = index;

                    dialog.refreshOptions();
                    dialog.updateInputVisibility();

                    MagicIndicatorApple indicator = (MagicIndicatorApple) dialog.getBinding().magicIndicatorHappyBag;
                    indicator.onPageSelected(index);
                    ((MagicIndicatorApple) dialog.getBinding().magicIndicatorHappyBag).onPageScrollStateChanged(2);

                    // Animates pageOffset toward the new tab over 250 ms with deceleration; for
                    // example, from 0.0 to 1.0 when switching to tab 1. The update listener gets
                    // the dialog, and the end callback gets the dialog and the target index.
                    ValueAnimator animator = ValueAnimator.ofFloat(dialog.pageOffset, index);
                    animator.setDuration(250L);
                    animator.setInterpolator(new android.view.animation.DecelerateInterpolator());
                    animator.addUpdateListener(new MultiAnimatorUpdateListener(dialog, 0));
                    animator.addListener(new AnimatorCallback(dialog, index, 0));
                    animator.start();

                    // Kept so that the next accepted click can cancel this animation.
                    dialog.animator = animator;
                }
                return;
            }

            case 9: {
                DressUpListAdapter adapter = (DressUpListAdapter) target;
                // The adapter stores the selection, and notifyDataSetChanged rebinds every row so
                // the old and new selections both redraw.
                adapter.selectedIndex = index;
                adapter.notifyDataSetChanged();
                return;
            }

            case 10: {
                ExchangeTabFragment fragment = (ExchangeTabFragment) target;
                ExchangeTabBinding binding = fragment.binding;
                // Cases 10 and 14 skip the page change while their binding is null.
                if (binding != null) {
                    binding.viewPager.setCurrentItem(index);
                }
                return;
            }

            case 11: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RichManRankListFragment fragment = (RichManRankListFragment) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            case 12: {
                ExploreRankViews views = (ExploreRankViews) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) views.viewPager;
                viewPager.setCurrentItem(index);
                return;
            }

            case 13: {
                ResourceCoordinator coordinator = (ResourceCoordinator) target;
                // Case 13 finds its pager in the coordinator's quaternary field, and case 21 finds
                // it in titleDeleter.
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) coordinator.quaternary;
                viewPager.setCurrentItem(index);
                return;
            }

            case 14: {
                MemberHost host = (MemberHost) target;
                MemberBinding binding = host.binding;
                if (binding != null) {
                    binding.pager.setCurrentItem(index);
                }
                return;
            }

            // Cases 15 and 27 are identical.
            case 15: {
                ApplyMicInviteBinding binding = (ApplyMicInviteBinding) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) binding.viewPager;
                viewPager.setCurrentItem(index);
                return;
            }

            case 16: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RankFragmentHost fragment = (RankFragmentHost) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            case 17: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                HomeFragment fragment = (HomeFragment) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            // Case 18 reaches the RoomMoreDialog through a TabNavigatorAdapter. Case 25 gets it
            // directly and also checks its pager for null.
            case 18: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RoomMoreDialog fragment = (RoomMoreDialog) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            case 19: {
                TabNavigatorAdapter2 adapter = (TabNavigatorAdapter2) target;
                ValueCallback2 holder = adapter.callback;
                if (holder != null) {
                    holder.onValue(index);
                }
                return;
            }

            case 20: {
                ImageHost host = (ImageHost) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) host.viewPager;
                viewPager.setCurrentItem(index);
                return;
            }

            case 21: {
                CherryHost dao = (CherryHost) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) dao.titleDeleter;
                viewPager.setCurrentItem(index);
                return;
            }

            case 22: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RankSecondHost fragment = (RankSecondHost) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            case 23: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RelationUserListActivity activity = (RelationUserListActivity) adapter.host;
                activity.viewPager.setCurrentItem(index);
                return;
            }

            case 24: {
                RoomMessageAdapter adapter = (RoomMessageAdapter) target;
                // Case 24 ignores position 0. For any other position, it passes the item's chat
                // room member to userClickListener, if one is set.
                if (index != 0) {
                    MessageClickCallback holder = adapter.userClickListener;
                    if (holder != null) {
                        holder.onUserClick(adapter.getItem(index).getImChatRoomMember());
                    }
                }
                return;
            }

            case 25: {
                RoomMoreDialog dialog = (RoomMoreDialog) target;
                RtlViewPagerPlum viewPager = dialog.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
                return;
            }

            case 26: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                RankingListFragment fragment = (RankingListFragment) adapter.host;
                fragment.viewPager.setCurrentItem(index);
                return;
            }

            case 27: {
                ApplyMicInviteBinding binding = (ApplyMicInviteBinding) target;
                RtlViewPagerPlum viewPager = (RtlViewPagerPlum) binding.viewPager;
                viewPager.setCurrentItem(index);
                return;
            }

            case 28: {
                TabNavigatorAdapter adapter = (TabNavigatorAdapter) target;
                UserGradeRuleActivityLemon activity = (UserGradeRuleActivityLemon) adapter.host;
                activity.viewPager.setCurrentItem(index);
                return;
            }

            default: {
                HappyBagRecordDialog holder = (HappyBagRecordDialog) target;
                ViewPager viewPager = holder.viewPagerHappyBagRecords;
                // If throwUninitialized returns, throw null still ends the method with a
                // NullPointerException, so setCurrentItem never runs on a null pager.
                if (viewPager == null) {
                    ObjectsUtil.throwUninitialized("viewPagerHappyBagRecords");
                    throw null;
                }
                viewPager.setCurrentItem(index);
                return;
            }
        }
    }

}
