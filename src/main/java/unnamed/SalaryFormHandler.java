/*
 * Holds several callbacks for a withdrawal screen in one class, and caseId picks which one invoke
 * runs. Case 0 shows a chosen Country. Case 1 rebuilds the payment form from a ChannelDetails
 * value. Case 2 reacts to the result of a submit request. Any other caseId cleans up an amount
 * string and decides whether submit is enabled. Cases 0 and 1 write view-model state that the
 * amount branch reads. Case 1 fills pendingState with one value view per form key, and case 0
 * clears loadingState. The amount branch's completeness check therefore covers only the fields the
 * latest case 1 run registered.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.button.MaterialButton;
import com.luck.picture.lib.utils.ToastUtils;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.salary.SalaryPurseBean;
import com.dorranix.live.library.ui.me.guild.FromItemEnum;
import com.dorranix.live.library.ui.me.guild.bean.ChannelDetails;
import com.dorranix.live.library.ui.me.guild.bean.Country;
import com.dorranix.live.library.ui.me.guild.bean.FormItem;
import com.dorranix.live.library.ui.me.guild.model.SalaryModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * invoke returns Unit.INSTANCE on every branch except one. When a form row lacks a required view,
 * it returns null after ErrorHelper.throwNullPointer, if that call returns at all.
 */
public final class SalaryFormHandler implements Function1 {
    /**
     * Case 0, 1 or 2 picks its own branch, and every other value runs the amount branch. The
     * argument passed to invoke must match that branch's cast, or a ClassCastException follows.
     */
    public final int caseId;
    /**
     * Fragment whose binding, view model, inflater and strings every branch reads or changes.
     */
    public final WithdrawalMoneyFragment owner;

    public SalaryFormHandler(WithdrawalMoneyFragment withdrawalMoneyFragment, int i) {
        this.caseId = i;
        this.owner = withdrawalMoneyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // string holds the current form item's key and string2 the first option shown by a
        // select-type row.
        String string;
        String string2;
        int i2 = this.caseId;
        // Starts as View.GONE (8) for the amount error view. It becomes VISIBLE (0) only when a
        // non-empty amount exceeds the balance.
        int i3 = 8;
        Unit unit = Unit.INSTANCE;
        WithdrawalMoneyFragment withdrawalMoneyFragment = this.owner;
        switch (i2) {
            case 0:
                Country country = (Country) obj;
                // A null country changes nothing on screen.
                if (country != null) {
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding2 = withdrawalMoneyFragment.binding;
                    // getClass on the binding only forces a NullPointerException if the binding is
                    // null, so views are never touched after it is gone. The same pattern recurs
                    // below.
                    roomUserItemBinding2.getClass();
                    ((AppCompatTextView) roomUserItemBinding2.tvCountry).setText(country.getCountryCode());
                    Context requireContext = withdrawalMoneyFragment.requireContext();
                    String icon = country.getIcon();
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding3 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding3.getClass();
                    SdkBridge.loadImageFromDrawable(requireContext, icon, (ImageFilterView) roomUserItemBinding3.ivCountry);
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding4 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding4.getClass();
                    ((CardView) roomUserItemBinding4.cvWithdrawalChanel).setVisibility(0);
                    // Clearing loadingState makes the amount branch's z5 false, so submit stays
                    // disabled until loadingState gets a value again.
                    withdrawalMoneyFragment.getViewModel().loadingState.setValue(null);
                }
                return unit;
            case 1:
                ChannelDetails channelDetails = (ChannelDetails) obj;
                FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding5 = withdrawalMoneyFragment.binding;
                // A null channel empties the channel text and hides the payment card but leaves
                // the previous form rows and pendingState as they were.
                if (channelDetails == null) {
                    roomUserItemBinding5.getClass();
                    ((AppCompatTextView) roomUserItemBinding5.tvWithdrawalChanel).setText("");
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding6 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding6.getClass();
                    ((CardView) roomUserItemBinding6.cvPaymentInformation).setVisibility(8);
                } else {
                    // The channel name switches to its Arabic form only when the language code is
                    // exactly "ar".
                    roomUserItemBinding5.getClass();
                    ((AppCompatTextView) roomUserItemBinding5.tvWithdrawalChanel).setText(LocaleUtils2.getLanguage().equals("ar") ? channelDetails.getChannelArName() : channelDetails.getChannelName());
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding6 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding6.getClass();
                    ((CardView) roomUserItemBinding6.cvPaymentInformation).setVisibility(0);
                    List<FormItem> formItems = channelDetails.getFormItems();
                    ArrayList arrayList = withdrawalMoneyFragment.getDataList();
                    // Old key-to-view entries are cleared before the rows are rebuilt, so fields
                    // from a previous channel cannot take part in the amount branch's completeness
                    // check.
                    Map map = (Map) withdrawalMoneyFragment.getViewModel().pendingState.getValue();
                    if (map != null) {
                        map.clear();
                    }
                    // The row list and the container views are emptied too, keeping dataList, the
                    // container and pendingState in step with the new form.
                    arrayList.clear();
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding7 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding7.getClass();
                    ((LinearLayout) roomUserItemBinding7.lyFormInputContainer).removeAllViews();
                    // Null or empty formItems leaves the form empty. With an empty but non-null
                    // pendingState, the amount branch counts the form as complete.
                    if (formItems != null && !formItems.isEmpty()) {
                        String language = LocaleUtils2.getLanguage();
                        Iterator<FormItem> it = formItems.iterator();
                        while (it.hasNext()) {
                            FormItem next = it.next();
                            // Null items, and items whose key is null or blank, are skipped
                            // without a row. The key is both the pendingState key and the text
                            // matched against FromItemEnum types.
                            if (next != null && (string = next.getFormItem()) != null) {
                                if (StringUtils3.isBlank(string)) {
                                    string = null;
                                }
                                if (string != null) {
                                    // Each kept item inflates its own row layout without a parent.
                                    // missingId is set before each lookup, so a failed lookup
                                    // falls through to the error with the ID that failed.
                                    View view = withdrawalMoneyFragment.getLayoutInflater().inflate(R.layout.item_salary_form_input, null, false);
                                    int missingId = R.id.cv_input;
                                    CardView cvInput = (CardView) ViewFinder.findChildViewById(R.id.cv_input, view);
                                    if (cvInput != null) {
                                        missingId = R.id.cv_selector;
                                        CardView cvSelector = (CardView) ViewFinder.findChildViewById(R.id.cv_selector, view);
                                        if (cvSelector != null) {
                                            missingId = R.id.et_input;
                                            AppCompatEditText etInput = (AppCompatEditText) ViewFinder.findChildViewById(R.id.et_input, view);
                                            if (etInput != null) {
                                                missingId = R.id.iv_et_clear;
                                                AppCompatImageView ivEtClear = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_et_clear, view);
                                                if (ivEtClear != null) {
                                                    missingId = R.id.tv_label;
                                                    AppCompatTextView tvLabel = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_label, view);
                                                    if (tvLabel != null) {
                                                        missingId = R.id.tv_selector_value;
                                                        TextView tvSelectorValue = (TextView) ViewFinder.findChildViewById(R.id.tv_selector_value, view);
                                                        if (tvSelectorValue != null) {
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            // The row's views are bundled once and shared by the
                                                            // text watcher, clear button and editor-action
                                                            // listener below. They are also kept in dataList.
                                                            EditRowViews editRowViews = new EditRowViews(rootView, cvInput, cvSelector, etInput, ivEtClear, tvLabel, tvSelectorValue);
                                                            arrayList.add(editRowViews);
                                                            // The row is attached to the container in item
                                                            // order, so on-screen order follows formItems.
                                                            FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding8 = withdrawalMoneyFragment.binding;
                                                            roomUserItemBinding8.getClass();
                                                            ((LinearLayout) roomUserItemBinding8.lyFormInputContainer).addView(rootView);
                                                            // Typed values are capped at 50 characters.
                                                            etInput.setFilters(new InputFilter[]{new MaxLengthFilter(50)});
                                                            etInput.addTextChangedListener(new SearchTextWatcher2(editRowViews, withdrawalMoneyFragment));
                                                            ivEtClear.setOnClickListener(new ClickActionListener(editRowViews, 6));
                                                            etInput.setOnEditorActionListener(new FocusNextOnEditorAction(editRowViews, withdrawalMoneyFragment));
                                                            // Select-type items hold their value in the selector text instead of the input field.
                                                            TextView valueView = next.isSelectType() ? tvSelectorValue : etInput;
                                                            // Exactly one of the two cards shows: the selector
                                                            // card for select-type items, the input card
                                                            // otherwise.
                                                            if (next.isSelectType()) {
                                                                cvSelector.setVisibility(0);
                                                                cvInput.setVisibility(8);
                                                            } else {
                                                                cvSelector.setVisibility(8);
                                                                cvInput.setVisibility(0);
                                                            }
                                                            if (next.isSelectType()) {
                                                                List<String> options = next.getOptions();
                                                                // A select row starts on its first option. Null or
                                                                // empty options fall back to an empty string.
                                                                if (options == null || (string2 = (String) kotlin.collections.CollectionsKt.firstOrNull(options)) == null) {
                                                                    string2 = "";
                                                                }
                                                                tvSelectorValue.setText(string2);
                                                            }
                                                            if (next.isSelectType()) {
                                                                // Only select rows get a click handler on the
                                                                // selector card. Text rows are edited directly.
                                                                cvSelector.setOnClickListener(new ClickActionListener2(withdrawalMoneyFragment, 17, editRowViews, next));
                                                            }
                                                            FromItemEnum.Companion.getClass();
                                                            // Linear search for the first FromItemEnum whose
                                                            // type equals the key. fromItemEnum stays null when
                                                            // no constant matches.
                                                            FromItemEnum[] values = FromItemEnum.values();
                                                            int length = values.length;
                                                            FromItemEnum fromItemEnum;
                                                            int i4 = 0;
                                                            while (true) {
                                                                if (i4 >= length) {
                                                                    fromItemEnum = null;
                                                                    break;
                                                                }
                                                                fromItemEnum = values[i4];
                                                                if (ObjectsUtil.equal(fromItemEnum.getType(), string)) {
                                                                    break;
                                                                }
                                                                i4++;
                                                            }
                                                            // The label falls back in order: the title localized
                                                            // for the current language, then the matched enum's
                                                            // title resource, then the item's default field
                                                            // name, then "". For example, a key with a blank
                                                            // title and no matching enum constant is labelled
                                                            // with its default field name.
                                                            LocalizedStringMap title = next.getTitle();
                                                            String localized = title != null ? title.getLocalized(language) : null;
                                                            String str = localized == null ? "" : localized;
                                                            if (StringUtils3.isBlank(str) && fromItemEnum != null) {
                                                                str = withdrawalMoneyFragment.getString(fromItemEnum.getTitleRes());
                                                                if (str == null) {
                                                                    str = "";
                                                                }
                                                            }
                                                            if (StringUtils3.isBlank(str)) {
                                                                str = next.getDefaultFieldName();
                                                                if (str == null) {
                                                                    str = "";
                                                                }
                                                            }
                                                            editRowViews.labelView.setText(str);
                                                            // The hint falls back from the localized hint to the
                                                            // enum's hint resource, then to "". It is set on
                                                            // whichever view holds the value.
                                                            LocalizedStringMap inputHint = next.getInputHint();
                                                            String localized2 = inputHint != null ? inputHint.getLocalized(language) : null;
                                                            if (localized2 == null) {
                                                                localized2 = "";
                                                            }
                                                            if (StringUtils3.isBlank(localized2)) {
                                                                Integer num;
                                                                if (fromItemEnum != null && (num = fromItemEnum.getInputHintRes()) != null) {
                                                                    localized2 = withdrawalMoneyFragment.getString(num.intValue());
                                                                } else {
                                                                    localized2 = null;
                                                                }
                                                                if (localized2 == null) {
                                                                    localized2 = "";
                                                                }
                                                            }
                                                            valueView.setHint(localized2);
                                                            SalaryModel viewModel = withdrawalMoneyFragment.getViewModel();
                                                            viewModel.getClass();
                                                            Map map2 = (Map) viewModel.pendingState.getValue();
                                                            if (map2 != null) {
                                                                // Registers the value view under the key. Since
                                                                // Map.put replaces the earlier entry, when two items
                                                                // share a key only the later row is checked for
                                                                // completeness.
                                                                map2.put(string, valueView);
                                                            }
                                                            SalaryModel viewModel2 = withdrawalMoneyFragment.getViewModel();
                                                            viewModel2.getClass();
                                                            // errorState is read as the selected Country. With
                                                            // no country, StringBuilder appends the text "null"
                                                            // in its place.
                                                            Country country2 = (Country) viewModel2.errorState.getValue();
                                                            String countryCode = country2 != null ? country2.getCountryCode() : null;
                                                            long userId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
                                                            // Restore the value saved earlier for this user, country and field.
                                                            StringBuilder sb = new StringBuilder();
                                                            // The saved-value key joins user ID, country code
                                                            // and form key with underscores. User 42, country EG
                                                            // and key iban give "42_EG_iban".
                                                            sb.append(userId);
                                                            sb.append("_");
                                                            sb.append(countryCode);
                                                            sb.append("_");
                                                            sb.append(next.getFormItem());
                                                            String string3 = SpUtils.getInstance("").getString(sb.toString());
                                                            if (string3 == null) {
                                                                string3 = "";
                                                            }
                                                            // Only a non-empty saved value overwrites the view.
                                                            // Otherwise a select row keeps its first option and
                                                            // a text row stays empty.
                                                            if (string3.length() > 0) {
                                                                valueView.setText(string3);
                                                            }
                                                            // Moves on to the next form item. The error below is
                                                            // reached only when a view lookup failed.
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The message names the missing view's resource, taken from
                                    // the last missingId set.
                                    ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                    return null;
                                }
                            }
                        }
                    }
                }
                return unit;
            // Case 2 receives the outcome of a submit request. Task types other than the two
            // handled here change nothing.
            case 2:
                AbstractTask abstractTask = (AbstractTask) obj;
                if (abstractTask instanceof SuccessEvent) {
                    CommonUniversalDialog commonUniversalDialog = withdrawalMoneyFragment.mainBinding;
                    // The dialog may be null. In both outcomes its confirm button is re-enabled,
                    // but only a success also dismisses it.
                    if (commonUniversalDialog != null) {
                        commonUniversalDialog.enableConfirm();
                    }
                    androidx.fragment.app.DialogFragment baseDialogFragment4 = withdrawalMoneyFragment.mainBinding;
                    if (baseDialogFragment4 != null) {
                        baseDialogFragment4.dismiss();
                    }
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding9 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding9.getClass();
                    // On success the amount and WhatsApp ID inputs are emptied for the next
                    // request.
                    roomUserItemBinding9.lyWithdrawalAmount.etInputPrompt.setText("");
                    FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding10 = withdrawalMoneyFragment.binding;
                    roomUserItemBinding10.getClass();
                    roomUserItemBinding10.lySalaryWhatsappId.etWhatsAppIdInputPrompt.setText("");
                } else if (abstractTask instanceof SalaryRequestFailure) {
                    CommonUniversalDialog commonUniversalDialog2 = withdrawalMoneyFragment.mainBinding;
                    if (commonUniversalDialog2 != null) {
                        commonUniversalDialog2.enableConfirm();
                    }
                    String str2 = ((SalaryRequestFailure) abstractTask).text;
                    // The failure text is shown as a toast only when it is non-empty. A null text
                    // would throw on length.
                    if (str2.length() > 0) {
                        ToastUtils.showToast(withdrawalMoneyFragment.requireActivity(), str2);
                    }
                }
                return unit;
            default:
                String str3 = (String) obj;
                // getClass throws NullPointerException on a null amount string before any view
                // changes.
                str3.getClass();
                FragmentPlatformWithdrawalMoneyBinding roomUserItemBinding11 = withdrawalMoneyFragment.binding;
                roomUserItemBinding11.getClass();
                WithdrawalAmountInputBinding applyMicInviteBinding = roomUserItemBinding11.lyWithdrawalAmount;
                // The amount is replaced by amountFilter's result, and everything below uses that
                // filtered value.
                str3 = (String) withdrawalMoneyFragment.amountFilter.invoke(str3);
                boolean z2 = str3.length() > 0;
                android.widget.EditText appCompatEditText = applyMicInviteBinding.etInputPrompt;
                // The text is set only when the filtered value differs from what is shown. The
                // cursor then moves to the end of the new text.
                if (!String.valueOf(appCompatEditText.getText()).equals(str3)) {
                    appCompatEditText.setText(str3);
                    appCompatEditText.setSelection(str3.length());
                }
                // Padding mirrors for right-to-left layouts. A non-empty amount gets 65dp on the
                // leading side and 25dp on the trailing side. An empty one gets only 55dp leading.
                if (LocaleUtils2.isRtl()) {
                    if (z2) {
                        appCompatEditText.setPadding(DensityUtils.dp(25.0f), 0, DensityUtils.dp(65.0f), 0);
                    } else {
                        appCompatEditText.setPadding(0, 0, DensityUtils.dp(55.0f), 0);
                    }
                } else if (z2) {
                    appCompatEditText.setPadding(DensityUtils.dp(65.0f), 0, DensityUtils.dp(25.0f), 0);
                } else {
                    appCompatEditText.setPadding(DensityUtils.dp(55.0f), 0, 0, 0);
                }
                // The clear icon and label show only while an amount is present.
                applyMicInviteBinding.clearIcon.setVisibility(z2 ? 0 : 8);
                applyMicInviteBinding.labelView.setVisibility(z2 ? 0 : 8);
                // An empty amount counts as zero. The BigDecimal constructor throws
                // NumberFormatException if the filtered text is not a decimal number.
                BigDecimal bigDecimal = str3.length() > 0 ? new BigDecimal(str3) : BigDecimal.ZERO;
                SalaryPurseBean salaryPurseBean = (SalaryPurseBean) withdrawalMoneyFragment.getViewModel().payeeState.getValue();
                String balance;
                // A missing purse or balance counts as zero, so any positive amount then fails the
                // balance check.
                BigDecimal bigDecimal2 = (salaryPurseBean == null || (balance = salaryPurseBean.getBalance()) == null) ? BigDecimal.ZERO : new BigDecimal(balance);
                Map map3 = (Map) withdrawalMoneyFragment.getViewModel().pendingState.getValue();
                // Every form field must hold a non-empty value.
                boolean z3 = false;
                // A null map leaves z3 false. An empty map counts as complete. One value view with
                // null or empty text makes it incomplete.
                if (map3 != null) {
                    Collection values2 = map3.values();
                    if (values2 != null) {
                        z3 = true;
                        if (!values2.isEmpty()) {
                            Iterator it2 = values2.iterator();
                            while (it2.hasNext()) {
                                CharSequence text = ((TextView) it2.next()).getText();
                                if (text == null) {
                                    z3 = false;
                                    break;
                                }
                                String obj2 = text.toString();
                                if (obj2 == null || obj2.length() <= 0) {
                                    z3 = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                // z5 needs loadingState set and z6 needs errorState set. Case 0 clears
                // loadingState.
                boolean z5 = withdrawalMoneyFragment.getViewModel().loadingState.getValue() != null;
                boolean z6 = withdrawalMoneyFragment.getViewModel().errorState.getValue() != null;
                // The full decimal values are compared, fractions included. Balance 10.5 with
                // amount 10.9 fails. Amount 11.2 against balance 10.9 also fails.
                boolean z7 = bigDecimal2.compareTo(bigDecimal) >= 0;
                // Submit is enabled only when all five checks hold: an amount is entered, it is
                // within balance, both states are set, and every registered field has text.
                boolean z8 = str3.length() > 0;
                boolean z9 = z8 && z7 && z5 && z6 && z3;
                android.view.View appCompatTextView = applyMicInviteBinding.errorView;
                // The error shows only for a non-empty amount above the balance. For example,
                // amount 150 with balance 100 shows it and vibrates, while an empty amount hides
                // it.
                if (z8 && !z7) {
                    i3 = 0;
                }
                appCompatTextView.setVisibility(i3);
                if (z8 && !z7) {
                    Context requireActivity = withdrawalMoneyFragment.requireActivity();
                    requireActivity.getClass();
                    // Vibrates only when VIBRATE is granted (0) and the device has a vibrator. It
                    // is a 50 ms one-shot at the default amplitude (-1).
                    if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity, "android.permission.VIBRATE") == 0) {
                        Vibrator vibrator = (Vibrator) requireActivity.getSystemService("vibrator");
                        if (vibrator != null && vibrator.hasVibrator()) {
                            vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                        }
                    }
                }
                // Runs on every amount change, so the button follows the latest state of all five
                // checks.
                roomUserItemBinding11.btnSubmit.setEnabled(z9);
                return unit;
        }
    }
}
