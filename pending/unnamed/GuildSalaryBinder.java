/*
 * Fills a HeadwearDiscountBinding's text views and an adapter from one of two bean types, chosen
 * by the kind fixed at construction. Kind 0 reads a MemberDetailDataBeanRepSeed.DataBean into four
 * totals and the adapter's list. Any other kind reads an AnchorSalaryBeanSeed into five amounts,
 * each followed by "$". Both binding and adapter are read from the shared SalaryBindingState at
 * each use, so views are written only while those fields are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AnchorSalaryBeanSeed;
import com.dorranix.live.library.ui.me.guild.bean.MemberDetailDataBeanRepSeed;

public final class GuildSalaryBinder implements Function1 {

    /**
     * 0 selects the member-detail branch; every other value selects the salary branch and casts
     * the argument to AnchorSalaryBeanSeed.
     */
    public final int kind;
    public final SalaryBindingState holder;

    public GuildSalaryBinder(SalaryBindingState state, int kind) {
        this.kind = kind;
        this.holder = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        SalaryBindingState state = this.holder;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MemberDetailDataBeanRepSeed.DataBean details = (MemberDetailDataBeanRepSeed.DataBean) value;
                // A null value binds nothing, but Unit is still returned.
                if (details != null) {
                    // The binding is re-read and null-checked before each view, so a binding that
                    // is null at that moment skips only that view instead of throwing.
                    HeadwearDiscountBinding b = state.binding;
                    if (b != null)
                        ((TextView) b.headwearSvgaView).setText(NumberFormatter.format(details.getTotalGold()));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.carImage).setText(NumberFormatter.format(details.getTotalDiamond()));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.headwearAnimView).setText(DateFormatter.formatMinutes(details.getTotalMicMin()));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.discountContainer).setText(String.valueOf(details.getTotalMicDay()));
                    // Replaces the adapter's whole list with the member data.
                    BaseQuickAdapter a = state.adapter;
                    if (a != null)
                        a.setNewData(details.getUnionMemberData());
                }
                break;
            }
            default: {
                AnchorSalaryBeanSeed salary = (AnchorSalaryBeanSeed) value;
                if (salary != null) {
                    HeadwearDiscountBinding b = state.binding;
                    if (b != null)
                        ((TextView) b.storeTimeImage).setText(NumberFormatter.format(salary.getTotalSalary()).concat("$"));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.daysText).setText(NumberFormatter.format(salary.getCharmSalary()).concat("$"));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.discountText).setText(NumberFormatter.format(salary.getDiamondSalary()).concat("$"));
                    b = state.binding;
                    if (b != null)
                        ((TextView) b.goldPriceText).setText(NumberFormatter.format(salary.getAgentSalary()).concat("$"));
                    // A zero given charm salary is shown without any minus sign.
                    if (salary.getGivedCharmSalary() == 0L) {
                        b = state.binding;
                        if (b != null)
                            ((TextView) b.activityNameText).setText(NumberFormatter.format(salary.getGivedCharmSalary()).concat("$"));
                    } else {
                        // In right-to-left layouts the minus goes after the "$"; if the formatter
                        // gives "12", RTL shows "12$-" and LTR shows "-12$".
                        if (LocaleUtils2.isRtl()) {
                            b = state.binding;
                            if (b != null)
                                ((TextView) b.activityNameText).setText(NumberFormatter.format(salary.getGivedCharmSalary()).concat("$-"));
                        } else {
                            b = state.binding;
                            if (b != null)
                                ((TextView) b.activityNameText).setText("-" + NumberFormatter.format(salary.getGivedCharmSalary()) + "$");
                        }
                    }
                }
                break;
            }
        }
        // Both branches end here with Unit.INSTANCE.
        return unit;
    }
}
