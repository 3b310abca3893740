package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

/** View binding of layout/item_store_mine_list_cherry.xml, the row of the three "mine" store adapters. */
public final class ItemStoreMineListCherryBinding {
    public final View root;
    public final ImageView ivBackground;
    public final ImageView ivPreview;
    public final ImageView ivOption;
    public final ImageView ivCarIcon;
    public final ImageView ivDaysStart;
    public final LinearLayout containerDays;
    public final TextView tvDays;
    public final SVGAImageView sivHeadwear;
    public final AnimView mp4Headwear;

    private ItemStoreMineListCherryBinding(View root) {
        this.root = root;
        ivBackground = root.findViewById(R.id.iv_background);
        ivPreview = root.findViewById(R.id.iv_preview);
        ivOption = root.findViewById(R.id.iv_option);
        ivCarIcon = root.findViewById(R.id.iv_car_icon);
        ivDaysStart = root.findViewById(R.id.iv_days_start);
        containerDays = root.findViewById(R.id.container_days);
        tvDays = root.findViewById(R.id.tv_days);
        sivHeadwear = root.findViewById(R.id.siv_headwear);
        mp4Headwear = root.findViewById(R.id.mp4_headwear);
    }

    public static ItemStoreMineListCherryBinding bind(View view) {
        return new ItemStoreMineListCherryBinding(view);
    }
}
