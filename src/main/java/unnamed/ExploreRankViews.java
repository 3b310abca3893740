package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A holder of views (and, for the event uploader and the type deserializer, of their parts) that
 * several screens share under one name: the explore page's rank header, the home page's banner
 * header, a purchase dialog and a countdown rank row. Each caller fills only the fields it reads.
 */
public class ExploreRankViews {
    // Explore page rank header.
    public View root;
    public ImageView floatHeart;
    public AvatarImageView cpLeftAvatar;
    public AvatarImageView cpRightAvatar;
    public AvatarImageView richTop1;
    public AvatarImageView richTop2;
    public AvatarImageView richTop3;
    public View cpTop;
    public View rankTop;
    // Home page banner header.
    public AppBarLayout appBar;
    public BannerViewPager pager;
    public View countryTab;
    public View hotTab;
    public ImageView countryFlag;
    public View bannerLayout;
    public View listTypeLayout;
    public TextView countryText;
    public TextView hotText;
    // Store purchase dialog.
    public View rootLayout;
    public ImageView dayIcon;
    public ImageView rotatingImage;
    public ImageView pictureImage;
    public ImageView levelImage;
    public View uniqueIdLayout;
    public TextView confirmText;
    public TextView dayText;
    public TextView numberText;
    // Countdown rank row.
    public Object rootView;
    public Object ivAvatar;
    public Object ivCountryIcon;
    public Object ivGender;
    public Object ivRankTop;
    public Object levelView;
    public Object tvCharmValue;
    public Object tvNickname;
    public Object tvRankNum;
    // Pages, panels and stores that other callers read back with their own casts.
    public Object viewPager;
    public Object charmText;
    public Object levelText;
    public Object remainingText;
    public Object progressBar;
    public Object avatarView;
    public Object databaseHolder;
    public Object primaryStore;
    public Object metricsStore;
    public Object writeHolder;
    public Object readHolder;
    public Object context;
    public Object scheduler;
    public Object components;
    public Object componentsHolder;
    public Object containerHolder;
    public Object typeTableHolder;
    public Object nameResolver;
    public Object callbackAdapter;
    public Object typeDeserializer;

    public ExploreRankViews() {
    }

    public ExploreRankViews(Object rootView, Object ivAvatar, Object ivCountryIcon, Object ivGender, Object ivRankTop,
                            Object levelView, Object tvCharmValue, Object tvNickname, Object tvRankNum) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCountryIcon = ivCountryIcon;
        this.ivGender = ivGender;
        this.ivRankTop = ivRankTop;
        this.levelView = levelView;
        this.tvCharmValue = tvCharmValue;
        this.tvNickname = tvNickname;
        this.tvRankNum = tvRankNum;
    }

    public ExploreRankViews(View root, ImageView dayIcon, ImageView rotatingImage, ImageView pictureImage,
                            ImageView levelImage, View uniqueIdLayout, View rootLayout, TextView confirmText,
                            TextView dayText, TextView numberText) {
        this.root = root;
        this.dayIcon = dayIcon;
        this.rotatingImage = rotatingImage;
        this.pictureImage = pictureImage;
        this.levelImage = levelImage;
        this.uniqueIdLayout = uniqueIdLayout;
        this.rootLayout = rootLayout;
        this.confirmText = confirmText;
        this.dayText = dayText;
        this.numberText = numberText;
    }

    /** The home page's popular/other switch (SalaryWithdrawTask kind 0): its two pills and its label. */
    public View leftLayout;
    public View rightLayout;
    public View labelView;
}
