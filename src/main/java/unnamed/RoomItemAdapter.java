/*
 * RecyclerView adapter with two item styles chosen by the view type given at construction: room PK
 * invitations and room "more" game entries. The constructor picks the layout and the diff callback
 * argument from that type. bind then fills each row by casting the binding and item to the
 * matching classes. PK rows change their button text, style and click mode depending on whether
 * the current user created the PK. Game rows pick an icon from a local mipmap resource and fall
 * back to loading the item's icon URL.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.data.bean.room.RoomMoreItemBeanRspSeed;
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed;

public final class RoomItemAdapter extends BindingListAdapter {
    public final Context adapterContext;
    public final int viewType;

    public RoomItemAdapter(Context context, int i) {
        // A type of 1 gets the game item layout and diff argument 19. Every other type gets the PK
        // wait layout and 12.
        super(context, i == 1 ? R.layout.adapter_room_game_item_v2_lemon : R.layout.adapter_room_pk_wait_item_olive, new ItemDiffCallback(i == 1 ? 19 : 12));
        this.viewType = i;
        this.adapterContext = context;
    }

    @Override
    public final void bind(androidx.databinding.ViewDataBinding binding, Object item, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        int i = this.viewType;
        Context context = this.adapterContext;
        switch (i) {
            case 0:
                RoomPkAcceptBinding pkBinding = (RoomPkAcceptBinding) binding;
                RoomPkInfoBeanSeed roomPkInfoBeanSeed = (RoomPkInfoBeanSeed) item;
                // The getClass calls throw NullPointerException right away if the binding or item
                // is null.
                pkBinding.getClass();
                roomPkInfoBeanSeed.getClass();
                pkBinding.setPkInfo(roomPkInfoBeanSeed);
                UserService userService = ServiceLocator.get(UserService.class);
                long userId = userService.getUserId();
                long creatorUid = roomPkInfoBeanSeed.getCreatorUid();
                TextView textView = pkBinding.tvAcceptPk;
                Context context2 = this.context;
                // The creator of the PK sees a Cancel button in the light-blue style, and its
                // click listener uses mode 0. Everyone else sees an Accept button with the image
                // background, and its listener uses mode 1. Text comes from adapterContext, while
                // drawables and colors come from the inherited context field.
                if (userId == creatorUid) {
                    textView.setText(context.getString(R.string.hami_cancel));
                    textView.setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.peach_shape_77caff_20dp));
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.color_77CAFF_pear));
                    textView.setOnClickListener(new PkItemClickListener(this, roomPkInfoBeanSeed, holder, 0));
                    return;
                }
                textView.setText(context.getString(R.string.bell_pk_main_accept));
                textView.setBackground(androidx.core.content.ContextCompat.getDrawable(context2, R.mipmap.img_passion_wait_pk_botton));
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context2, R.color.white_kiwi));
                textView.setOnClickListener(new PkItemClickListener(this, roomPkInfoBeanSeed, holder, 1));
                return;
            default:
                AdapterRoomGameItemV2Binding gameBinding = (AdapterRoomGameItemV2Binding) binding;
                RoomMoreItemBeanRspSeed roomMoreItemBeanRspSeed = (RoomMoreItemBeanRspSeed) item;
                gameBinding.getClass();
                TextView textView2 = gameBinding.tvTitle;
                ImageView imageView = gameBinding.ivIcon;
                roomMoreItemBeanRspSeed.getClass();
                // Secondary content uses secSrcId and secTitle, and if no mipmap matches, the icon
                // is left as it was. The primary path uses srcId and title, and if no mipmap
                // matches, it loads the icon URL with the default avatar as both placeholders.
                if (roomMoreItemBeanRspSeed.isShowSecContent()) {
                    int identifier = context.getResources().getIdentifier(CommonUtils2.concatTwo("img_im_ic_room_item_", roomMoreItemBeanRspSeed.getSecSrcId()), "mipmap", context.getPackageName());
                    // getIdentifier returns 0 when no resource has the built name, so 0 means
                    // there is no bundled icon.
                    if (identifier != 0) {
                        imageView.setImageResource(identifier);
                    }
                    textView2.setText(roomMoreItemBeanRspSeed.getSecTitle());
                } else {
                    int identifier2 = context.getResources().getIdentifier(CommonUtils2.concatTwo("img_im_ic_room_item_", roomMoreItemBeanRspSeed.getSrcId()), "mipmap", context.getPackageName());
                    if (identifier2 != 0) {
                        imageView.setImageResource(identifier2);
                    } else {
                        SdkBridge.loadImageWithPlaceholders(imageView.getContext(), roomMoreItemBeanRspSeed.getIcon(), gameBinding.ivIcon, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, -1);
                    }
                    textView2.setText(roomMoreItemBeanRspSeed.getTitle());
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the new tag takes no space unless the
                // game is flagged as new.
                gameBinding.newTag.setVisibility(roomMoreItemBeanRspSeed.isNewGame() ? 0 : 8);
        }
    }
}
