/*
 * Binds an item through a DtOperationBinding and proceeds only when the item data is null, marking
 * the binding dirty, notifying property 4, requesting a rebind and attaching a click dispatcher to
 * the title text. Non-null data goes to throwClassCast.
 */
package unnamed;

import android.content.Context;

public final class DataBindingItemBinder extends BindingListAdapter {

    @Override
    public final void bind(androidx.databinding.ViewDataBinding dataBinding,
                           Object data, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        DtOperationBinding dtOperationBinding = (DtOperationBinding) dataBinding;
        if (data == null) {
            // 标记变量已变更并重新绑定
            synchronized (dtOperationBinding) {
                // The dirty flag is set while holding the binding's lock, before
                // notifyPropertyChanged(4) and requestRebind rebind it.
                dtOperationBinding.dirtyFlags |= 1L;
            }
            dtOperationBinding.notifyPropertyChanged(4);
            dtOperationBinding.requestRebind();
            dtOperationBinding.titleText.setOnClickListener(new ClickDispatcher5(DataBindingItemBinder.this, dtOperationBinding));
        } else {
            CrashReportContinuation.throwClassCast();
        }

    }

    /**
     * Passes the context, view type and diff item callback unchanged to BindingListAdapter.
     */
    public DataBindingItemBinder(Context context, int type, androidx.recyclerview.widget.DiffUtil.ItemCallback bindingConfig) {
        super(context, type, bindingConfig);
    }


}
