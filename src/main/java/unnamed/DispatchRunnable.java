/*
 * Runs one of several unrelated deferred actions picked by an opcode, using a stored target object
 * and integer argument. The target is cast to the type its opcode expects, so a mismatched target
 * throws ClassCastException. Opcodes other than 0, 1, 2, 3 and 5 do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.core.reddot.ConfigDetailedSeedInfo;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.library.ui.me.shopping.activity.DressUpMallActivityKiwi;
import com.dorranix.live.library.ui.me.shopping.adapter.DressUpListAdapter;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.text.MessageFormat;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final int index;

    public DispatchRunnable(Object target, int index, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        int index = this.index;
        Object target = this.target;
        switch (opcode) {
            case 0:
                // Opcode 0 shows the price and preview for the adapter item at index. It does
                // nothing when there is no listener or no item.
                DressUpListAdapter fig = (DressUpListAdapter) target;
                DressListener listener = fig.dressListener;
                if (listener != null) {
                    DressUpBeanSeed item = (DressUpBeanSeed) fig.getItem(index);
                    if (item != null) {
                        // Makes a gone (8) price layout visible (0) before filling it.
                        if (listener.priceLayout.getVisibility() == 8) {
                            listener.priceLayout.setVisibility(0);
                        }
                        listener.priceText.setText(MessageFormat.format("{0}/{1}天",
                                item.getGoldPrice(), item.getEffectiveTime()));
                        DressUpMallActivityKiwi activity = listener.activity;
                        // The head-wear preview loads only for view type 0 with a host activity
                        // and a non-empty picture URL.
                        if (activity != null && listener.viewType == 0) {
                            String picUrl = item.getPicUrl();
                            if (TextUtils2.isNotEmpty(picUrl)) {
                                ImageView headWearImage = activity.headWearImage;
                                if (headWearImage != null) {
                                    ImageLoader.loadImage(activity, picUrl, headWearImage);
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                ConfigRequests.preloadSvga((ConfigDetailedSeedInfo) target, index);
                break;
            case 2:
                ((RecyclerView) target).scrollToPosition(index);
                break;
            case 3:
                ((IRongCoreCallback.CreateGroupCallback) target).onSuccess(IRongCoreEnum.CoreErrorCode.valueOf(index));
                break;
            case 5:
                ((IRongCoreCallback.PageResultCallback) target).onError(IRongCoreEnum.CoreErrorCode.valueOf(index));
                break;
        }
    }
}
