/*
 * Binds room menu entries, country rows, mall VIP offers, gifts, PK cards, report photos and
 * report reasons into data-bound RecyclerView rows. The base adapter supplies the row binding, the
 * item and the holder to bind, which branches once per call and returns. Taps are handed to
 * PkItemClickListener and AdapterClickListener objects built with this adapter and the holder. The
 * context-only constructor fixes the room menu case, and updateSecContent flips one menu entry
 * between its two icon and title pairs and redraws just that row.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftInfoSeed;
import com.dorranix.live.data.bean.mall.ErbanNoLibraryBeanSeed;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.ui.page.report.ReportInfoBeanSeed;

import java.util.LinkedHashMap;

/**
 * One adapter class serves several lists. itemType picks the binding and item casts in bind,
 * so the layout, diff callback and item class passed in must match it.
 */
public final class RoomMoreAdapter extends BindingListAdapter {
    // Selects which item binding this adapter instance handles.
    public final int itemType;
    /** Report photos (itemType 5): told when the add cell is tapped and when a photo's delete icon is. */
    public ReportPhotoPicker getAddCallback() {
        return (ReportPhotoPicker) itemDiffer;
    }

    /** A tap on a cell (the add cell opens the picker, a photo opens the viewer) reaches it as a row tap. */
    public void setAddCallback(ReportPhotoPicker callback) {
        itemDiffer = callback;
    }
    public ReportPhotoPicker removeCallback;

    public RoomMoreAdapter(Context context) {
        // Fixed to the room menu case: itemType 0 with the orange room-more item layout.
        super(context, R.layout.adapter_room_more_item_orange, new ItemDiffCallback(5));
        itemType = 0;
    }

    /**
     * itemType values 0 to 5 select a specific case, and any other value falls to the report
     * reason branch.
     */
    public RoomMoreAdapter(Context context, int layoutId, ItemCallback diffCallback, int itemType) {
        super(context, layoutId, diffCallback);
        this.itemType = itemType;
    }

    @Override
    public final void bind(ViewDataBinding h, Object o, RecyclerView.ViewHolder holder) {
        // Each case casts both the binding and the item without checks, so a mismatched instance
        // throws ClassCastException on its first bind.
        switch (itemType) {
            case 0: {
                RoomMoreItemBinding binding = (RoomMoreItemBinding) h;
                RoomMoreItemBeanRspSeed bean = (RoomMoreItemBeanRspSeed) o;
                TextView tvRoomMoreItemTitle = binding.tvRoomMoreItemName;
                // showSecContent picks the secondary icon and title and is toggled through
                // updateSecContent; an unknown icon id resolves to 0, which leaves the image
                // empty.
                if (bean.isShowSecContent()) {
                    binding.ivRoomMoreItem.setImageResource(getIconResId(bean.getSecSrcId()));
                    tvRoomMoreItemTitle.setText(bean.getSecTitle());
                } else {
                    binding.ivRoomMoreItem.setImageResource(getIconResId(bean.getSrcId()));
                    tvRoomMoreItemTitle.setText(bean.getTitle());
                }
                return;
            }
            case 1: {
                CountryItemBinding binding = (CountryItemBinding) h;
                CountryInfoSeed country = (CountryInfoSeed) o;
                // The country layout also carries "more" views, so every visibility is set
                // explicitly to undo whatever a recycled row showed.
                binding.countryIcon.setVisibility(View.VISIBLE);
                binding.moreIcon.setVisibility(View.GONE);
                TextView tvCountryName = binding.countryName;
                tvCountryName.setVisibility(View.VISIBLE);
                binding.moreText.setVisibility(View.GONE);
                AppCompatImageView ivCountryIcon = binding.countryIcon;
                ivCountryIcon.setImageResource(country.getCountryIcon());
                tvCountryName.setText(country.getCountry());
                LinkedHashMap map = LiveViewBinder.countryMap;
                // The flag helper gets both views and the country code after the plain icon and
                // name are set.
                LiveViewBinder.bindCountryFlag(ivCountryIcon, tvCountryName, country.getCountryCode());
                return;
            }
            case 2: {
                MallVipItemBinding binding = (MallVipItemBinding) h;
                ErbanNoLibraryBeanSeed bean = (ErbanNoLibraryBeanSeed) o;
                binding.setBean(bean);
                ImageView ivDiscountTag = binding.goldTipsIcon;
                ImageView ivLevel = binding.vipIcon;
                TextView tvOriginalPrice = binding.goldOldText;
                // 16 = strike-through text flag
                tvOriginalPrice.getPaint().setFlags(16);
                View layoutRoot = binding.container;
                // Both branches set a background because recycled rows may carry the other state.
                if (bean.isSelect()) {
                    layoutRoot.setBackgroundResource(R.drawable.banana_bg_white_coner_blue);
                } else {
                    layoutRoot.setBackgroundResource(R.drawable.apple_bg_white);
                }
                bean.getRuleLevel();
                // The level drawable is found by name, so level 3 looks up
                // "raspberry_ic_erban_no_level_03"; getIdentifier returns 0 when no such drawable
                // exists.
                ivLevel.setImageResource(ivLevel.getResources()
                        .getIdentifier("raspberry_ic_erban_no_level_0" + bean.getRuleLevel(), "drawable",
                                ivLevel.getContext().getPackageName()));
                TextView tvPrice = binding.numberPriceText;
                // Only a flag of exactly 1 shows the discounted price with the original gold
                // struck through beside the tag; any other value shows plain gold and hides both.
                if (bean.getDiscountFlag() == 1) {
                    tvPrice.setText("" + bean.getDiscountGold());
                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    ivDiscountTag.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setText("" + bean.getGold());
                } else {
                    tvPrice.setText("" + bean.getGold());
                    tvOriginalPrice.setVisibility(View.GONE);
                    ivDiscountTag.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                GiftItemBinding binding = (GiftItemBinding) h;
                GiftInfoSeed gift = (GiftInfoSeed) o;
                binding.setGift(gift);
                return;
            }
            case 4: {
                RoomPkInfoBinding binding = (RoomPkInfoBinding) h;
                RoomPkInfoBeanSeed pkInfo = (RoomPkInfoBeanSeed) o;
                binding.setPkInfo(pkInfo);
                // Remaining time is end time minus the current time in milliseconds, computed once
                // per bind, so the text changes only when the row is bound again.
                String countdown = ListUtils.formatCountdown(pkInfo.getEndTime() - System.currentTimeMillis());
                binding.pkTimeText.setText(countdown);
                // The two avatars and the creator action share one listener class, told apart by
                // 0, 1 and 2, each holding this pkInfo and holder.
                binding.creatorAvatarView.setOnClickListener(new PkItemClickListener(this, pkInfo, holder, 0));
                binding.receiverAvatarView.setOnClickListener(new PkItemClickListener(this, pkInfo, holder, 1));
                // The signed-in user's uid comes from UserSession through ServiceLocator.
                long currentUid = ServiceLocator.get(UserSession.class).getCurrentUid();
                long creatorUid = pkInfo.getCreatorUid();
                View actionCreator = binding.advanceClosureText;
                // Only the PK creator sees this action
                if (currentUid == creatorUid) {
                    actionCreator.setVisibility(View.VISIBLE);
                } else {
                    actionCreator.setVisibility(View.GONE);
                }
                // The listener is attached even when the view is hidden; a GONE view gets no taps.
                actionCreator.setOnClickListener(new PkItemClickListener(this, pkInfo, holder, 2));
                return;
            }
            case 5: {
                ReportPicItemBinding binding = (ReportPicItemBinding) h;
                String photo = (String) o;
                ImageView ivPhoto = binding.ivReportPic;
                ImageView ivDelete = binding.ivDelete;
                // "add" marks the placeholder cell for picking a new photo
                if (photo.equals("add")) {
                    // The add cell cannot be deleted, so its delete icon is hidden.
                    ivDelete.setVisibility(View.GONE);
                    ivPhoto.setImageResource(R.mipmap.img_sweet_ic_report_add_photo);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    // Five points become pixels at 72 points per inch, rounded: at an xdpi of 320,
                    // 5 × 320 / 72 = 22.2, plus 0.5, truncates to 22.
                    int radius = (int) (5.0F * AppContextHolder.getContext().getResources().getDisplayMetrics().xdpi / 72.0F + 0.5);
                    Context context = this.context;
                    // If SdkBridge rejects the context or view, no load starts and the view keeps
                    // its previous image.
                    if (SdkBridge.isValidImageTarget(context, ivPhoto)) {
                        (Glide.with(context).asDrawable()
                                .load(SdkBridge.normalizeUrl(photo))).placeholder(R.drawable.ic_default_avatar)
                                .transform(new CenterCrop(), new RoundedCorners(radius))
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivPhoto);
                    }
                }
                // The delete listener is set for every cell, including the add cell whose icon is
                // hidden.
                ivDelete.setOnClickListener(new AdapterClickListener(this, 18, photo, holder));
                return;
            }
            default: {
                // Reached for every itemType outside 0 to 5.
                ReportItemBinding binding = (ReportItemBinding) h;
                ReportInfoBeanSeed reason = (ReportInfoBeanSeed) o;
                binding.setReportInfo(reason);
                ImageView ivSelect = binding.mboundView1;
                // The check icon follows the reason's select flag in both directions so recycled
                // rows do not keep a stale mark.
                if (reason.isSelect()) {
                    ivSelect.setImageResource(R.mipmap.img_durian_icon_report_selected);
                } else {
                    ivSelect.setImageResource(R.mipmap.img_durian_icon_report_normal);
                }
                return;
            }
        }
    }

    /**
     * Maps a menu entry's icon id string to a bundled drawable; null or any unlisted id returns 0.
     * Used for both the primary and the secondary id in the room menu case.
     */
    public static int getIconResId(String srcId) {
        if (srcId == null) {
            return 0;
        }
        switch (srcId) {
            case "create_room_activity_ac":
                return R.drawable.ic_room_more_item_create_room_activity_ac;
            case "edit_ed":
                return R.drawable.ic_room_more_item_edit_ed;
            case "exchange_ex":
                return R.drawable.ic_room_more_item_exchange_ex;
            case "black_list":
                return R.drawable.ic_room_more_item_black_list;
            case "free_mic":
                return R.drawable.ic_room_more_item_free_mic;
            case "kick_list":
                return R.drawable.ic_room_more_item_kick_list;
            case "locked_lo":
                return R.drawable.ic_room_more_item_locked_lo;
            case "unchat":
                return R.drawable.ic_room_more_item_unchat;
            case "uncharm":
                return R.drawable.ic_room_more_item_uncharm;
            case "clear_msg_ms":
                return R.drawable.ic_room_more_item_clear_msg_ms;
            case "chat":
                return R.drawable.ic_room_more_item_chat;
            case "charm":
                return R.drawable.ic_room_more_item_charm;
            case "theme":
                return R.drawable.ic_room_more_item_theme;
            case "line_up":
                return R.drawable.ic_room_more_item_line_up;
            case "decorations":
                return R.drawable.ic_room_more_item_decorations;
            case "mic_settings":
                return R.drawable.ic_room_more_item_mic_settings;
            case "music_mu":
                return R.drawable.ic_room_more_item_music_mu;
            case "mute_list":
                return R.drawable.ic_room_more_item_mute_list;
            case "unlock_un":
                return R.drawable.ic_room_more_item_unlock_un;
        }
        return 0;
    }

    public void updateSecContent(int position, boolean showSecContent) {
        // Positions at or past the list size are ignored.
        if (position >= this.helper.getCurrentList().size()) {
            return;
        }
        ((RoomMoreItemBeanRspSeed) this.helper.getCurrentList().get(position)).setShowSecContent(showSecContent);
        notifyItemChanged(position);
    }
}
