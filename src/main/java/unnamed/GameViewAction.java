/*
 * Runs one of three actions on a QuantumNexusGameView's event listener, chosen by mode, and
 * returns Unit in every case. Mode 0 closes a shown view that is not already closing. Mode 1
 * always calls closeGameView. Other modes only read the uptime clock when a listener is set.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;

import com.allevo.game.quantumnexussdk.QuantumNexusGameView;

public final class GameViewAction implements ValueProvider3 {
	public final int mode;
	public final QuantumNexusGameView view;
	public GameViewAction(QuantumNexusGameView gameView8, int type) {
		this.mode = type;
		this.view = gameView8;
	}

	/**
	 * Both double arguments are ignored. Mode is fixed at 2, which runs the default branch.
	 */
	public GameViewAction(QuantumNexusGameView gameView2, double d1, double d2) {
		this.mode = 2;
		this.view = gameView2;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		QuantumNexusGameView vine = this.view;
		switch(this.mode) {
			case 0: {
				Marker25 listener = vine.gameEventListener;
				// Visibility 0 is View.VISIBLE, so a hidden view or one already closing is left
				// alone.
				if (listener != null && !((GameView)listener).isClosingGameView && ((GameView)listener).getVisibility() == 0) {
					ValueProvider3 cb = ((GameView)listener).onGameCloseComplete;
					// A set onGameCloseComplete callback runs in place of the plain hideIfVisible.
					if (cb == null) {
						((GameView)listener).hideIfVisible();
					} else {
						cb.invoke();
					}

					return unit;
				}

				return unit;
			}

			case 1: {
				Marker25 listener = vine.gameEventListener;
				if (listener != null) {
					((GameView)listener).closeGameView();
				}

				return unit;
			}

			default: {
				if (vine.gameEventListener != null) {
					SystemClock.uptimeMillis();
				}

				return unit;
			}
		}
	}
}
