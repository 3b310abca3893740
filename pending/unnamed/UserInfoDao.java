package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

/**
 * Views of the explore page (its tabs, pager, rank header and status layout) and of the gender
 * picker dialog. The explore page's tabs, pager and rank header are kept untyped, as several callers
 * read them back with their own casts.
 */
public class UserInfoDao {
    // Explore page.
    public Object root;
    public Object appBar;
    public Object userInfoInserter;
    public Object photoInserter;
    public View preferenceInserter;
    public View floatHeartDeleter;
    public Object photoDeleter;
    public View featherInserter;
    public Object titleDeleter;
    // Gender picker dialog.
    public ImageView imgFemaleXz;
    public ImageView imgMaleXz;
    public ShadowLayout sdConfirm;
    public ShadowLayout sdFemale;
    public ShadowLayout sdMale;
    public ShadowLayout sdNextTime;
    public TextView tvFemale;
    public TextView tvMale;

    /** The explore page: official and room event tabs, content, create-room button, rank header, status layout, pager. */
    public UserInfoDao(View root, View appBar, View officialTab, View roomTab, View content, View createRoomEvent,
                       ExploreRankViews rankViews, View statusLayout, View pager) {
        this.root = root;
        this.appBar = appBar;
        this.userInfoInserter = officialTab;
        this.photoInserter = roomTab;
        this.preferenceInserter = content;
        this.floatHeartDeleter = createRoomEvent;
        this.photoDeleter = rankViews;
        this.featherInserter = statusLayout;
        this.titleDeleter = pager;
    }

    public UserInfoDao(View root, ImageView imgFemaleXz, ImageView imgMaleXz, ShadowLayout sdConfirm, ShadowLayout sdFemale,
                       ShadowLayout sdMale, ShadowLayout sdNextTime, TextView tvFemale, TextView tvMale) {
        this.root = root;
        this.imgFemaleXz = imgFemaleXz;
        this.imgMaleXz = imgMaleXz;
        this.sdConfirm = sdConfirm;
        this.sdFemale = sdFemale;
        this.sdMale = sdMale;
        this.sdNextTime = sdNextTime;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }
}
