/*
 * Holds the views of one item_audit_salary row, found once by id so an adapter can fill them
 * without repeated lookups. A binding comes from inflate, which builds the layout and passes it to
 * bind, or from bind on a view already inflated. bind treats the view as the root LinearLayout and
 * looks up the seven child views by id.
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
 * Views of item_audit_salary: one salary payment waiting for the president (avatar, name, payment way, month) with approve and reject buttons.
 */
public final class ItemAuditSalaryBinding {
    public final LinearLayout root;
    public final ImageView database;
    public final TextView titleInserter;
    public final TextView photoDeleter;
    public final TextView cpInserter;
    public final LinearLayout userInfoInserter;
    public final ShadowLayout slApproved;
    public final ShadowLayout slRejected;

    /**
     * Private, so instances come only from bind.
     */
    private ItemAuditSalaryBinding(LinearLayout root, ImageView database, TextView titleInserter, TextView photoDeleter, TextView cpInserter, LinearLayout userInfoInserter, ShadowLayout slApproved, ShadowLayout slRejected) {
        this.root = root;
        this.database = database;
        this.titleInserter = titleInserter;
        this.photoDeleter = photoDeleter;
        this.cpInserter = cpInserter;
        this.userInfoInserter = userInfoInserter;
        this.slApproved = slApproved;
        this.slRejected = slRejected;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ItemAuditSalaryBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout_ attributes on the row's root are not resolved against one
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemAuditSalaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed and the view is added by hand because inflating with true would return
        // the parent instead of the row; the parent still supplies layout params. A true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.item_audit_salary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAuditSalaryBinding bind(View view) {
        // The view must be a LinearLayout or the cast throws ClassCastException; an id missing
        // from the layout leaves its field null.
        return new ItemAuditSalaryBinding((LinearLayout) view,
                view.findViewById(R.id.database),
                view.findViewById(R.id.title_inserter),
                view.findViewById(R.id.photo_deleter),
                view.findViewById(R.id.cp_inserter),
                view.findViewById(R.id.user_info_inserter),
                view.findViewById(R.id.sl_approved),
                view.findViewById(R.id.sl_rejected));
    }
}
