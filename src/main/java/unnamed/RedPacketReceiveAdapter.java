/*
 * List adapter that renders each red-packet receive record into the item_red_packet_receive row:
 * avatar, user name, receive time, gender badge, and a coin line made of the received gold number
 * followed by a localized string. It takes its activity and its strings from the owning
 * OpenRedPacketDialog.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.model.ReceiveRedPacketModelSeed;

import java.util.LinkedHashMap;
import java.util.List;

public final class RedPacketReceiveAdapter extends BaseListAdapter {
    public final OpenRedPacketDialog fragment;

    public RedPacketReceiveAdapter(OpenRedPacketDialog dialog, androidx.fragment.app.FragmentActivity fragmentActivity, List list) {
        // The row layout is fixed here; the list passed in goes to BaseListAdapter.
        super(fragmentActivity, list, R.layout.item_red_packet_receive_ewjime_veja);
        this.fragment = dialog;
    }

    @Override
    public final void convert(ViewCacheHolder cacheHolder, Object obj) {
        // Each item must be a DetailBean, or the cast throws ClassCastException.
        ReceiveRedPacketModelSeed.DetailBean detailBean = (ReceiveRedPacketModelSeed.DetailBean) obj;
        OpenRedPacketDialog dialog = this.fragment;
        // Loads the head image with the dialog's activity, passing ic_default_avatar_circle as the
        // drawable resource.
        ImageLoader.load(dialog.getActivity(), detailBean.getHeadImg(), (ImageView) cacheHolder.getView(R.id.iv_avatar), R.drawable.ic_default_avatar_circle);
        ((TextView) cacheHolder.getView(R.id.tv_user_name)).setText(detailBean.getUserName());
        ((TextView) cacheHolder.getView(R.id.tv_time)).setText(detailBean.getReceiverTime());
        LinkedHashMap map = LiveViewBinder.colorCache;
        // Only the gender is passed, with null as the second argument.
        LiveViewBinder.bindGenderBadge((ImageView) cacheHolder.getView(R.id.iv_gender), null, detailBean.getGender());
        ((TextView) cacheHolder.getView(R.id.tv_coin)).setText(detailBean.getReceiveGoldNum() + dialog.getString(R.string.hami_red_packet_09));
    }
}
