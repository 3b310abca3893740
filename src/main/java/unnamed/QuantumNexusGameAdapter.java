/*
 * Handles QuantumNexus SDK callbacks for one game view. Close, room-closed and sound callbacks
 * each wrap a GameViewAction and hand it to runOnMainThread. The two load callbacks hide the
 * loading display of the view's listener. The remaining callbacks do nothing.
 */
package unnamed;

import com.allevo.game.quantumnexussdk.QuantumNexusGameView;

import net.quantumnexus.sdk.QuantumNexusApiExtended;

public final class QuantumNexusGameAdapter implements QuantumNexusApiExtended {

    public final QuantumNexusGameView gameView;

    public QuantumNexusGameAdapter( QuantumNexusGameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public final void closeGame() {
        QuantumNexusGameView view = this.gameView;
        // closeGame and onCloseRoomComplete differ only in the code given to GameViewAction, 0
        // here and 1 there.
        QuantumNexusGameView.runOnMainThread(view, new GameViewAction(view, 0));
    }

    @Override
    public final void gameEvent( String str,  String str2) {
    }

    @Override
    public final void loadGameProgress(float f2) {
        // The listener is read on each call; while it is null, progress reports do nothing.
        GameEventListener callback = this.gameView.gameEventListener;
        if (callback != null) {
            // The callback must be a GameView; any other type throws ClassCastException.
            GameView halfGameView = (GameView) callback;
            // The first progress report counts as load finished: the loading animation is hidden
            // once, while it still shows.
            if (halfGameView.isLoadingVisible) {
                halfGameView.hideLoading();
            }
        }
    }

    @Override
    public final void onCloseRoomComplete() {
        QuantumNexusGameView view = this.gameView;
        QuantumNexusGameView.runOnMainThread(view, new GameViewAction(view, 1));
    }

    @Override
    public final void onHelp() {
    }

    @Override
    public final void onLoadComplete() {
        // As in loadGameProgress, a null listener makes this call do nothing.
        GameEventListener callback = this.gameView.gameEventListener;
        if (callback != null) {
            GameView halfGameView = (GameView) callback;
            // Unlike loadGameProgress, this hides the loading even when it is already hidden.
            halfGameView.hideLoading();
        }
    }

    @Override
    public final void onNotLeave() {
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onSitDown() {
    }

    @Override
    public final void onSitDownFailed() {
    }

    @Override
    public final void onStandUp() {
    }

    @Override
    public final void pay() {
    }

    @Override
    public final void sound(final double d2, final double d3) {
        QuantumNexusGameView view = this.gameView;
        // Both doubles are captured in the action and used when it runs on the main thread, not
        // here.
        QuantumNexusGameView.runOnMainThread(view, new GameViewAction(view, d2, d3));
    }
}
