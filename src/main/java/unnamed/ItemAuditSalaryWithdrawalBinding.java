/*
 * Wraps one item_audit_salary_withdrawal row: the root LinearLayout, an avatar image, several text
 * views, an inner container and the approve and reject ShadowLayouts. inflate builds the layout
 * and hands the view to bind. bind can also be called on a view that is already inflated, such as
 * a recycled row, and does the id lookups once so callers reuse the fields instead of searching
 * the tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorranix.live.R;
import com.lihang.ShadowLayout;

/**
 * Views of item_audit_salary_withdrawal: one withdrawal waiting for the president (avatar, name, kind, coins, salary) with approve and reject buttons.
 */
public final class ItemAuditSalaryWithdrawalBinding {
    public final LinearLayout root;
    public final ImageView avatarView;
    public final TextView nickView;
    public final TextView titleView;
    public final TextView goldView;
    public final TextView salaryView;
    public final LinearLayout container;
    public final ShadowLayout slApproved;
    public final ShadowLayout slRejected;

    /**
     * Private; bind is the only way a binding is made.
     */
    private ItemAuditSalaryWithdrawalBinding(LinearLayout root, ImageView avatarView, TextView nickView, TextView titleView, TextView goldView, TextView salaryView, LinearLayout container, ShadowLayout slApproved, ShadowLayout slRejected) {
        this.root = root;
        this.avatarView = avatarView;
        this.nickView = nickView;
        this.titleView = titleView;
        this.goldView = goldView;
        this.salaryView = salaryView;
        this.container = container;
        this.slApproved = slApproved;
        this.slRejected = slRejected;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemAuditSalaryWithdrawalBinding inflate(LayoutInflater inflater) {
        // Shortcut without a parent: the root's layout_ attributes get no parent to resolve
        // against, and the row is left unattached.
        return inflate(inflater, null, false);
    }

    public static ItemAuditSalaryWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the row itself rather than the
        // parent; the row is then added manually when asked, which requires a non-null parent.
        View view = inflater.inflate(R.layout.item_audit_salary_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAuditSalaryWithdrawalBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException; each findViewById yields
        // null when its id is absent, and the matching field stays null.
        return new ItemAuditSalaryWithdrawalBinding((LinearLayout) view,
                view.findViewById(R.id.avatar_view),
                view.findViewById(R.id.nick_view),
                view.findViewById(R.id.title_view),
                view.findViewById(R.id.gold_view),
                view.findViewById(R.id.salary_view),
                view.findViewById(R.id.container),
                view.findViewById(R.id.sl_approved),
                view.findViewById(R.id.sl_rejected));
    }
}
