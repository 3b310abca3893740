// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.ContactListComponent): a list of contacts.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ContactListComponent extends FrameLayout {
    private final LinearLayout list;
    private final List<Object> contacts = new ArrayList<>();

    public ContactListComponent(Context context) {
        this(context, null);
    }

    public ContactListComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setContactList(List<?> data) {
        contacts.clear();
        contacts.addAll(data);
        list.removeAllViews();
        for (Object contact : contacts) {
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(contact));
            list.addView(row);
        }
    }

    public List<Object> getContactList() { return new ArrayList<>(contacts); }
}
