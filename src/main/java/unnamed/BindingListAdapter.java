/*
 * Shows a list in a RecyclerView with one data-binding layout per row, and leaves subclasses to
 * fill each row in bind. Each row is inflated from layoutResId and given click and long-click
 * listeners. On every bind the row's binding is fetched from its view tag, filled and flushed. New
 * lists go to the helper through submitList, while submitList2 copies the list and hands it to the
 * parent's submitList.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingListAdapter extends ListAdapter2 {
    public final Context context;
    public final int layoutResId;
    public ItemClickCallback itemClickCallback;
    public ActionHandler itemDiffer;

    /**
     * binding is null when the row view is null or carries no binding tag, so implementations must
     * handle null.
     */
    public abstract void bind(ViewDataBinding binding, Object obj, RecyclerView.ViewHolder viewHolder);

    public BindingListAdapter(Context context, int layoutResId, ItemCallback config) {
        super(config);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    /**
     * Null becomes an empty list, and any other list is copied, so the caller's later edits don't
     * reach the adapter. Calling super skips this class's own submitList override.
     */
    public final void submitList2(List list) {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>(list);
        }
        super.submitList(list);
    }

    /**
     * The list goes to the helper together with a TaskRunnable2 that holds this adapter and the
     * same list.
     */
    @Override
    public final void submitList(List list) {
        TaskRunnable2 runnable = new TaskRunnable2(9, this, list);
        this.helper.submitList(list, runnable);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        DataBinderMapperImpl mapper = DataBindingUtils.DATA_BINDER_MAPPER;
        boolean bindingFlag = ViewDataBinding.USE_CHOREOGRAPHER;
        ViewDataBinding binding;
        if (itemView != null) {
            binding = (ViewDataBinding) itemView.getTag(R.id.dataBinding);
        } else {
            binding = null;
        }
        this.bind(binding, this.getItem(position), holder);
        // executePendingBindings makes the row show the new item at once instead of on the next
        // frame, before the view is measured.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtils.inflate(LayoutInflater.from(this.context), this.layoutResId, parent);
        BindingViewHolder holder = new BindingViewHolder(inflate.mRoot);
        holder.itemView.setOnClickListener(new ClickDispatcher3(8, this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }
}
