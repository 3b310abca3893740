/*
 * Holds one RecyclerView row's subtitle and count TextViews, found by id once in the constructor
 * so binding code can reuse them; a missing id leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

public final class SubTitleCountViewHolder extends RecyclerView.ViewHolder {
    public final TextView subTitle;
    public final TextView count;
    public SubTitleCountViewHolder(View itemView) {
        super(itemView);

        subTitle = itemView.findViewById(R.id.tvSubTitle);
        count = itemView.findViewById(R.id.tvCount);
    }
}
