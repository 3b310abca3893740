/*
 * Shows a ranked list of users in a RecyclerView, one row per RoomCountDownRankItem.
 * onCreateViewHolder inflates the row layout, checks that each required child view exists, and
 * wraps the ones it keeps in an ExploreRankViews binding held by a ShapeViewHolder.
 * onBindViewHolder fills that binding from the item at the given position. It sets a badge or
 * number for the rank, the avatar and its click handler, the name, gender, country, levels, the
 * formatted amount, and a background chosen by rank. Because rows are recycled, binding resets the
 * rank views, the click listener and the background gradient on each call.
 */
package unnamed;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RoomCountDownRankAdapter extends RecyclerView.Adapter {
    public final ItemFunction callback;
    /**
     * Holds RoomCountDownRankItem elements without a type parameter; onBindViewHolder casts each
     * one, so any other element type fails at that cast.
     */
    public final ArrayList items;
    /**
     * Gradient pairs for ranks 2 and 3 and a solid fill for all other ranks, parsed once from ARGB
     * strings in the static block.
     */
    public static final int topTwoStartColor;
    public static final int topTwoEndColor;
    public static final int topThreeStartColor;
    public static final int topThreeEndColor;
    public static final int defaultColor;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShapeViewHolder viewHolder = (ShapeViewHolder) holder;
        RoomCountDownRankItem item = (RoomCountDownRankItem) items.get(position);
        long userId = item.uid;
        String avatar = item.avatar;
        ExploreRankViews binding = viewHolder.binding;
        // presenter is the adapter the holder was created with; it is passed to the click
        // dispatcher below.
        RoomCountDownRankAdapter adapter = viewHolder.presenter;
        int rank = item.rank;
        // Ranks 2 and 3 show a badge image, every other rank shows its number
        switch (rank) {
            case 2:
                ((ImageView) binding.ivRankTop).setVisibility(View.VISIBLE);
                ((ImageView) binding.ivRankTop).setImageResource(R.drawable.ic_room_countdown_rank_top2);
                ((TextView) binding.tvRankNum).setVisibility(View.GONE);
                break;
            case 3:
                ((ImageView) binding.ivRankTop).setVisibility(View.VISIBLE);
                ((ImageView) binding.ivRankTop).setImageResource(R.drawable.ic_room_countdown_rank_top3);
                ((TextView) binding.tvRankNum).setVisibility(View.GONE);
                break;
            default:
                ImageView rankImage = (ImageView) binding.ivRankTop;
                TextView rankText = (TextView) binding.tvRankNum;
                // INVISIBLE rather than GONE keeps the badge's space in the row while the number
                // is shown.
                rankImage.setVisibility(View.INVISIBLE);
                rankText.setVisibility(View.VISIBLE);
                rankText.setText(String.valueOf(rank));
        }

        // With an empty avatar string, the row falls back to the item's badgeRes image instead of
        // loading a picture.
        if (!StringUtils3.isEmpty(avatar)) {
            AvatarImageView avatarImage = (AvatarImageView) binding.ivAvatar;
            String.valueOf(userId);
            avatarImage.setAvatar(avatar, item.hasGifRight);
        } else {
            ((AvatarImageView) binding.ivAvatar).setImageResource(item.badgeRes);
        }

        View avatarView = (AvatarImageView) binding.ivAvatar;
        LevelViewPeach levelView = (LevelViewPeach) binding.levelView;
        // The old listener is cleared first because a recycled holder would otherwise keep the
        // previous row's handler. Only a positive uid gets a new ClickDispatcher8 (code 10)
        // carrying the adapter and the item.
        avatarView.setOnClickListener(null);
        if (userId > 0L) {
            ((AvatarImageView) binding.ivAvatar).setOnClickListener(new ClickDispatcher8(10, adapter, item));
        }

        ((TextView) binding.tvNickname).setText(item.nick);
        LinkedHashMap cache = LiveViewBinder.colorCache;
        LiveViewBinder.bindGenderBadge((ImageView) binding.ivGender, null, item.gender);
        LiveViewBinder.bindCountryFlag((ImageView) binding.ivCountryIcon, null, item.countryCode);
        levelView.setRichLevelPeach(item.experLevel);
        levelView.setCharmLevelPeach(item.charmLevel);
        ((TextView) binding.tvCharmValue).setText(NumberFormatter.format(item.amount));
        ShapeDrawableBuilder shapeDrawableBuilder = ((ShapeConstraintLayout) binding.rootView).getShapeDrawableBuilder();
        // The default case clears gradientColors so a holder reused from rank 2 or 3 loses its
        // gradient; ranks 2 and 3 set only gradientColors.
        switch (rank) {
            case 2:
                shapeDrawableBuilder.gradientColors = new int[]{topTwoStartColor, topTwoEndColor};
                break;
            case 3:
                shapeDrawableBuilder.gradientColors = new int[]{topThreeStartColor, topThreeEndColor};
                break;
            default:
                shapeDrawableBuilder.solidColor = defaultColor;
                shapeDrawableBuilder.gradientColors = null;
        }

        // Applies the builder's colors to the root's background; until this call the changes above
        // are not shown.
        shapeDrawableBuilder.intoBackground();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false, so parent only supplies layout
        // parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_count_down_rank, parent, false);
        // missingId always holds the ID currently being checked, so when a lookup fails the error
        // names the first absent view; e.g. a missing ivGender leaves missingId at R.id.ivGender.
        int missingId = R.id.clCharmValue;
        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.clCharmValue, view)) != null) {
            // clCharmValue, ivCharmHeart, llUserContent and llUserInfo are only checked for
            // presence and are not kept in the binding.
            ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) view;
            missingId = R.id.ivAvatar;
            AvatarImageView ivAvatar = (AvatarImageView) ViewFinder.findChildViewById(R.id.ivAvatar, view);
            if (ivAvatar != null) {
                missingId = R.id.ivCharmHeart;
                if (((ImageView) ViewFinder.findChildViewById(R.id.ivCharmHeart, view)) != null) {
                    missingId = R.id.ivCountryIcon;
                    ImageView ivCountryIcon = (ImageView) ViewFinder.findChildViewById(R.id.ivCountryIcon, view);
                    if (ivCountryIcon != null) {
                        missingId = R.id.ivGender;
                        ImageView ivGender = (ImageView) ViewFinder.findChildViewById(R.id.ivGender, view);
                        if (ivGender != null) {
                            missingId = R.id.ivRankTop;
                            ImageView ivRankTop = (ImageView) ViewFinder.findChildViewById(R.id.ivRankTop, view);
                            if (ivRankTop != null) {
                                missingId = R.id.levelView;
                                LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findChildViewById(R.id.levelView, view);
                                if (levelView != null) {
                                    missingId = R.id.llUserContent;
                                    if (((LinearLayout) ViewFinder.findChildViewById(R.id.llUserContent, view)) != null) {
                                        missingId = R.id.llUserInfo;
                                        if (((LinearLayout) ViewFinder.findChildViewById(R.id.llUserInfo, view)) != null) {
                                            missingId = R.id.tvCharmValue;
                                            TextView tvCharmValue = (TextView) ViewFinder.findChildViewById(R.id.tvCharmValue, view);
                                            if (tvCharmValue != null) {
                                                missingId = R.id.tvNickname;
                                                TextView tvNickname = (TextView) ViewFinder.findChildViewById(R.id.tvNickname, view);
                                                if (tvNickname != null) {
                                                    missingId = R.id.tvRankNum;
                                                    TextView tvRankNum = (TextView) ViewFinder.findChildViewById(R.id.tvRankNum, view);
                                                    if (tvRankNum != null) {
                                                        ExploreRankViews binding = new ExploreRankViews(rootLayout, ivAvatar, ivCountryIcon, ivGender, ivRankTop, levelView, tvCharmValue, tvNickname, tvRankNum);
                                                        return new ShapeViewHolder(this, binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message uses the resource name of
        // missingId.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * items starts empty, so getItemCount returns 0 until elements are added.
     */
    public RoomCountDownRankAdapter(ItemFunction callback) {
        this.callback = callback;
        items = new ArrayList();
    }

    static {
        // Parsed once when the class loads and shared by every adapter instance.
        topTwoStartColor = Color.parseColor("#60A4C8FB");
        topTwoEndColor = Color.parseColor("#60F36F9E");
        topThreeStartColor = Color.parseColor("#30A4C8FB");
        topThreeEndColor = Color.parseColor("#30F36F9E");
        defaultColor = Color.parseColor("#1AC2C2C2");
    }
}
