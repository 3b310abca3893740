package unnamed;

import android.os.Bundle;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.member.ExpireInfoBenRepSeed;
import com.dorranix.live.data.bean.member.ValidityInfoBenRspSeed;
import com.dorranix.live.ui.page.member.MemberAdapter;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Shows one VIP member level: reads the level from the fragment arguments, asks the reward API for
 * the user's membership at that level, and fills a benefit list and tip layouts from the view
 * model. initData must run first, since getBindingConfig and onViewCreated use memberViewModel.
 * Results come back through SwitchableCallback, onValidityLoaded and two VipInfoObserver instances
 * into LiveData on memberViewModel; updateTips picks one of three layouts from the user's level
 * against this page's level, and updateBadges then reveals badges.
 */
public class MemberVipFragment extends BaseBindingFragment<FragmentMemberBinding> {
    public static final int DEFAULT_TAB = 0;
    public BillingManager billingManager;
    public MemberVipViewModel memberViewModel;
    public LiveDataViewModel userViewModel;
    public int memberLevel;
    public VipLevelEnumSeed vipLevel;
    public MemberAdapter adapter;
    public String tipText;
    /**
     * updateTips sets 1 for the default buy tip, 2 for renew and 3 for upgrade; the lower-level
     * branch leaves it unchanged.
     */
    public int tipState = 1;

    public final ArrayList benefitList = new ArrayList<>();

    @Override
    public final int getExtraFlags() {
        return 0;
    }

    @Override
    public final StateHolder8 getBindingConfig() {
        // The adapter wraps benefitList itself, so filling that list changes what the adapter
        // shows.
        this.adapter = new MemberAdapter(R.layout.adapter_vip_item_layout_pear, this.benefitList);
        this.adapter.setOnItemClickListener(new VipRightClickListener(this));
        StateHolder8 config = new StateHolder8(R.layout.fragment_member_pear, this.memberViewModel);
        // putIfAbsent keeps any value already stored under key 7.
        config.putIfAbsent(7, new VipGiftPresenter(this));
        return config;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Publishes this page's level before the check below, so the second test reads the value
        // just written.
        this.userViewModel.selectedIndex.setValue(Integer.valueOf(this.memberLevel));
        // Both values are unboxed, so a null startTime throws; tips are refreshed only when
        // neither is zero, with startTime passed as the user's level.
        if (((Integer) this.userViewModel.startTime.getValue()).intValue() != 0 && ((Integer) this.userViewModel.selectedIndex.getValue()).intValue() != 0) {
            updateTips((Integer) this.userViewModel.startTime.getValue(), this.memberLevel);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getMemberLevel is called two lines down, so the arguments must carry a vipLevel or the
        // page throws.
        this.vipLevel = (VipLevelEnumSeed) ParcelableCompat.getSerializableCompat(getArguments(), "vipLevel", VipLevelEnumSeed.class);
        this.memberViewModel.followList.setValue(this.vipLevel);
        this.memberLevel = this.vipLevel.getMemberLevel();
        ((FragmentMemberBinding) getBinding()).levelNameText.setText(VipLevelRegistry.nameOf(Integer.valueOf(this.memberLevel)));
        this.billingManager = BillingManager.getInstance(getActivity());
        int level = this.memberLevel;
        showLoading();
        RewardApiClient repository = RewardApiClient.instance;
        // The level is sent as a decimal string under the key "memberLevel".
        String levelText = "" + level;
        repository.getClass();
        HashMap params = ParamMapFactory.create();
        params.put("memberLevel", levelText);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where SwitchableCallback updates the UI.
        repository.service.findUserMemberV2(params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SwitchableCallback(this, level, 18));
        ((FragmentMemberBinding) getBinding()).benefitRecycler.setAdapter(this.adapter);
        ((FragmentMemberBinding) getBinding()).originalPriceText.getPaint().setFlags(16);
        ((FragmentMemberBinding) getBinding()).secondOriginalPriceText.getPaint().setFlags(16);
        // 16 on the two price paints above is Paint.STRIKE_THRU_TEXT_FLAG; the observers are bound
        // to the view lifecycle, so they stop with the view.
        this.memberViewModel.fansList.observe(getViewLifecycleOwner(), new VipInfoObserver(this, 0));
        this.memberViewModel.rankList.observe(getViewLifecycleOwner(), new VipInfoObserver(this, 1));
        this.billingManager.loadSvga(((FragmentMemberBinding) getBinding()).svgaView, this.vipLevel.getDisplayBigSVGA(), 999);
    }

    public static void onValidityLoaded(MemberVipFragment fragment, ValidityInfoBenRspSeed data) {
        Objects.toString(data);
        Objects.toString(fragment.vipLevel);
        // A null response leaves all three LiveData values unchanged; otherwise rankList, which
        // onViewCreated observes with VipInfoObserver mode 1, gets the whole response.
        if (data != null) {
            fragment.memberViewModel.rankList.setValue(data);
            fragment.memberViewModel.seatList.setValue(data.getValidDay());
            fragment.memberViewModel.micList.setValue(SupportUtils.formatDateTime(data.getValidTime()));
        }
    }

    @Override
    public final void initData() {
        // memberViewModel comes from obtainViewModel and userViewModel from getViewModelOf, both
        // looked up by class.
        this.memberViewModel = (MemberVipViewModel) obtainViewModel(MemberVipViewModel.class);
        this.userViewModel = (LiveDataViewModel) getViewModelOf(LiveDataViewModel.class);
    }

    public final void updateTips(int prevLevel, int currentLevel) {
        ((FragmentMemberBinding) getBinding()).memberBadge.setVisibility(8);
        ((FragmentMemberBinding) getBinding()).expireBadge.setVisibility(8);
        // Without membership data in rankList, every level pair falls through to the default buy
        // tip.
        if (this.memberViewModel.rankList.getValue() != null) {
            // Example: prevLevel 2 and currentLevel 2 show the renew layout; 2 and 3 show the buy
            // layout with the upgrade tip; 4 and 3 show the higher-level layout; prevLevel 0 falls
            // through to the default.
            if (prevLevel > 0 && prevLevel == currentLevel) {
                this.tipText = getString(R.string.kiwi_vip_buy_tips_02);
                this.tipState = 2;
                ((FragmentMemberBinding) getBinding()).renewLayout.setVisibility(0);
                ((FragmentMemberBinding) getBinding()).buyLayout.setVisibility(8);
                ((FragmentMemberBinding) getBinding()).higherLevelLayout.setVisibility(8);
                updateBadges();
                return;
            } else if (prevLevel < currentLevel && prevLevel > 0) {
                // This branch returns without calling updateBadges, so both badges stay hidden.
                this.tipText = getString(R.string.kiwi_vip_buy_tips_03);
                this.tipState = 3;
                ((FragmentMemberBinding) getBinding()).buyTipText.setText(this.tipText);
                ((FragmentMemberBinding) getBinding()).renewLayout.setVisibility(8);
                ((FragmentMemberBinding) getBinding()).buyLayout.setVisibility(0);
                ((FragmentMemberBinding) getBinding()).higherLevelLayout.setVisibility(8);
                return;
            } else if (prevLevel > currentLevel && prevLevel > 0) {
                this.tipText = getString(R.string.kiwi_vip_buy_tips_07);
                ((FragmentMemberBinding) getBinding()).renewLayout.setVisibility(8);
                ((FragmentMemberBinding) getBinding()).buyLayout.setVisibility(8);
                ((FragmentMemberBinding) getBinding()).higherLevelLayout.setVisibility(0);
                updateBadges();
                return;
            }
        }
        // Default tip, reached when rankList is empty or prevLevel is zero or less.
        this.tipText = getString(R.string.kiwi_vip_buy_tips_01);
        this.tipState = 1;
        ((FragmentMemberBinding) getBinding()).buyTipText.setText(this.tipText);
        ((FragmentMemberBinding) getBinding()).renewLayout.setVisibility(8);
        ((FragmentMemberBinding) getBinding()).buyLayout.setVisibility(0);
        ((FragmentMemberBinding) getBinding()).higherLevelLayout.setVisibility(8);
        updateBadges();
    }

    public final void updateBadges() {
        // This method only ever shows badges; hiding them is left to updateTips, which resets both
        // before choosing a layout.
        if (this.memberViewModel.rankList.getValue() != null && ((ValidityInfoBenRspSeed) this.memberViewModel.rankList.getValue()).getMemberLevel() != 0) {
            ((FragmentMemberBinding) getBinding()).memberBadge.setVisibility(0);
        }
        // The expire badge appears only when an expire date exists and the mid of the record in
        // fansList equals this page's level.
        if (this.memberViewModel.expireDate.getValue() != null && this.memberViewModel.fansList.getValue() != null
                && ((ExpireInfoBenRepSeed) this.memberViewModel.fansList.getValue()).getMid() == this.memberLevel) {
            ((FragmentMemberBinding) getBinding()).expireBadge.setVisibility(0);
        }
    }

    /** The running member request (findUserMemberV2 or buyMember), disposed with the page. */
    public io.reactivex.disposables.Disposable disposable;
}
