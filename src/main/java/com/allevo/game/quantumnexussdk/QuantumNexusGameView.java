/*
 * Hosts a game inside a FrameLayout. The constructor adds a full-size child container and installs
 * default game-API and sound-bridge objects, and the setters replace these but never store null.
 * Game lists, the current game id and the current game name are read straight from the static
 * QuantumNexusSDK calls, and the lists are mapped to NamedId values by convertGameInfos.
 * runOnMainThread lets callers on other threads run work on the UI thread through this view's
 * main-looper Handler.
 */
package com.allevo.game.quantumnexussdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import net.quantumnexus.sdk.QuantumGameInfo;
import net.quantumnexus.sdk.QuantumNexusApiExtended;
import net.quantumnexus.sdk.QuantumNexusSDK;
import net.quantumnexus.sdk.QuantumNexusWebViewBridgeListener;

import unnamed.ActionRunnable;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GameEventListener;
import unnamed.NamedId;
import unnamed.ObjectsUtil;
import unnamed.QuantumNexusGameAdapter;
import unnamed.ValueProvider3;
import unnamed.ViewTextHelper;

public final class QuantumNexusGameView extends FrameLayout {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout gameContainer;
    /**
     * Bound to the main Looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public GameEventListener gameEventListener;
    public QuantumNexusApiExtended activeGameApi;
    public WebView currentWebView;
    public QuantumNexusWebViewBridgeListener soundBridgeListener;

    public QuantumNexusGameView(Context context, AttributeSet attributeSet, int flags) {
        super(context, attributeSet, flags);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setId(View.generateViewId());
        this.gameContainer = frameLayout;
        this.activeGameApi = new QuantumNexusGameAdapter(this);
        this.soundBridgeListener = new ViewTextHelper(15);
        // -1 is MATCH_PARENT for both width and height, so the container always fills this view.
        addView(this.gameContainer, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void setGameEventListener(GameEventListener gameEventListener) {
        this.gameEventListener = gameEventListener;
    }

    public final FrameLayout getGameContainer() {
        return this.gameContainer;
    }

    public final WebView getCurrentWebView() {
        return this.currentWebView;
    }

    /**
     * A null argument is replaced by a new QuantumNexusGameAdapter bound to this view, so passing
     * null restores the same kind of default the constructor installs.
     */
    public final void setActiveGameApi(QuantumNexusApiExtended apiExtended) {
        if (apiExtended == null) {
            apiExtended = new QuantumNexusGameAdapter(this);
        }
        this.activeGameApi = apiExtended;
    }

    /**
     * Follows the same null rule as setActiveGameApi: null installs a new ViewTextHelper built as
     * in the constructor.
     */
    public final void setSoundBridgeListener(QuantumNexusWebViewBridgeListener quantumNexusWebViewBridgeListener) {
        if (quantumNexusWebViewBridgeListener == null) {
            quantumNexusWebViewBridgeListener = new ViewTextHelper(15);
        }
        this.soundBridgeListener = quantumNexusWebViewBridgeListener;
    }

    /**
     * Reads the SDK's list again on each call instead of caching it.
     */
    public final List<NamedId> getGameList() {
        return convertGameInfos(QuantumNexusSDK.getGameList());
    }

    public final List<NamedId> getActiveGameList() {
        return convertGameInfos(QuantumNexusSDK.getActiveGameList());
    }

    public final int getCurrentGameId() {
        return QuantumNexusSDK.getGameID();
    }

    public final String getCurrentGameName() {
        return QuantumNexusSDK.getGameName();
    }

    /**
     * On the main thread the action runs synchronously before this returns. From any other thread
     * it is only posted, so the caller must not assume it has finished.
     */
    public static final void runOnMainThread(QuantumNexusGameView view, ValueProvider3 actionCallable) {
        if (ObjectsUtil.areEqual((Object) Looper.myLooper(), (Object) Looper.getMainLooper())) {
            actionCallable.invoke();
        } else {
            view.mainHandler.post(new ActionRunnable(actionCallable, 1));
        }
    }

    public QuantumNexusGameView(Context context) {
        this(context, null, 0, 6, null);
    }

    public QuantumNexusGameView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Bits set in the mask select the default value for the matching parameter.
    public QuantumNexusGameView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // The one-argument constructor passes mask 6 (bits 2 and 4), so attributeSet becomes null
        // and flags becomes 0. The two-argument constructor passes 4, which keeps attributeSet and
        // defaults only flags to 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? DEFAULT_FLAGS : i);
    }

    /**
     * Maps each element in order to one NamedId. A null element becomes id 0 with name "", and a
     * null name also becomes "". Example: [null, {gameId 7, name null}] gives (0, "") and (7, "").
     */
    public static List<NamedId> convertGameInfos(List<QuantumGameInfo> list) {
        ArrayList<NamedId> arrayList;
        if (list != null) {
            arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
            for (QuantumGameInfo next : list) {
                String str;
                arrayList.add(new NamedId(
                    next != null ? next.gameId : DEFAULT_FLAGS, 
                    (next != null && (str = next.name) != null) ? str : ""));
            }
        } else {
            arrayList = null;
        }
        // A null input returns the shared immutable EmptyList instead of null, while a non-null
        // input returns a new mutable ArrayList. Callers that add to the result must copy it
        // first.
        return arrayList == null ? (List) EmptyList.INSTANCE : arrayList;
    }
}
