package unnamed;

import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.HashMap;
import java.util.Map;

/**
 * The subscribe button of a room activity row (SubscriptionAdapter): subscribes to the activity, or
 * cancels the subscription when it is already on (attention 1), through /roomActivity/v3/sub; the
 * reply (StateHolder2) flips the row's icon and count.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final BindingListAdapter adapter;
    public final ActivityInfo activityInfo;
    public final AdapterRoomActivityListItemLayoutBinding viewHolder;

    public ClickListener2(BindingListAdapter adapter, ActivityInfo activityInfo, AdapterRoomActivityListItemLayoutBinding viewHolder) {
        this.adapter = adapter;
        this.activityInfo = activityInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        HashMap<String, String> params = ParamMapFactory.createParams();
        params.put("aid", String.valueOf(activityInfo.getId()));
        params.put("type", activityInfo.getAttention() == 1 ? "2" : "1");
        Map headers = MiscUtils.getSignHeader(MiscUtils2.tokenPrefix, "/roomActivity/v3/sub", OkHttpManagerCherry.getInstance(), null, params);
        ((LiveApi) ApiClient.getLiveApi()).subscribeActivity(params, headers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new StateHolder2(this, 0));
    }
}
