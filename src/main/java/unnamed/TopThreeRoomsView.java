/*
 * Layout that shows up to three top-ranked rooms in fixed first, second and third slots.
 * setListTopData shows or hides the slot containers by list size. It then fills each room's
 * avatar, title, tag label, country flag and rank animation through bindRoom and attaches a click
 * listener for that room. The slot views are looked up by id on every call, so the inflated layout
 * must already contain them.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeView;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.MarqueeTextViewMango;
import com.dorranix.live.library.utils.CustomRoundAngleImageViewOrange;
import com.dorranix.live.ui.page.home.find.activity.FirstCountryRoomActivityPear;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class TopThreeRoomsView extends RelativeLayout {
    public ArrayList items;
    public RoomListAdapter viewModel;
    public FirstCountryRoomActivityPear activity;
    public MarqueeView marqueeView;
    public Marker27 listener;
    public SVGAImageView svgaView;
    public BillingManager svgaLoader;
    public LinearLayout firstContainer;
    public LinearLayout secondContainer;
    public LinearLayout thirdContainer;

    /**
     * Fills one slot: the avatar with a default placeholder, the marquee title, a label from all
     * tags and the country flag. It then loads an SVGA animation whose asset path is built from
     * the rank word str.
     */
    public final void bindRoom(HomeRoomInfo homeRoomInfo, SVGAImageView sVGAImageView, CustomRoundAngleImageViewOrange customRoundAngleImageView, MarqueeTextViewMango marqueeTextView, TextView textView, ImageView imageView, String str) {
        ImageLoader.load(getContext(), homeRoomInfo.getAvatar(), customRoundAngleImageView, R.drawable.ic_default_avatar);
        marqueeTextView.setText(homeRoomInfo.title);
        LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
        LiveViewBinder.bindLabelByAlias(textView, homeRoomInfo.getAllTags());
        LiveViewBinder.bindCountryFlag(imageView, null, homeRoomInfo.getCountryCode());
        String strConcat = StringUtils2.concat("https://img.roomcast.example/assets/country_rank_room_", str, ".svga");
        this.svgaLoader.loadSvga(sVGAImageView, strConcat, 9999);
    }

    public void setListTopData(List<HomeRoomInfo> list) {
        // A null or empty list returns early, leaving slot visibility and bindings from the
        // previous call in place.
        if (list == null || list.size() == 0) {
            return;
        }
        // 0 is VISIBLE and 8 is GONE, so two rooms hide only the third slot. With more than three
        // rooms no branch matches and visibility stays as it was.
        if (list.size() == 1) {
            this.firstContainer.setVisibility(0);
            this.secondContainer.setVisibility(8);
            this.thirdContainer.setVisibility(8);
        } else if (list.size() == 2) {
            this.firstContainer.setVisibility(0);
            this.secondContainer.setVisibility(0);
            this.thirdContainer.setVisibility(8);
        } else if (list.size() == 3) {
            this.firstContainer.setVisibility(0);
            this.secondContainer.setVisibility(0);
            this.thirdContainer.setVisibility(0);
        }
        // Only indexes 0 to 2 are bound, so rooms past the third are ignored; each index fixes
        // which slot ids and rank word are used.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                HomeRoomInfo homeRoomInfo = list.get(0);
                bindRoom(homeRoomInfo, (SVGAImageView) findViewById(R.id.ic_item_hot_first), (CustomRoundAngleImageViewOrange) findViewById(R.id.avatar_first), (MarqueeTextViewMango) findViewById(R.id.room_name_first), (TextView) findViewById(R.id.tv_room_type_first), (ImageView) findViewById(R.id.iv_home_item_country_first), "first");
                // Each slot opens its room.
                this.firstContainer.setOnClickListener(new NavigationClickListener(2, this, homeRoomInfo));
            } else if (i == 1) {
                HomeRoomInfo homeRoomInfo2 = list.get(1);
                bindRoom(homeRoomInfo2, (SVGAImageView) findViewById(R.id.ic_item_hot_second), (CustomRoundAngleImageViewOrange) findViewById(R.id.avatar_second), (MarqueeTextViewMango) findViewById(R.id.room_name_second), (TextView) findViewById(R.id.tv_room_type_second), (ImageView) findViewById(R.id.iv_home_item_country_second), "second");
                this.secondContainer.setOnClickListener(new NavigationClickListener(2, this, homeRoomInfo2));
            } else if (i == 2) {
                HomeRoomInfo homeRoomInfo3 = list.get(2);
                bindRoom(homeRoomInfo3, (SVGAImageView) findViewById(R.id.ic_item_hot_third), (CustomRoundAngleImageViewOrange) findViewById(R.id.avatar_third), (MarqueeTextViewMango) findViewById(R.id.room_name_third), (TextView) findViewById(R.id.tv_room_type_third), (ImageView) findViewById(R.id.iv_home_item_country_third), "third");
                this.thirdContainer.setOnClickListener(new NavigationClickListener(2, this, homeRoomInfo3));
            }
        }
    }

    public void setOnViewListener(Marker27 marker27) {
        this.listener = marker27;
    }

    public TopThreeRoomsView(Context context) {
        super(context);
    }
}
