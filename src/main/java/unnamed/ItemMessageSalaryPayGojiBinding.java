/*
 * Gives typed access to the views of one item_message_salary_pay_goji row: the root LinearLayout,
 * a head image, text views and the lineView layout. inflate creates the layout and forwards it to
 * bind. bind also accepts an already inflated view and performs each findViewById once, storing
 * the results in final fields.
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
 * Views of item_message_salary_pay_goji: one processed salary payment (avatar, name, status, payment way, month, refusal reason).
 */
public final class ItemMessageSalaryPayGojiBinding {
    public final LinearLayout root;
    public final ImageView headView;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView payType;
    public final TextView dateView;
    public final LinearLayout lineView;
    public final TextView refuseView;

    /**
     * Private constructor; bind supplies every argument.
     */
    private ItemMessageSalaryPayGojiBinding(LinearLayout root, ImageView headView, TextView nameView, TextView statusView, TextView payType, TextView dateView, LinearLayout lineView, TextView refuseView) {
        this.root = root;
        this.headView = headView;
        this.nameView = nameView;
        this.statusView = statusView;
        this.payType = payType;
        this.dateView = dateView;
        this.lineView = lineView;
        this.refuseView = refuseView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemMessageSalaryPayGojiBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have nothing to resolve against and the
        // row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemMessageSalaryPayGojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself; adding it afterwards keeps that
        // return value when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_message_salary_pay_goji, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemMessageSalaryPayGojiBinding bind(View view) {
        // Throws ClassCastException unless the root is a LinearLayout; a child id absent from the
        // layout leaves that field null.
        return new ItemMessageSalaryPayGojiBinding((LinearLayout) view,
                view.findViewById(R.id.head_view),
                view.findViewById(R.id.name_view),
                view.findViewById(R.id.status_view),
                view.findViewById(R.id.pay_type),
                view.findViewById(R.id.date_view),
                view.findViewById(R.id.line_view),
                view.findViewById(R.id.refuse_view));
    }
}
