/*
 * Binds one car entry to a row: the car image and the user's avatar load through ImageLoader, and
 * the nick is set as the user name. A null item returns before any view is touched.
 */
package com.dorranix.live.library.room.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.room.model.GiftCarDTOSModelSeed;

import unnamed.ImageLoader;

public class RoomOnlineUserCarAdapter extends BaseQuickAdapter<GiftCarDTOSModelSeed, BaseViewHolder> {
    
    @Override
    public final void convert(final BaseViewHolder baseViewHolder, GiftCarDTOSModelSeed dTOSModelSeedStarburst) {
        if (null == dTOSModelSeedStarburst){
            return;
        }
        ImageView allurl = (ImageView) baseViewHolder.getView(R.id.im_car);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.img_avatar);

        // The car image falls back to the square default avatar; the user's picture falls back to
        // the round one.
        ImageLoader.load(this.mContext, dTOSModelSeedStarburst.getCarImgUrl(), allurl, R.drawable.ic_default_avatar);
        ImageLoader.load(this.mContext, dTOSModelSeedStarburst.getAvatar(), imageView, R.drawable.ic_default_avatar_circle);

        baseViewHolder.setText(R.id.user_name, dTOSModelSeedStarburst.getNick());
    }

    protected RoomOnlineUserCarAdapter() {
        super(0);
    }
}
