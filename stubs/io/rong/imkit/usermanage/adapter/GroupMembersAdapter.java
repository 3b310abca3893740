// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.adapter.GroupMembersAdapter): the group
// page's member row, one name a member (the group nickname when set).
package io.rong.imkit.usermanage.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imlib.model.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int maxCount;
    private final List<GroupMemberInfo> members = new ArrayList<>();

    public GroupMembersAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    /** Shows [list] in place of the members shown so far (at most the count given at creation). */
    public void updateGroupInfoList(List<GroupMemberInfo> list) {
        members.clear();
        if (list != null) {
            members.addAll(maxCount > 0 && list.size() > maxCount ? list.subList(0, maxCount) : list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupMemberInfo member = members.get(position);
        String nickname = member.getNickname();
        ((TextView) holder.itemView).setText(nickname != null && !nickname.isEmpty() ? nickname : member.getName());
        holder.itemView.setOnClickListener(v -> {
            if (onGroupActionListener != null) onGroupActionListener.onGroupMemberClick(member);
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /** What a tap on a member row does. */
    public interface OnGroupActionListener {
        void onGroupMemberClick(GroupMemberInfo member);
    }

    private OnGroupActionListener onGroupActionListener;

    public void setOnGroupActionListener(OnGroupActionListener listener) { onGroupActionListener = listener; }
}
