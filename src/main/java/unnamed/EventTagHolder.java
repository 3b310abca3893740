/*
 * Keeps references to views the caller has already looked up, so screen code reaches them through
 * fields instead of repeated lookups. Two constructors, one per layout, copy their arguments into
 * one field group and set root. Nothing here is inflated, looked up or checked. Which constructor
 * made an instance decides which group can be read.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;

import com.dorranix.live.ui.page.home.find.view.RoomEventTagView;
import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.lihang.ShadowLayout;

/**
 * The looked-up views of two layouts, one holder per screen: activity_create_activity_blackberry
 * (CreateActivityActivityBlackberry) and fragment_sounds_strawberry (RoomSoundFragment). Each
 * constructor fills its layout's fields; the other layout's fields stay null.
 */
public final class EventTagHolder {
    /**
     * Typed as View so that both the LinearLayout root and the NestedScrollView root fit. It is
     * the only final field, set once by whichever constructor runs.
     */
    public final View root;

    // activity_create_activity_blackberry
    public RoomEventTagView tagsView;
    /**
     * Like every layout field, this is public and not final, so code holding the holder can
     * replace a reference after construction.
     */
    public EditText descriptionEdit;
    public EditText themeEdit;
    public ImageFilterView picView;
    public RelativeLayout activityTypeLayout;
    public RelativeLayout durationLayout;
    public RelativeLayout startingTimeLayout;
    public ScrollView scrollView;
    public ShadowLayout submitLayout;
    public BaseAppBarLayout toolbar;
    public TextView dateText;
    public TextView descriptionCountText;
    public TextView durationText;
    public TextView themeCountText;

    // fragment_sounds_strawberry
    public AppCompatImageView imgEnhanceVoice;
    public AppCompatImageView imgSoundInfo;
    public AppCompatImageView ivVoiceChangerGirl;
    public AppCompatImageView ivVoiceChangerOriginal;
    public AppCompatImageView ivVoiceChangerYouth;
    public LinearLayout llEnhanceVoice;
    public LinearLayout lyVoiceChangerGirl;
    public LinearLayout lyVoiceChangerOriginal;
    public LinearLayout lyVoiceChangerYouth;
    /**
     * These three are plain TextViews, while the voice changer labels are AppCompatTextViews; the
     * parameter types keep that split at compile time.
     */
    public TextView tvHigh;
    public TextView tvNormal;
    public TextView tvUltraHigh;
    public AppCompatTextView tvVoiceChangerGirl;
    public AppCompatTextView tvVoiceChangerOriginal;
    public AppCompatTextView tvVoiceChangerYouth;

    /**
     * Takes fifteen arguments, starting with a LinearLayout root, in a fixed order. Two views of
     * one type, such as the three RelativeLayouts, can be swapped without a compile error and
     * would then land in each other's fields.
     */
    public EventTagHolder(LinearLayout root, RoomEventTagView tagsView, EditText descriptionEdit, EditText themeEdit,
                          ImageFilterView picView, RelativeLayout activityTypeLayout, RelativeLayout durationLayout,
                          RelativeLayout startingTimeLayout, ScrollView scrollView, ShadowLayout submitLayout,
                          BaseAppBarLayout toolbar, TextView dateText, TextView descriptionCountText,
                          TextView durationText, TextView themeCountText) {
        // Arguments are stored as given, with no null check, so a missing view turns up later as a
        // null field rather than failing here.
        this.root = root;
        this.tagsView = tagsView;
        this.descriptionEdit = descriptionEdit;
        this.themeEdit = themeEdit;
        this.picView = picView;
        this.activityTypeLayout = activityTypeLayout;
        this.durationLayout = durationLayout;
        this.startingTimeLayout = startingTimeLayout;
        this.scrollView = scrollView;
        this.submitLayout = submitLayout;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.descriptionCountText = descriptionCountText;
        this.durationText = durationText;
        this.themeCountText = themeCountText;
    }

    /**
     * Takes sixteen arguments, starting with a NestedScrollView root. With five
     * AppCompatImageViews, four LinearLayouts and two runs of three text views, argument order
     * alone decides which field gets each view.
     */
    public EventTagHolder(NestedScrollView root, AppCompatImageView imgEnhanceVoice, AppCompatImageView imgSoundInfo,
                          AppCompatImageView ivVoiceChangerGirl, AppCompatImageView ivVoiceChangerOriginal,
                          AppCompatImageView ivVoiceChangerYouth, LinearLayout llEnhanceVoice,
                          LinearLayout lyVoiceChangerGirl, LinearLayout lyVoiceChangerOriginal,
                          LinearLayout lyVoiceChangerYouth, TextView tvHigh, TextView tvNormal, TextView tvUltraHigh,
                          AppCompatTextView tvVoiceChangerGirl, AppCompatTextView tvVoiceChangerOriginal,
                          AppCompatTextView tvVoiceChangerYouth) {
        this.root = root;
        this.imgEnhanceVoice = imgEnhanceVoice;
        this.imgSoundInfo = imgSoundInfo;
        this.ivVoiceChangerGirl = ivVoiceChangerGirl;
        this.ivVoiceChangerOriginal = ivVoiceChangerOriginal;
        this.ivVoiceChangerYouth = ivVoiceChangerYouth;
        this.llEnhanceVoice = llEnhanceVoice;
        this.lyVoiceChangerGirl = lyVoiceChangerGirl;
        this.lyVoiceChangerOriginal = lyVoiceChangerOriginal;
        this.lyVoiceChangerYouth = lyVoiceChangerYouth;
        this.tvHigh = tvHigh;
        this.tvNormal = tvNormal;
        this.tvUltraHigh = tvUltraHigh;
        this.tvVoiceChangerGirl = tvVoiceChangerGirl;
        this.tvVoiceChangerOriginal = tvVoiceChangerOriginal;
        this.tvVoiceChangerYouth = tvVoiceChangerYouth;
    }
}
