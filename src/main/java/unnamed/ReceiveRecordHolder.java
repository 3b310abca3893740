package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a happy bag's receive records, holding the views HappyBagReceiveAdapter fills.
 */
public final class ReceiveRecordHolder extends RecyclerView.ViewHolder {
    public final ApplyMicInviteBinding binding;

    public ReceiveRecordHolder(ApplyMicInviteBinding binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
