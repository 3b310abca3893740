// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.ContactListComponent): a list of contacts.
package io.rong.imkit.usermanage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.model.ContactModel;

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
        // The rows sit in a list the screens look up by id (rv_contact_list) to pad it for the insets.
        RecyclerView recycler = new RecyclerView(context);
        recycler.setId(R.id.rv_contact_list);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(list) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() { return 1; }
        });
        addView(recycler);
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
        if (contact instanceof ContactModel) contact = ((ContactModel<?>) contact).getBean();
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
