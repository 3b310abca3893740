/*
 * Runs one of several UI callbacks chosen by classId, and every branch returns Kotlin's Unit. Each
 * branch reads the three captured objects as different types. Branch 0 restyles a two-way toggle
 * and moves a pager to match. Branch 1 reacts to withdrawal amount input, updating padding, a gold
 * estimate, an error hint and the confirm button from the view model's balance and channel limits.
 * Branch 2 and the default branch post a withdrawal request to "/user/salary/withdraw/apply" from
 * a confirm dialog, with currencyType "2" and "1" respectively. The casts run on every invoke, so
 * the constructor must receive the types the chosen branch expects, or a ClassCastException
 * follows.
 */
package unnamed;

import kotlin.Unit;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import android.graphics.Color;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.salary.SalaryPurseBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Implements ItemFunction so that one instance can serve as a single-argument callback; the
 * per-call argument p is a Boolean, text or dialog, depending on the branch.
 */
public final class SalaryWithdrawTask implements ItemFunction {
    /**
     * Branch selector read by invoke: 0, 1 and 2 pick their own cases, and any other value falls
     * through to the default withdrawal branch.
     */
    public final int classId;
    /**
     * First captured object: the fragment in branches 0, 2 and the default, and the text filter in
     * branch 1.
     */
    public final Object target;
    /**
     * Second captured object: a view holder in branches 0 and 1, and the amount text in branch 2
     * and the default.
     */
    public final Object holder;
    /**
     * Third captured object: shared state in branch 0, the withdrawal fragment in branch 1, the
     * WhatsApp account text in branch 2 and an item binding in the default.
     */
    public final Object payload;

    /**
     * Takes target before classId, unlike the field order, so callers must follow this parameter
     * order.
     */
    public SalaryWithdrawTask(Object target, int classId, Object holder, Object payload) {
        this.classId = classId;
        this.target = target;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p) {
        int classId = this.classId;
        Unit unitValue = Unit.INSTANCE;
        Object payload = this.payload;
        Object holder = this.holder;
        Object target = this.target;
        // Each classId selects one of the callbacks sharing this class.
        switch (classId) {
            case 0:
                com.dorranix.live.library.ui.home.fragment.HomePopularFragment homeFragment =
                        (com.dorranix.live.library.ui.home.fragment.HomePopularFragment) target;
                ExploreRankViews exploreViews = (ExploreRankViews) holder;
                SharedStateHolder sharedState = (SharedStateHolder) payload;
                // p is the new toggle state; the booleanValue calls below throw if it is null.
                Boolean isPopular = (Boolean) p;

                com.dorranix.live.library.ui.home.fragment.HomeRoomListFragment currentPage = homeFragment.currentPage;
                // When a room page is shown but is not the selected one, the fragment clears its
                // current page before the restyling.
                if (currentPage != null) {
                    com.dorranix.live.library.ui.home.viewmodel.HomeRoomPage i = currentPage.getRoomPage();
                    if (!homeFragment.isSelectedPage(i)) {
                        homeFragment.clearCurrent();
                    }
                }

                ShapeDrawableBuilder shapeBuilder =
                        ((com.hjq.shape.layout.ShapeLinearLayout) exploreViews.leftLayout).getShapeDrawableBuilder();
                // When popular, the left layout gets the #E8D047 to #FFE7A8 gradient and the right
                // one gets #14333333 on both stops; otherwise the right array mirrors this, so
                // exactly one side is highlighted.
                int[] leftColors = {
                        Color.parseColor(isPopular.booleanValue() ? "#E8D047" : "#14333333"),
                        Color.parseColor(isPopular.booleanValue() ? "#FFE7A8" : "#14333333")
                };
                shapeBuilder.gradientColors = leftColors;
                shapeBuilder.intoBackground();

                shapeBuilder = ((com.hjq.shape.layout.ShapeLinearLayout) exploreViews.rightLayout)
                        .getShapeDrawableBuilder();
                int[] rightColors = {
                        Color.parseColor(isPopular.booleanValue() ? "#14333333" : "#E8D047"),
                        Color.parseColor(!isPopular.booleanValue() ? "#FFE7A8" : "#14333333")
                };
                shapeBuilder.gradientColors = rightColors;
                shapeBuilder.intoBackground();

                ((androidx.appcompat.widget.AppCompatTextView) exploreViews.labelView).setTextColor(
                        Color.parseColor(isPopular.booleanValue() ? "#F44646" : "#2B3230"));

                TabPagerAdapter adapter = homeFragment.adapter;
                // Pager index is 1 only when not popular and the adapter reports isMe, otherwise
                // 0. For example, isPopular false with isMe true gives 1, and isPopular true
                // always gives 0; a null adapter counts as no isMe.
                boolean hasMe = !isPopular.booleanValue()
                        && adapter != null
                        && adapter.isMe;
                int targetItem = hasMe ? 1 : 0;

                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) sharedState.fourth;
                // Moves without animation and only when the page differs, so repeated toggles to
                // the same state leave the pager alone.
                if (pager.getCurrentItem() != targetItem) {
                    pager.setCurrentItem(targetItem, false);
                }
                homeFragment.updateSwipeEnabled();
                return unitValue;
            case 1:
                ActionDispatcher2 digitsFilter = (ActionDispatcher2) target;
                FocusPair inputViews = (FocusPair) holder;
                PlatformWithdrawalFragment platformFragment = (PlatformWithdrawalFragment) payload;
                String inputText = (String) p;
                // getClass() throws a NullPointerException on null text before filtering starts.
                inputText.getClass();
                // All later checks use the filtered text rather than the raw input.
                String filteredText = (String) digitsFilter.invoke(inputText);
                boolean hasText = filteredText.length() > 0;

                androidx.appcompat.widget.AppCompatEditText moneyInput =
                        (androidx.appcompat.widget.AppCompatEditText) inputViews.third;
                androidx.appcompat.widget.AppCompatTextView hintText =
                        (androidx.appcompat.widget.AppCompatTextView) inputViews.ninth;

                // Rewrites the field only when filtering changed the text, then puts the caret at
                // the end; calling setText on every keystroke would otherwise reset the caret each
                // time.
                if (!String.valueOf(moneyInput.getText()).equals(filteredText)) {
                    moneyInput.setText(filteredText);
                    moneyInput.setSelection(filteredText.length());
                }

                // Padding is mirrored depending on the layout direction.
                if (LocaleUtils2.isRtl()) {
                    // With text, both sides get padding (65 dp on the start side and 25 dp on the
                    // end side, swapped for RTL); with empty text, only the start side gets 55 dp.
                    if (hasText) {
                        moneyInput.setPadding(
                                DisplayUtils.dpToPx(25.0f),
                                0,
                                DisplayUtils.dpToPx(65.0f),
                                0);
                    } else {
                        moneyInput.setPadding(0, 0,
                                DisplayUtils.dpToPx(55.0f),
                                0);
                    }
                } else if (hasText) {
                    moneyInput.setPadding(
                            DisplayUtils.dpToPx(65.0f),
                            0,
                            DisplayUtils.dpToPx(25.0f),
                            0);
                } else {
                    moneyInput.setPadding(
                            DisplayUtils.dpToPx(55.0f),
                            0,
                            0,
                            0);
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so the icon and label show only while
                // there is text.
                int inputVisibility = hasText ? 0 : 8;
                ((androidx.appcompat.widget.AppCompatImageView) inputViews.fourth)
                        .setVisibility(inputVisibility);
                ((androidx.appcompat.widget.AppCompatTextView) inputViews.eighth)
                        .setVisibility(inputVisibility);

                // Empty text counts as zero; non-empty text must parse as a decimal, or the
                // BigDecimal constructor throws NumberFormatException.
                BigDecimal inputAmount = filteredText.length() > 0
                        ? new BigDecimal(filteredText)
                        : BigDecimal.ZERO;

                BigDecimal availableAmount;
                SalaryPurseBean purseBean =
                        (SalaryPurseBean)
                                platformFragment.getViewModel().payeeState.getValue();
                String balance;
                // A missing purse or balance counts as a zero balance, so any amount of 1 or more
                // then fails the balance check.
                if (purseBean != null && (balance = purseBean.getBalance()) != null) {
                    availableAmount = new BigDecimal(balance);
                } else {
                    availableAmount = BigDecimal.ZERO;
                }

                com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed channelBean =
                        (com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed)
                                platformFragment.getViewModel().withdrawState.getValue();
                // Without channel data, both the gold multiple and the per-withdrawal maximum
                // default to 0, which also switches off the gold estimate.
                int rateMultiplier = channelBean != null ? channelBean.getAuditSalaryToGoldMultiple() : 0;

                com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed channelBean2 =
                        (com.dorranix.live.library.ui.me.guild.bean.ReceiveChannelsBeanSeed)
                                platformFragment.getViewModel().withdrawState.getValue();
                int maxPerTime = channelBean2 != null ? channelBean2.getMaximumDollarPerTime() : 0;

                // Compares only the integer parts, truncated toward zero. For example, balance
                // "12.50" and input "12.9" give 12 against 12, which counts as enough.
                boolean hasEnoughBalance = availableAmount.toBigInteger()
                        .compareTo(inputAmount.toBigInteger()) >= 0;
                boolean hasUserInput = filteredText.length() > 0;
                boolean hasRateConfigured = rateMultiplier > 0;

                // Also compares integer parts: with maxPerTime 50, input "50.8" truncates to 50
                // and does not exceed the maximum.
                boolean exceedsMaximum = inputAmount.toBigInteger()
                        .compareTo(BigInteger.valueOf(maxPerTime)) > 0;

                // Gold estimate is the integer amount times the multiple, formatted with US
                // grouping and no decimals. For example, "15.7" with multiple 100 gives 15 × 100 =
                // 1500, shown as "1,500"; otherwise the estimate shows "0".
                if (hasUserInput && hasRateConfigured) {
                    BigInteger goldAmount = inputAmount.toBigInteger()
                            .multiply(BigInteger.valueOf(rateMultiplier));
                    goldAmount.getClass();
                    FocusPair withdrawViews = platformFragment.binding;
                    withdrawViews.getClass();
                    NumberFormat goldFormat = NumberFormat.getInstance(Locale.US);
                    goldFormat.setMaximumFractionDigits(0);
                    goldFormat.setMinimumFractionDigits(0);
                    ((androidx.appcompat.widget.AppCompatTextView) withdrawViews.tenth).setText(
                            goldFormat.format(goldAmount.longValue()));
                } else {
                    FocusPair withdrawViews = platformFragment.binding;
                    withdrawViews.getClass();
                    ((androidx.appcompat.widget.AppCompatTextView) withdrawViews.tenth).setText("0");
                }

                if (hasUserInput) {
                    // The SwitchLambda built with selector 12 is invoked with whichever error
                    // message applies to this input.
                    SwitchLambda onAmountChanged =
                            new SwitchLambda(12, platformFragment, inputViews);
                    // The maximum check takes precedence over the balance check and applies only
                    // with a positive multiple.
                    if (exceedsMaximum && hasRateConfigured) {
                        try {
                            Object[] formatArgs = new Object[1];
                            // The limit is shown in gold: maxPerTime × multiple, for example 50 ×
                            // 100 = 5000. It is passed to NumberFormatter as a double and the
                            // result also goes into inputViews.tenth.
                            String maxFormatted = NumberFormatter
                                    .format(BigInteger.valueOf(maxPerTime)
                                            .multiply(BigInteger.valueOf(rateMultiplier))
                                            .doubleValue());
                            formatArgs[0] = maxFormatted;
                            String errorMsg = platformFragment.getString(
                                    R.string.salary_withdraw_amount_error_max);
                            errorMsg.getClass();
                            onAmountChanged.invoke(String.format(Locale.US, errorMsg,
                                    Arrays.copyOf(formatArgs, formatArgs.length)));
                            ((androidx.appcompat.widget.AppCompatTextView) inputViews.tenth)
                                    .setText(maxFormatted);
                        } catch (Exception e) {
                            // Any exception while formatting or building the message falls back to
                            // the generic amount error string.
                            String fallback = platformFragment.getString(
                                    R.string.salary_withdraw_amount_error);
                            fallback.getClass();
                            onAmountChanged.invoke(fallback);
                        }
                    } else if (!hasEnoughBalance) {
                        String errorMsg = platformFragment.getString(
                                R.string.salary_withdraw_amount_error);
                        errorMsg.getClass();
                        onAmountChanged.invoke(errorMsg);
                    } else {
                        // Input that passes every check hides the hint text.
                        hintText.setVisibility(8);
                    }
                } else {
                    hintText.setVisibility(8);
                }

                // Confirm needs all four conditions: non-empty text, integer balance ≥ integer
                // amount, a positive multiple and integer amount ≤ maxPerTime. Empty text or
                // missing channel data therefore always disables it.
                boolean canConfirm = hasUserInput && hasEnoughBalance && hasRateConfigured && !exceedsMaximum;
                ((com.google.android.material.button.MaterialButton) inputViews.second)
                        .setEnabled(canConfirm);
                return unitValue;
            case 2:
                PlatformWithdrawalFragment pwFragment = (PlatformWithdrawalFragment) target;
                String withdrawAmount = (String) holder;
                String whatsAppAccount = (String) payload;
                WithdrawGoldCoinsDialog goldDialog = (WithdrawGoldCoinsDialog) p;
                goldDialog.getClass();
                pwFragment.callbacks = goldDialog;

                DialogViews goldDialogBinding = goldDialog.binding;
                goldDialogBinding.getClass();
                // The confirm button shows a white centred spinner while the request runs.
                BindingAdapters.showProgress(
                        goldDialogBinding.positiveButton,
                        (kotlin.jvm.functions.Function1) new ResultHandlerFunction(18));

                DialogViews goldBinding2 = goldDialog.binding;
                goldBinding2.getClass();
                // Disables confirm and makes the dialog non-cancelable while the request runs, so
                // it cannot be submitted twice or dismissed midway.
                goldBinding2.positiveButton.setEnabled(false);
                goldDialog.setCancelable(false);

                // If the dialog is no longer added or is being removed, no request is sent and
                // confirm is re-enabled instead.
                if (!goldDialog.isAdded() || goldDialog.isRemoving()) {
                    goldDialog.enableConfirm();
                } else {
                    com.dorranix.live.library.ui.me.guild.model.SalaryModel salaryVM = pwFragment.getViewModel();
                    salaryVM.getClass();

                    // Request body: the amount, receiveDetailWay "2" and currencyType "2", plus
                    // the WhatsApp account only when it is non-empty.
                    java.util.HashMap<String, String> params = ParamMapFactory.create();
                    params.put("withdrawAmount", withdrawAmount);
                    params.put("receiveDetailWay", "2");
                    params.put("currencyType", "2");
                    if (whatsAppAccount.length() != 0) {
                        params.put("whatsAppAccount", whatsAppAccount);
                    }

                    com.allevo.libcommon.net.rxnet.OkHttpManagerCherry cherry =
                            com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.getInstance();
                    // Posts to the token-prefixed apply path; WithdrawApplyCoinsCallback receives
                    // the view model to handle the reply.
                    cherry.doPostRequest(
                            MiscUtils2.tokenPrefix
                                    .concat("/user/salary/withdraw/apply"),
                            params,
                            new com.dorranix.live.library.ui.me.guild.model.WithdrawApplyCoinsCallback(salaryVM));
                }
                return unitValue;
            default:
                // Second withdrawal flow: currencyType "1", with channel, country and per-channel
                // form fields added to the request.
                WithdrawalMoneyFragment withdrawalFragment = (WithdrawalMoneyFragment) target;
                RoomUserItemBinding userItemBinding = (RoomUserItemBinding) payload;
                String amount = (String) holder;
                CommonUniversalDialog commonDialog = (CommonUniversalDialog) p;
                commonDialog.getClass();
                withdrawalFragment.mainBinding = commonDialog;
                // Confirm is disabled first; if the dialog is detached or being removed, it is
                // re-enabled and the branch ends without a request.
                commonDialog.disableConfirm();
                if (!commonDialog.isAdded() || commonDialog.isRemoving()) {
                    commonDialog.enableConfirm();
                    return unitValue;
                }
                com.dorranix.live.library.ui.me.guild.model.SalaryModel salaryVM = withdrawalFragment.getViewModel();
                String whatsAppText = String.valueOf(
                        ((androidx.appcompat.widget.AppCompatEditText)
                                ((HomeDataController) userItemBinding.running).primary).getText());
                // errorState holds the selected Country and loadingState holds the ChannelDetails,
                // as the casts below show.
                androidx.lifecycle.MutableLiveData countryState = salaryVM.errorState;
                androidx.lifecycle.MutableLiveData channelState = salaryVM.loadingState;

                java.util.HashMap withdrawParams =
                        CommonUtils2.mapOfTwo(
                                "withdrawAmount", amount,
                                "receiveDetailWay", "2");
                withdrawParams.put("currencyType", "1");
                if (whatsAppText.length() != 0) {
                    withdrawParams.put("whatsAppAccount", whatsAppText);
                }

                com.dorranix.live.library.ui.me.guild.bean.ChannelDetails channelDetails =
                        (com.dorranix.live.library.ui.me.guild.bean.ChannelDetails) channelState.getValue();
                // Without channel details, String.valueOf on null stores the text "null" for both
                // channelType and formType.
                withdrawParams.put("channelType",
                        String.valueOf(channelDetails != null ? channelDetails.getChannelType() : null));

                channelDetails = (com.dorranix.live.library.ui.me.guild.bean.ChannelDetails) channelState.getValue();
                withdrawParams.put("formType",
                        String.valueOf(channelDetails != null ? channelDetails.getFormType() : null));

                com.dorranix.live.library.ui.me.guild.bean.Country selectedCountry =
                        (com.dorranix.live.library.ui.me.guild.bean.Country) countryState.getValue();
                String countryCode = selectedCountry != null ? selectedCountry.getCountryCode() : null;
                // countryCode may be null, and HashMap keeps null values; the same code is also
                // handed to the callback.
                withdrawParams.put("countryCode", countryCode);

                selectedCountry = (com.dorranix.live.library.ui.me.guild.bean.Country) countryState.getValue();
                withdrawParams.put("areaCode", selectedCountry != null ? selectedCountry.getAreaCode() : null);

                // Extra form fields of the selected channel are merged into the request.
                java.util.Map channelInput =
                        (java.util.Map) salaryVM.pendingState.getValue();
                if (channelInput != null) {
                    MultiLambda updateParamsAction =
                            new MultiLambda(3, salaryVM, withdrawParams);
                    channelInput.forEach(updateParamsAction::invoke);
                }

                com.allevo.libcommon.net.rxnet.OkHttpManagerCherry cherry2 =
                        com.allevo.libcommon.net.rxnet.OkHttpManagerCherry.getInstance();
                // Same endpoint as branch 2; SalaryWithdrawCallback receives the view model and
                // the country code.
                cherry2.doPostRequest(
                        MiscUtils2.tokenPrefix
                                .concat("/user/salary/withdraw/apply"),
                        withdrawParams,
                        new com.dorranix.live.library.ui.me.guild.model.SalaryWithdrawCallback(
                                salaryVM, countryCode));
                return unitValue;
        }
    }
}
