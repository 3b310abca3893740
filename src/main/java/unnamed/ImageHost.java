package unnamed;

import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.ui.widget.avatar.AvatarImageView;

/**
 * One name shared by several small holders, told apart by kind. Kind 12 holds the views of a
 * sent happy-bag record row (item_user_sent_happy_bag_record). Kind 1 is a component container
 * handed to a component factory: the component being built and the key it is provided under.
 * Kind 0 is a plain holder whose owner fills the fields it uses (a screen's search field or
 * pager, a loader with its url and executor, a timer with its listener) and that hands image
 * load results on to its listener.
 */
public class ImageHost {

    /** Receives what a kind-0 host is told about image loads. */
    public interface Listener {
        void onImageLoaded(long requestId, String key, boolean isCached, Bitmap bitmap, int sampleSize, boolean retry);

        void onImageCancelled(long requestId, boolean removed);

        void onChanged(long id, boolean finished);
    }

    public final int kind;

    // kind 12: sent happy-bag record row
    public Object rootLayout;
    public Object avatar;
    public Object returnCoinLayout;
    public Object coinNumView;
    public Object dateView;
    public Object returnCoinView;
    public Object roomNameView;

    // kind 1: component container
    public Object component;
    public Object providerKey;

    // kind 0: filled by the owner
    public Object searchInput;
    public Object viewPager;
    public Object loader;
    public Object url;
    public Object executor;
    public Object timer;
    public Object listener;
    public Object keyRegistry;

    public ImageHost() {
        this.kind = 0;
    }

    public ImageHost(LinearLayout rootLayout, AvatarImageView avatar, LinearLayout returnCoinLayout, TextView coinNumView,
                     TextView dateView, TextView returnCoinView, TextView roomNameView, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.returnCoinLayout = returnCoinLayout;
        this.coinNumView = coinNumView;
        this.dateView = dateView;
        this.returnCoinView = returnCoinView;
        this.roomNameView = roomNameView;
    }

    public ImageHost(Object component, Object providerKey) {
        this.kind = 1;
        this.component = component;
        this.providerKey = providerKey;
    }

    public void loadImage(long requestId, String key, boolean isCached, Bitmap bitmap, int sampleSize, boolean retry) {
        if (this.listener instanceof Listener) {
            ((Listener) this.listener).onImageLoaded(requestId, key, isCached, bitmap, sampleSize, retry);
        }
    }

    public void cancelLoad(long requestId, boolean removed) {
        if (this.listener instanceof Listener) {
            ((Listener) this.listener).onImageCancelled(requestId, removed);
        }
    }

    public void notifyChanged(long id, boolean finished) {
        if (this.listener instanceof Listener) {
            ((Listener) this.listener).onChanged(id, finished);
        }
    }

    /** Kind 0: the refreshing list of the screen that owns this host (RcStoreSendActivityExplorePineapple). */
    public Object refreshView;
}
