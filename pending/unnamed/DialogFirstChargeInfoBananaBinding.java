package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/** Views of dialog_first_charge_info_banana: the first-charge offer: title picture, hot items, reward list, tabs, price and charge button. */
public final class DialogFirstChargeInfoBananaBinding {
    public final RelativeLayout root;
    public final FrameLayout ffGoToCharge;
    public final ImageView imgTitle;
    public final LinearLayout llHotContainer;
    public final RecyclerView recyclerInfo;
    public final TabLayout tabLayout;
    public final TextView tvPrice;

    public DialogFirstChargeInfoBananaBinding(RelativeLayout root, FrameLayout ffGoToCharge, ImageView imgTitle, LinearLayout llHotContainer, RecyclerView recyclerInfo, TabLayout tabLayout, TextView tvPrice) {
        this.root = root;
        this.ffGoToCharge = ffGoToCharge;
        this.imgTitle = imgTitle;
        this.llHotContainer = llHotContainer;
        this.recyclerInfo = recyclerInfo;
        this.tabLayout = tabLayout;
        this.tvPrice = tvPrice;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
