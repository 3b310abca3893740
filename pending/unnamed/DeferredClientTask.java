/*
 * Packs three deferred calls into one class, selected by kind, which is fixed by the constructor
 * that ran. Kind 0 is an image-engine callback: onComplete posts engine.GvNgvgH with the result
 * map to the ImageView's thread. Kinds 1 and 2 are NativeClient actions: action() calls QmvHKK or
 * vQGGgNNm with the stored arguments. The four Object fields mean different things per kind, so
 * each reader must cast them by kind.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitMediaInterceptor;
import io.rong.imlib.IOperationCallbackEx;
import io.rong.imlib.IPageResultCallback;
import io.rong.imlib.NativeClient;
import io.rong.imlib.model.PagingQueryOption;
import io.rong.imlib.thread.IAction;

import java.util.Map;

public final class DeferredClientTask implements KitMediaInterceptor.Callback, IAction {
    /**
     * Set to 0 by the engine constructor, 1 by the String constructor and 2 by the array
     * constructor.
     */
    public final int kind;
    public final Object receiver;
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object lastArg;
    public final int intArg;
    public DeferredClientTask(NativeClient client, int i, int[] iArr, PagingQueryOption option, IPageResultCallback callback) {
        this.kind = 2;
        this.receiver = client;
        this.intArg = i;
        this.primaryArg = iArr;
        this.secondaryArg = option;
        this.lastArg = callback;
    }

    @Override
    public final void onComplete(Object result) {
        GlideKitImageEngine engine = (GlideKitImageEngine) this.receiver;
        ImageView imageView = (ImageView) this.primaryArg;
        Context context = (Context) this.secondaryArg;
        String url = (String) this.lastArg;
        Map map = (Map) result;
        int value = this.intArg;
        // View.post queues the call on the view's UI thread instead of running it on the caller's
        // thread.
        imageView.post(() -> engine.GvNgvgH(context, url, map, imageView, value));
    }

    @Override
    public final void action() {
        // The cast happens before the switch, so action() must only run on kinds 1 and 2. A kind 0
        // receiver would throw ClassCastException here.
        NativeClient client = (NativeClient) this.receiver;
        switch (this.kind) {
            case 1:
                client.QmvHKK((String) this.lastArg, this.intArg, (String) this.primaryArg, (IOperationCallbackEx) this.secondaryArg);
                return;
            default:
                client.vQGGgNNm(this.intArg, (int[]) this.primaryArg, (PagingQueryOption) this.secondaryArg, (IPageResultCallback) this.lastArg);
                return;
        }
    }

    public DeferredClientTask(NativeClient client, String k, int i, String str, IOperationCallbackEx e) {
        this.kind = 1;
        this.receiver = client;
        this.lastArg = k;
        this.intArg = i;
        this.primaryArg = str;
        this.secondaryArg = e;
    }

    public DeferredClientTask(GlideKitImageEngine engine, ImageView imageView, Context context, String str, int i) {
        this.kind = 0;
        this.receiver = engine;
        this.primaryArg = imageView;
        this.secondaryArg = context;
        this.lastArg = str;
        this.intArg = i;
    }
}
