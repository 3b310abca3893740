/*
 * Gives typed access to the views of one item_message_salary_goji row, among them the root
 * LinearLayout, a head image, several text views and the refuseView layout. The layout is inflated
 * by inflate and then passed to bind. bind may also be used directly on an existing row view.
 * Either way the child views are looked up by id once and kept in final fields for the caller to
 * fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorranix.live.R;

/**
 * Views of item_message_salary_goji: one processed withdrawal request (avatar, name, method, coins, salary, status, refusal reason).
 */
public final class ItemMessageSalaryGojiBinding {
    public final LinearLayout root;
    public final ImageView headView;
    public final TextView nickName;
    public final TextView methodView;
    public final TextView coinsView;
    public final TextView salaryView;
    public final TextView statusView;
    public final LinearLayout refuseView;
    public final TextView refuseText;

    /**
     * Only bind calls this, so every binding matches a real inflated or given view.
     */
    private ItemMessageSalaryGojiBinding(LinearLayout root, ImageView headView, TextView nickName, TextView methodView, TextView coinsView, TextView salaryView, TextView statusView, LinearLayout refuseView, TextView refuseText) {
        this.root = root;
        this.headView = headView;
        this.nickName = nickName;
        this.methodView = methodView;
        this.coinsView = coinsView;
        this.salaryView = salaryView;
        this.statusView = statusView;
        this.refuseView = refuseView;
        this.refuseText = refuseText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemMessageSalaryGojiBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root's layout_ attributes are not applied
        // against any parent.
        return inflate(inflater, null, false);
    }

    public static ItemMessageSalaryGojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the call returns the row, not the parent, and is then
        // added only if attachToParent is true; in that case parent must not be null.
        View view = inflater.inflate(R.layout.item_message_salary_goji, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMessageSalaryGojiBinding bind(View view) {
        // The cast requires the root to be a LinearLayout; any of the eight ids not found in the
        // layout gives a null field.
        return new ItemMessageSalaryGojiBinding((LinearLayout) view,
                view.findViewById(R.id.head_view),
                view.findViewById(R.id.nick_name),
                view.findViewById(R.id.method_view),
                view.findViewById(R.id.coins_view),
                view.findViewById(R.id.salary_view),
                view.findViewById(R.id.status_view),
                view.findViewById(R.id.refuse_view),
                view.findViewById(R.id.refuse_text));
    }
}
