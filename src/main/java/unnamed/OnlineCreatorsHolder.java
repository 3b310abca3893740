package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

/**
 * The guild page's online content creators (layout_online_content_creator): the list, and the
 * "all" row (shown to the guild's owner) with its button.
 */
public final class OnlineCreatorsHolder {
    public final ShadowLayout root;
    public final LinearLayout footerView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView addButton;

    public OnlineCreatorsHolder(ShadowLayout root, LinearLayout footerView, RecyclerView recyclerView, AppCompatTextView addButton) {
        this.root = root;
        this.footerView = footerView;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }
}
