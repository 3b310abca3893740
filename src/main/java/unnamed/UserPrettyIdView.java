/*
 * Shows a user's display id as a rounded badge with a level icon and a copy button. The
 * constructor inflates the layout and caches its views and two fonts. bind picks the font from the
 * id's characters, paints the background from the level, loads or hides the level icon, and
 * finally sets the text color from a supplied color string or from the level. The color helpers
 * rewrite the current text, so bind sets the text before calling them.
 */
package unnamed;

import kotlin.Unit;
import com.hjq.shape.builder.TextColorBuilder;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.shape.view.ShapeTextView;
import com.dorranix.live.R;

import kotlin.Result;

public final class UserPrettyIdView extends LinearLayout {
    public String currentId;
    public final Typeface digitTypeface;
    public final ImageView levelIcon;
    public final ShapeTextView idTextView;
    public final ImageView copyButton;
    public final Typeface textTypeface;

    public UserPrettyIdView(Context context) {
        super(context, null, 0);
        this.digitTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.user_id_number_digits);
        this.textTypeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.noto_sans);
        // Horizontal row with children centered vertically (16 is Gravity.CENTER_VERTICAL).
        setOrientation(0);
        setGravity(16);
        // The layout is inflated unattached and added as a wrap-content child, so the lookups
        // below find its views among this view's children.
        addView(LayoutInflater.from(context).inflate(R.layout.layout_user_pretty_id, this, false), new LinearLayout.LayoutParams(-2, -2));
        this.levelIcon = (ImageView) findViewById(R.id.ivUserPrettyIdLevel);
        this.idTextView = (ShapeTextView) findViewById(R.id.tvUserPrettyId);
        this.copyButton = (ImageView) findViewById(R.id.ivUserPrettyIdCopy);
        this.copyButton.setOnClickListener(new ClickDispatcher8(27, context, this));
    }

    private final void setIdTextColorByLevel(Integer level) {
        // Null becomes -1 and, like 0 or 6, takes the #999CB3 default; levels 2, 3 and 4 share
        // white.
        int lvl = level != null ? level.intValue() : -1;
        if (lvl != 1) {
            if (lvl != 2) {
                if (lvl != 3) {
                    if (lvl != 4) {
                        if (lvl != 5) {
                            setSolidTextColor("#999CB3");
                            return;
                        } else {
                            setSolidTextColor("#F6F3B3");
                            return;
                        }
                    }
                    setSolidTextColor("#FFFFFF");
                    return;
                }
                setSolidTextColor("#FFFFFF");
                return;
            }
            setSolidTextColor("#FFFFFF");
            return;
        }
        setSolidTextColor("#184A13");
    }

    private final void setSolidTextColor(String colorStr) {
        ShapeTextView shapeTextView = this.idTextView;
        Object result;
        try {
            // Re-setting the text as a plain String drops any spans, so the new color covers the
            // whole text.
            shapeTextView.setText(shapeTextView.getText().toString());
            TextColorBuilder textColorBuilder = shapeTextView.getTextColorBuilder();
            // Clearing the gradient leaves only the solid color configured.
            textColorBuilder.gradientColors = null;
            textColorBuilder.textColor = Color.parseColor(colorStr);
            textColorBuilder.intoTextColor();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = th;
        }
        // Fall back to the default grey when the color string cannot be parsed.
        if (result instanceof Throwable) {
            shapeTextView.setText(shapeTextView.getText().toString());
            TextColorBuilder textColorBuilder = shapeTextView.getTextColorBuilder();
            textColorBuilder.gradientColors = null;
            textColorBuilder.textColor = Color.parseColor("#999CB3");
            textColorBuilder.intoTextColor();
        }
    }

    public final void bind(String id, Integer level, String clickLevel, String frameUrl) {
        boolean isAllDigits;
        // id must be non-null, since its length is read below.
        this.currentId = id;
        // Use the digit font only for non-empty ids made of digits alone.
        if (id.length() > 0) {
            isAllDigits = true;
            for (int i = 0; i < id.length(); i++) {
                char ch = id.charAt(i);
                // Accepts only '0' through '9', because ':' is the character after '9'. For
                // example, "1024" uses the digit font, while "A12" and "" use the text font.
                if ('0' > ch || ch >= ':') {
                    isAllDigits = false;
                    break;
                }
            }
        } else {
            isAllDigits = false;
        }
        Typeface typeface = isAllDigits ? this.digitTypeface : this.textTypeface;
        ShapeTextView shapeTextView = this.idTextView;
        shapeTextView.setTypeface(typeface);
        shapeTextView.setText(id);
        ShapeDrawableBuilder shapeDrawableBuilder = shapeTextView.getShapeDrawableBuilder();
        // The same 50dp radius on all four corners rounds the badge ends.
        float radius = DensityUtils.dpToPx(50.0f);
        shapeDrawableBuilder.topLeftRadius = radius;
        shapeDrawableBuilder.topRightRadius = radius;
        shapeDrawableBuilder.bottomLeftRadius = radius;
        shapeDrawableBuilder.bottomRightRadius = radius;
        int lvl = level != null ? level.intValue() : -1;
        // Each level gets three gradient stops, and levels 1, 2 and 3 repeat one color, so they
        // draw as a flat fill. Null and unlisted levels share the default trio.
        shapeDrawableBuilder.gradientColors = lvl != 1 ? lvl != 2 ? lvl != 3 ? lvl != 4 ? lvl != 5 ? new int[]{Color.parseColor("#20561A"), Color.parseColor("#F56900"), Color.parseColor("#81E08D")} : new int[]{Color.parseColor("#B62002"), Color.parseColor("#F56900"), Color.parseColor("#FB800E")} : new int[]{Color.parseColor("#591E9B"), Color.parseColor("#6424B0"), Color.parseColor("#B864FE")} : new int[]{Color.parseColor("#C527B8"), Color.parseColor("#C527B8"), Color.parseColor("#C527B8")} : new int[]{Color.parseColor("#3569B0"), Color.parseColor("#3569B0"), Color.parseColor("#3569B0")} : new int[]{Color.parseColor("#86D687"), Color.parseColor("#86D687"), Color.parseColor("#86D687")};
        shapeDrawableBuilder.strokeWidth = DensityUtils.dpToPx(1.0f);
        // The 1dp border takes its own color for levels 4 and 5, and -1, which is opaque white as
        // an ARGB int, for all others.
        shapeDrawableBuilder.strokeColor = (level != null && level.intValue() == 4) ? Color.parseColor("#FFF5E4") : (level != null && level.intValue() == 5) ? Color.parseColor("#FEF9D1") : -1;
        shapeDrawableBuilder.strokeGradientColors = null;
        shapeDrawableBuilder.intoBackground();
        try {
            if (clickLevel == null || clickLevel.length() == 0) {
                // Builds a drawable name from the level: 3 gives raspberry_ic_erban_no_level_03
                // and null gives raspberry_ic_erban_no_level_0null. getIdentifier returns 0 when
                // no such drawable exists.
                int identifier = AppContextHolder.getAppContext().getResources().getIdentifier("raspberry_ic_erban_no_level_0" + level, "drawable", AppContextHolder.getAppContext().getPackageName());
                if (identifier <= 0) {
                    this.levelIcon.setVisibility(8);
                    this.levelIcon.setImageDrawable(null);
                } else {
                    this.levelIcon.setImageResource(identifier);
                    this.levelIcon.setVisibility(0);
                }
            } else {
                this.levelIcon.setVisibility(0);
                // A non-empty clickLevel is handed to SdkBridge as the icon's image source.
                SdkBridge.loadImageFromDrawable(getContext(), clickLevel, this.levelIcon);
            }
        } catch (Exception e) {
            // Any lookup or load failure hides the icon and clears its image, so no stale picture
            // remains.
            this.levelIcon.setVisibility(8);
            this.levelIcon.setImageDrawable(null);
        }
        // A non-empty frameUrl is parsed as a color string, so a value that is not a color ends up
        // with the #999CB3 fallback.
        if (frameUrl == null || frameUrl.length() == 0) {
            setIdTextColorByLevel(level);
        } else {
            setSolidTextColor(frameUrl);
        }
    }

    public final void setCopyButtonVisible(boolean visible) {
        this.copyButton.setVisibility(visible ? 0 : 8);
    }

    public final void setCopyIconColor(int color) {
        // Tints the copy icon with the given ARGB color through the ImageView color filter.
        this.copyButton.setColorFilter(color);
    }
}
