// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.ContactListComponent): a list of contacts.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.usermanage.interfaces.OnActionClickListener;
import io.rong.imlib.model.GroupMemberInfo;

public class ContactListComponent extends FrameLayout {
    private final LinearLayout list;
    private final List<Object> contacts = new ArrayList<>();
    private OnActionClickListener<Object> itemClickListener;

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
            row.setPadding(16, 16, 16, 16);
            row.setText(label(contact));
            row.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onActionClick(contact);
            });
            list.addView(row);
        }
    }

    public void setOnContactClickListener(OnActionClickListener<Object> listener) { itemClickListener = listener; }

    private static String label(Object contact) {
        if (contact instanceof GroupMemberInfo) {
            GroupMemberInfo member = (GroupMemberInfo) contact;
            if (member.getNickname() != null) return member.getNickname();
            if (member.getName() != null) return member.getName();
            return member.getUserId();
        }
        return String.valueOf(contact);
    }

    public List<Object> getContactList() { return new ArrayList<>(contacts); }
}
