/*
 * A single provider class whose invoke dispatches on the id fixed at construction, casting the
 * stored target to the type that case expects. Most cases fetch a ViewModel through
 * ViewModelProvider, scoped to the target itself, to its activity, or to its parent fragment. The
 * rest perform a side effect instead: hiding a gift panel, setting a dialog flag, opening the
 * app's store page, or starting the wallet screen. The id and the target's type must match,
 * because a mismatch throws ClassCastException at the cast.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorranix.live.library.room.avroom.fragment.OnlineUserFragment;
import com.dorranix.live.library.room.gift.GiftPanel;
import com.dorranix.live.library.ui.bd.MyAgencyActivity;
import com.dorranix.live.library.ui.bd.MyBDTeamActivity;
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment;
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment;
import com.dorranix.live.library.ui.home.viewmodel.CountryViewModel;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.model.CreateAgencyModel;
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryDistributionModel;
import com.dorranix.live.library.ui.me.guild.model.SalaryModel;
import com.dorranix.live.library.ui.me.shopping.fragment.HeadwearFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineEnteryFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineHeadwearFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.MineVehicleFragment;
import com.dorranix.live.library.ui.me.shopping.fragment.StoreViewModel;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;
import com.dorranix.live.ui.dialog.FirstChargeDialog;
import com.dorranix.live.ui.page.home.find.ExploreFragment;
import com.dorranix.live.ui.page.home.find.activity.ActivityViewModelBase;
import com.dorranix.live.ui.page.home.find.activity.NewActivityDetailsActivityKiwi;
import com.dorranix.live.v2.viewmodel.game.GameViewModel;

import java.util.Objects;

public final class ViewModelSupplier implements ValueProvider3 {
    public final int id;
    public final Object target;

    public ViewModelSupplier(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 27 have their own cases. Any other id reaches the default, which expects a
        // PaidByAgentFragment.
        int which = this.id;
        Object owner = target;

        // Cases 5 and 16 return this Unit, while cases 18 and 19 return null, so callers cannot
        // rely on a non-null result.
        Unit result = Unit.INSTANCE;
        switch (which) {
            case 0:
                ExploreFragment exploreFragment = (ExploreFragment) owner;
                // ViewModelProvider returns the same instance for the same owner and class while
                // the owner's store lives, so repeated invoke calls reuse one ExploreViewModel.
                return new ViewModelProvider(exploreFragment).get(ExploreViewModel.class);
            case 1:
                FirstChargeDialog firstChargeDialog = (FirstChargeDialog) owner;
                return new ViewModelProvider(firstChargeDialog).get(FirstChargeIntoViewModelBanana.class);
            case 2:
                FootprintListFragment footprintListFragment = (FootprintListFragment) owner;
                return new ViewModelProvider(footprintListFragment).get(StateViewModel.class);
            case 3:
                GameWebDialogFragment gameWebDialogFragment = (GameWebDialogFragment) owner;
                return new ViewModelProvider(gameWebDialogFragment).get(GameViewModel.class);
            case 4:
                GiftPackageDetailsDialog giftPackageDetailsDialog = (GiftPackageDetailsDialog) owner;
                return new ViewModelProvider(giftPackageDetailsDialog).get(RankViewModel.class);
            case 5:
                ((GiftPanel) owner).setVisible(false);
                return result;
            case 6:
                GuildApplicationRejectedDialog rejectedDialog = (GuildApplicationRejectedDialog) owner;
                return new ViewModelProvider(rejectedDialog).get(CreateAgencyModel.class);
            case 7:
                GuildSalaryFragment guildFragment = (GuildSalaryFragment) owner;
                // Each guild owner in cases 7, 8, 9 and 11 gets its own GuildViewModel, because
                // the scope is the owner itself, so these instances are not shared.
                return new ViewModelProvider(guildFragment).get(GuildViewModel.class);
            case 8:
                GuildMessageFragment guildMessageFragment = (GuildMessageFragment) owner;
                return new ViewModelProvider(guildMessageFragment).get(GuildViewModel.class);
            case 9:
                GuildPresidentMemberDataActivityBanana memberDataActivity =
                        (GuildPresidentMemberDataActivityBanana) owner;
                return new ViewModelProvider(memberDataActivity).get(GuildViewModel.class);
            case 10:
                GuildSelectDateDialog selectDateDialog = (GuildSelectDateDialog) owner;
                // Scoped to the host activity, so every component using that activity as owner
                // shares this GuildMemberDataModel. requireActivity throws IllegalStateException
                // when the dialog is not attached.
                return new ViewModelProvider(Objects
                                         .requireNonNull(
                                                 selectDateDialog
                                                         .requireActivity()))
                        .get(GuildMemberDataModel.class);
            case 11:
                GuildStarRankingFragment starRankingFragment = (GuildStarRankingFragment) owner;
                return new ViewModelProvider(starRankingFragment).get(GuildViewModel.class);
            case 12:
                HeadwearFragment headwearFragment = (HeadwearFragment) owner;
                return new ViewModelProvider(headwearFragment).get(StoreViewModel.class);
            case 13:
                HomeCountryBottomSheet countryBottomSheet = (HomeCountryBottomSheet) owner;
                // Scoped to the parent fragment, so the sheet and its parent share one
                // CountryViewModel. requireParentFragment throws when the sheet has no parent
                // fragment.
                return new ViewModelProvider(Objects
                                         .requireNonNull(
                                                 countryBottomSheet
                                                         .requireParentFragment()))
                        .get(CountryViewModel.class);
            case 14:
                HomePopularFragment popularFragment = (HomePopularFragment) owner;
                // Scoped to the popular fragment itself, so this CountryViewModel is not the one
                // shared through a parent in case 13.
                return new ViewModelProvider(popularFragment).get(CountryViewModel.class);
            case 15:
                HomeRelatedFragment relatedFragment = (HomeRelatedFragment) owner;
                return new ViewModelProvider(relatedFragment).get(RoomInfoViewModel.class);
            case 16:
                ImagePreviewDialog imagePreviewDialog = (ImagePreviewDialog) owner;
                // Only sets the flag on the dialog and returns Unit, with no ViewModel involved.
                imagePreviewDialog.hasSourceView = true;
                return result;
            case 17:
                InviteBdDialog inviteBdDialog = (InviteBdDialog) owner;
                // Activity-scoped like case 10, so this RankViewModel is shared with other owners
                // that use the same activity. Cases 4, 23 and 24 scope theirs to their own owners.
                return new ViewModelProvider(Objects
                                         .requireNonNull(
                                                 inviteBdDialog
                                                         .requireActivity()))
                        .get(RankViewModel.class);
            case 18:
                LoadingDialog loadingDialog = (LoadingDialog) owner;
                // The dialog's context field is cast to Context. A value of another type throws
                // ClassCastException before any intent is built.
                Context context = (Context) loadingDialog.context;
                // Open the store page: Play Store app first, browser as fallback
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    Uri uri2 = Uri.parse("market://details?id=" + context.getPackageName());
                    intent2.setData(uri2);
                    intent2.setPackage("com.android.vending");
                    if (intent2.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent2);
                    } else {
                        // Browser fallback with the same package id on the web store URL, tried
                        // only when the store app cannot handle the first intent.
                        Intent intent1 = new Intent("android.intent.action.VIEW");
                        Uri uri1 = Uri.parse(
                                "https://play.google.com/store/apps/details?id=" +
                                        context.getPackageName());
                        intent1.setData(uri1);
                        // When neither intent resolves, nothing is started and no error is raised.
                        if (intent1.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent1);
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Runs on every path through this case, whether or not a store page was opened.
                AppUtils.markRated();
                return null;
            case 19:
                // requireContext throws IllegalStateException if the fragment is not attached.
                WalletActivityApple.start(((MineFragment) owner).requireContext());
                return null;
            case 20:
                MineEnteryFragment mineEnteryFragment = (MineEnteryFragment) owner;
                // Cases 12, 20, 21 and 22 each scope StoreViewModel to their own fragment, so the
                // four instances are separate.
                return new ViewModelProvider(mineEnteryFragment).get(StoreViewModel.class);
            case 21:
                MineHeadwearFragment mineHeadwearFragment = (MineHeadwearFragment) owner;
                return new ViewModelProvider(mineHeadwearFragment).get(StoreViewModel.class);
            case 22:
                MineVehicleFragment mineVehicleFragment = (MineVehicleFragment) owner;
                return new ViewModelProvider(mineVehicleFragment).get(StoreViewModel.class);
            case 23:
                MyAgencyActivity agencyActivity = (MyAgencyActivity) owner;
                return new ViewModelProvider(agencyActivity).get(RankViewModel.class);
            case 24:
                MyBDTeamActivity bdTeamActivity = (MyBDTeamActivity) owner;
                return new ViewModelProvider(bdTeamActivity).get(RankViewModel.class);
            case 25:
                MySalaryPayConfigActivityGoji salaryPayConfigActivity = (MySalaryPayConfigActivityGoji) owner;
                // Activity scope means the model lives as long as this activity's ViewModel store.
                return new ViewModelProvider(salaryPayConfigActivity).get(SalaryDistributionModel.class);
            case 26:
                NewActivityDetailsActivityKiwi activityDetailsActivity = (NewActivityDetailsActivityKiwi) owner;
                return new ViewModelProvider(activityDetailsActivity).get(ActivityViewModelBase.class);
            case 27:
                OnlineUserRankDialog onlineUserRankDialog = (OnlineUserRankDialog) owner;
                // Scoped to the rank dialog, so the instance lives only as long as that dialog's
                // ViewModel store.
                OnlineUserFragment viewModel = new ViewModelProvider(onlineUserRankDialog).get(OnlineUserFragment.class);
                return viewModel;
            default:
                PaidByAgentFragment paidByAgentFragment = (PaidByAgentFragment) owner;
                // Default branch, activity-scoped, and it throws IllegalStateException when the
                // fragment is detached.
                return new ViewModelProvider(Objects
                                         .requireNonNull(
                                                 paidByAgentFragment
                                                         .requireActivity()))
                        .get(SalaryModel.class);
        }
    }
}
