/*
 * Holds the ten views of the salary section in final fields that only the constructor sets; the
 * caller finds each view and passes it in, and this class does no lookup or null check of its own.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.william.gradient.GradientTextView;

/** Views of the guild live page's salary section (layout_guild_live_salary). */
public final class LayoutGuildLiveSalaryBinding {
    public final LinearLayout lyGuildSalary;
    public final ConstraintLayout lySalaryDetails;
    public final ShadowLayout slSalaryRecord;
    public final AppCompatTextView tvCharmSalary;
    public final AppCompatTextView tvDiamondSalary;
    public final AppCompatTextView tvGuildSalary;
    public final AppCompatTextView tvSalarySettlementCountdown;
    public final GradientTextView tvTotalSalary;
    public final AppCompatTextView tvWithdrawn;
    /**
     * Typed as plain View, so any view class fits this slot.
     */
    public final View viewLineSalary;

    /**
     * Arguments go in the order the fields are declared; five are AppCompatTextView, so two
     * swapped ones still compile and wire labels to the wrong views.
     */
    public LayoutGuildLiveSalaryBinding(LinearLayout lyGuildSalary, ConstraintLayout lySalaryDetails, ShadowLayout slSalaryRecord,
            AppCompatTextView tvCharmSalary, AppCompatTextView tvDiamondSalary, AppCompatTextView tvGuildSalary,
            AppCompatTextView tvSalarySettlementCountdown, GradientTextView tvTotalSalary, AppCompatTextView tvWithdrawn, View viewLineSalary) {
        this.lyGuildSalary = lyGuildSalary;
        this.lySalaryDetails = lySalaryDetails;
        this.slSalaryRecord = slSalaryRecord;
        this.tvCharmSalary = tvCharmSalary;
        this.tvDiamondSalary = tvDiamondSalary;
        this.tvGuildSalary = tvGuildSalary;
        this.tvSalarySettlementCountdown = tvSalarySettlementCountdown;
        this.tvTotalSalary = tvTotalSalary;
        this.tvWithdrawn = tvWithdrawn;
        this.viewLineSalary = viewLineSalary;
    }
}
