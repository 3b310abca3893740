/*
 * Shows a coloured chip made of an icon and a label for one activity tag type. The constructor
 * inflates the layout and binds the root, icon and label into a BindingHolder. setActivityTag
 * looks up the type twice. The first pass picks a background and text colour, and returns before
 * changing anything if the type is none of the four known ones. The second pass sets the matching
 * icon and label string.
 */
package com.dorranix.live.ui.page.home.find.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.dorranix.live.R;

import kotlin.Pair;

import unnamed.BindingHolder;
import unnamed.CrashReportContinuation;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.ViewFinder;

public final class RoomEventTagView extends FrameLayout {
    /**
     * Each background is an 8-digit ARGB string, so it carries its own alpha. The 6-digit text
     * colours parse as opaque.
     */
    public static final int PARTY_BACKGROUND = Color.parseColor("#3D31AFFF");
    public static final int PARTY_TEXT = Color.parseColor("#00558B");
    public static final int COMPETITION_BACKGROUND = Color.parseColor("#3DFFC428");
    public static final int COMPETITION_TEXT = Color.parseColor("#804A02");
    public static final int GAME_BACKGROUND = Color.parseColor("#3DC22CBD");
    public static final int GAME_TEXT = Color.parseColor("#6D006B");
    public static final int POETRY_BACKGROUND = Color.parseColor("#3DACE109");
    public static final int POETRY_TEXT = Color.parseColor("#618100");

    public final BindingHolder binding;

    public RoomEventTagView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * This is a Kotlin default-argument bridge: bit 2 of mask means a null attributeSet, and bit 4
     * means style 0.
     */
    public RoomEventTagView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public RoomEventTagView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RoomEventTagView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout is inflated unattached, so this view supplies its layout params, and then it
        // is added as the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.view_room_event_tag, this, false);
        addView(view);
        // missingId tracks the view being looked up, so the error names the first one not found.
        int missingId = R.id.ivTag;
        ImageView tagIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivTag, view);
        if (tagIcon != null) {
            missingId = R.id.tvTagName;
            TextView tagName = (TextView) ViewFinder.findChildViewById(R.id.tvTagName, view);
            if (tagName != null) {
                // The layout root must be a ShapeLinearLayout. setActivityTag later reads this
                // root, the icon and the label back as target, second and third.
                this.binding = new BindingHolder(26, (ShapeLinearLayout) view, tagIcon, tagName, false);
                return;
            }
        }
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Because this line is unreachable, the constructor never returns with binding unassigned.
        throw null;
    }

    /**
     * Known types are PARTY, COMPETITION, GAME and POETRY, compared against each ActivityTagsEnum
     * entry's getType().
     */
    public final void setActivityTag(int i) {
        Pair pair;
        if (i == ActivityTagsEnum.PARTY.getType()) {
            pair = new Pair(Integer.valueOf(PARTY_BACKGROUND), Integer.valueOf(PARTY_TEXT));
        } else if (i == ActivityTagsEnum.COMPETITION.getType()) {
            pair = new Pair(Integer.valueOf(COMPETITION_BACKGROUND), Integer.valueOf(COMPETITION_TEXT));
        } else if (i == ActivityTagsEnum.GAME.getType()) {
            pair = new Pair(Integer.valueOf(GAME_BACKGROUND), Integer.valueOf(GAME_TEXT));
        } else if (i != ActivityTagsEnum.POETRY.getType()) {
            // Any other type, such as one matching no entry, leaves the chip exactly as it was,
            // with its colours, icon and text untouched.
            return;
        } else {
            pair = new Pair(Integer.valueOf(POETRY_BACKGROUND), Integer.valueOf(POETRY_TEXT));
        }
        // Kotlin Pair holds boxed values, so they are unboxed back to int colours here.
        int backgroundColor = ((Number) pair.component1()).intValue();
        int textColor = ((Number) pair.component2()).intValue();
        BindingHolder bindingHolder = this.binding;
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) bindingHolder.target;
        ImageView imageView = (ImageView) bindingHolder.second;
        TextView textView = (TextView) bindingHolder.third;
        ShapeDrawableBuilder shapeDrawableBuilder = shapeLinearLayout.getShapeDrawableBuilder();
        shapeDrawableBuilder.solidColor = backgroundColor;
        // The gradient is cleared so that only the solid fill remains in the builder before it is
        // applied.
        shapeDrawableBuilder.gradientColors = null;
        // intoBackground re-applies the builder, so the new fill shows.
        shapeDrawableBuilder.intoBackground();
        textView.setTextColor(textColor);
        // Only the four known types get past the early return, so exactly one branch below runs.
        if (i == ActivityTagsEnum.PARTY.getType()) {
            imageView.setImageResource(R.drawable.ic_room_event_tag_party);
            textView.setText(getContext().getString(R.string.kiwifruit_party));
        } else if (i == ActivityTagsEnum.GAME.getType()) {
            imageView.setImageResource(R.drawable.ic_room_event_tag_game);
            textView.setText(getContext().getString(R.string.hami_game));
        } else if (i == ActivityTagsEnum.COMPETITION.getType()) {
            imageView.setImageResource(R.drawable.ic_room_event_tag_competition);
            textView.setText(getContext().getString(R.string.kiwifruit_competition));
        } else if (i == ActivityTagsEnum.POETRY.getType()) {
            imageView.setImageResource(R.drawable.ic_room_event_tag_poetry);
            textView.setText(getContext().getString(R.string.kiwifruit_poetry));
        }
    }

}
