/*
 * Shows picked media as RecyclerView cells, followed by an add cell while the list holds fewer
 * entries than maxCount. Position decides the kind of cell: the index equal to items.size() is the
 * add cell (type 1) and each lower index is a media cell (type 2), both built from one layout and
 * one holder. Media cells show a thumbnail, a delete icon and a duration label for video or audio.
 * Click handlers are separate classes that are given this adapter.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.wallet.activity.ChargeFeedbackActivityApricot;

import java.util.ArrayList;

public final class ImageGridAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own list, filled once from the caller's list, so later changes to the caller's
     * list do not show here.
     */
    public final ArrayList items = new ArrayList();
    public final LayoutInflater inflater;
    /**
     * The add cell shows only while items holds fewer entries than this.
     */
    public int maxCount = 9;
    /**
     * When this is null, media cells get no click handler on the whole item.
     */
    public TaggedDispatcher listener;

    public ImageGridAdapter(ChargeFeedbackActivityApricot activity, ArrayList arrayList) {
        this.inflater = LayoutInflater.from(activity);
        this.items.addAll(arrayList);
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        // With 3 items and maxCount 9 the count is 4 and position 3 is the add cell; with 9 items
        // the count is 9 and no add cell appears.
        if (arrayList.size() < this.maxCount) {
            return arrayList.size() + 1;
        }
        return arrayList.size();
    }

    @Override
    public final int getItemViewType(int n) {
        // Positions stay below getItemCount, so n equals items.size() only when the add cell
        // exists.
        if (n == this.items.size()) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder)holder;
        if (this.getItemViewType(position) == 1) {
            memberViewHolder.avatarView.setImageResource(R.mipmap.img_strawberry_ic_recharge_image_add);
            memberViewHolder.avatarView.setOnClickListener(new ClickDispatcher6(this, 11));
            // INVISIBLE keeps the delete icon's space while hiding it; holders are shared by both
            // kinds of cell, so the media branch makes it VISIBLE again.
            memberViewHolder.levelView.setVisibility(View.INVISIBLE);
            return;
        }
        ImageView deleteView = memberViewHolder.levelView;
        ImageView thumbView = memberViewHolder.avatarView;
        TextView durationView = memberViewHolder.nameText;
        deleteView.setVisibility(View.VISIBLE);
        memberViewHolder.levelView.setOnClickListener(new MultiActionClickListener(this, memberViewHolder, position));
        LocalMedia localMedia = (LocalMedia)this.items.get(position);
        int chooseModel = localMedia.getChooseModel();
        String availablePath = localMedia.getAvailablePath();
        long duration = localMedia.getDuration();
        // 0 and 8 are View.VISIBLE and View.GONE, so the label shows for video MIME types and is
        // removed otherwise, and the audio check below forces it back on.
        durationView.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType()) ? 0 : 8);
        if (chooseModel == SelectMimeType.ofAudio()) {
            durationView.setVisibility(View.VISIBLE);
            durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
        } else {
            durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
        }
        durationView.setText(DateUtils.formatDurationTime(duration));
        if (chooseModel == SelectMimeType.ofAudio()) {
            // Audio gets a fixed placeholder image and no Glide load.
            thumbView.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(memberViewHolder.itemView.getContext());
            // Content paths of unedited media are loaded as a Uri, everything else by path
            Object model = availablePath;
            if (PictureMimeType.isContent(availablePath) && !localMedia.isCut() && !localMedia.isCompressed()) {
                model = Uri.parse(availablePath);
            }
            // Crops to fill the cell, shows a colour resource until the image loads, and keeps
            // both source and transformed data in the disk cache.
            requestManager.load(model).centerCrop().placeholder(R.color.cherry_app_color_f6).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(thumbView);
        }
        if (this.listener != null) {
            memberViewHolder.itemView.setOnClickListener(new ClickDispatcher3(26, this, memberViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false lets the parent supply layout parameters while RecyclerView does the
        // attaching; viewType is ignored because both kinds share this layout.
        View view = this.inflater.inflate(R.layout.gv_filter_image_apricot, viewGroup, false);
        MemberViewHolder memberViewHolder = new MemberViewHolder(view);
        // The holder's fields are set only here, after construction, so binding depends on these
        // three lookups.
        memberViewHolder.avatarView = view.findViewById(R.id.fiv);
        memberViewHolder.levelView = view.findViewById(R.id.iv_del);
        memberViewHolder.nameText = view.findViewById(R.id.tv_duration);
        return memberViewHolder;
    }
}
