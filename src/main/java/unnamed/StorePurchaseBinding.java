package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The views of dialog_store_purchase_durian under the names StorePurchaseDialog and its listeners
 * use: buffer is the quantity input, workers the minus and counter the plus button (QuantityClickListener
 * actions 0 and 1), cache the close
 * icon, threadName the rotating halo, running the item picture, dispatcherThread the root (a tap
 * outside the card), pendingKeys the unit price, taskQueue the buy button, responseQueue the tip and
 * handler the total price.
 */
public final class StorePurchaseBinding {
    public final RelativeLayout root;
    public final AppCompatEditText buffer;
    public final ImageView workers;
    public final ImageView cache;
    public final ImageView threadName;
    public final ImageView running;
    public final ImageView counter;
    public final RelativeLayout dispatcherThread;
    public final TextView pendingKeys;
    public final TextView taskQueue;
    public final TextView responseQueue;
    public final TextView handler;

    public StorePurchaseBinding(RelativeLayout root, AppCompatEditText editNumber, ImageView imgAdd, ImageView imgClose,
            ImageView imgLight, ImageView imgPicUrl, ImageView imgSubtraction, RelativeLayout outside, TextView tvGold,
            TextView tvPurchase, TextView tvStoreType, TextView tvTotalPrice) {
        this.root = root;
        this.buffer = editNumber;
        this.workers = imgSubtraction;
        this.cache = imgClose;
        this.threadName = imgLight;
        this.running = imgPicUrl;
        this.counter = imgAdd;
        this.dispatcherThread = outside;
        this.pendingKeys = tvGold;
        this.taskQueue = tvPurchase;
        this.responseQueue = tvStoreType;
        this.handler = tvTotalPrice;
    }
}
