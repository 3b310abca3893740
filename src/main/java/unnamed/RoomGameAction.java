package unnamed;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Deferred live-game action on a {@link RoomFragmentLemon}; {@link #type} selects which
 * action {@link #invoke()} runs for the given game view.
 */
public final class RoomGameAction implements ValueProvider3 {

  public final int type;
  public final RoomFragmentLemon fragment;
  public final GameView gameView;

  public RoomGameAction(RoomFragmentLemon fragment, GameView gameView, int type) {
    this.type = type;
    this.fragment = fragment;
    this.gameView = gameView;
  }

  @Override
  public final Object invoke() {
    // Type 0 closes the view and 1 sends the close request. Type 2 asks the game to exit and 3
    // hides it. Types 4 and 5 confirm before exit or close. Types 6 and 7 reset state after close
    // or exit, and any other type starts leaving.
    RoomFragmentLemon f = fragment;
    GameView view = this.gameView;
    // 8 is View.GONE and 0 is View.VISIBLE, the values used in the setVisibility calls.
    int gone = 8;
    switch (type) {
      case 0:
        f.removeGameView(view, false);
        return Unit.INSTANCE;
      case 1:
        {
          // Runs only while the page is ready, this view is still the current game and no close
          // is under way. Stale actions are dropped.
          if (f.isStateReady() && f.anchorView == view && !f.getClosing()) {
            RoomInfo info = (RoomInfo) f.getRoomMainViewModel().roomLiveData.getValue();
            // Without room info in the view model, the room uid comes from the current room.
            if (info == null) {
              info = RoomChatState.getInstance().currentRoom;
            }
            String roomUid = info != null ? String.valueOf(info.getUid()) : null;
            if (roomUid != null && !StringUtils3.isBlank(roomUid)) {
              Integer gameId = f.getGameTypeId();
              if (gameId == null) {
                ToastHelper.show(f.getString(R.string.grenadine_fetch_data_error_tips_01));
              } else {
                // Set before the request, so a repeated close action stops at the closing check.
                f.setClosing(true);
                RoomMainViewModelFig.Poller poller = f.getRoomMainViewModel().getPoller();
                // Cancel a close request that is still running; the sequence drops a stale answer.
                poller.setGameActionSeq(poller.getGameActionSeq() + 1);
                io.reactivex.disposables.Disposable pending = poller.getGameActionDisposable();
                if (pending != null && !pending.isDisposed()) {
                  pending.dispose();
                }
                int seq = poller.getGameActionSeq();
                HashMap<String, String> params = ParamMapFactory.create();
                params.put("roomUid", roomUid);
                params.put("gameId", String.valueOf(gameId));
                OkHttpManagerCherry okHttpManager = OkHttpManagerCherry.getInstance();
                // The headers are signed over the host, the path and the same params sent in the
                // call.
                Map<String, String> headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/activityserv/game/closeLiveGameRoom",
                    okHttpManager, null, params);
                LiveApi api = (LiveApi) ServiceFactory2.createService();
                poller.setGameActionDisposable(api.closeLiveGameRoom(params, headers).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                      if (poller.getGameActionSeq() != seq) return;
                      f.setClosing(false);
                      // A closed game room closes the game view, which then reports its close.
                      if (result.isSuccessOrange()) {
                        view.closeGameView();
                      } else {
                        ToastHelper.show(result.getMessage());
                      }
                    }, error -> {
                      if (poller.getGameActionSeq() != seq) return;
                      f.setClosing(false);
                      ToastHelper.show(f.getString(R.string.grenadine_fetch_data_error_tips_01));
                    }));
              }
            } else {
              ToastHelper.show(f.getString(R.string.grenadine_fetch_data_error_tips_01));
            }
          }
          return Unit.INSTANCE;
        }
      case 2:
        if (f.isStateReady() && f.anchorView == view) {
          // Only the current game view is asked to exit.
          view.closeRoom();
        }
        return Unit.INSTANCE;
      case 3:
        if (f.isStateReady() && f.anchorView == view) {
          // The game is minimized even for a disposed view. The entry stays shown and refreshed.
          view.isMinimized = true;
          if (!view.isDisposed) {
            view.hideGame(false, false);
          }
          ((RoomMainBinding2) f.getBinding()).llGameLeftEntrances.setVisibility(0);
          f.refreshBottomVisibility();
        }
        return Unit.INSTANCE;
      case 4:
        {
          // Confirming runs a type 2 action, which asks the game view to exit.
          RoomGameAction exitAction = new RoomGameAction(f, view, 2);
          if (f.isStateReady()) {
            LoadingDialog dialog = f.getLoadingDialog();
            if (dialog != null) {
              dialog.showConfirm(f.getString(R.string.live_game_exit_game_confirm), true, 0, exitAction::invoke);
            }
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          // Confirming runs a type 1 action, which sends the close request.
          RoomGameAction closeAction = new RoomGameAction(f, view, 1);
          if (f.isStateReady()) {
            LoadingDialog dialog = f.getLoadingDialog();
            if (dialog != null) {
              dialog.showConfirm(f.getString(R.string.live_game_close_game_confirm), true, 0, closeAction::invoke);
            }
          }
          return Unit.INSTANCE;
        }
      case 6:
        // State is reset only when this view is still current.
        if (f.anchorView == view) {
          f.setGameOpen(false);
          f.setGameVisible(false);
          f.liveGameInfo = null;
          f.setGameReady(false);
          f.setGiftPending(false);
          f.setCountdownActive(false);
          if (f.isStateReady()) {
            ((RoomMainBinding2) f.getBinding()).llGameLeftEntrances.setVisibility(gone);
            f.refreshBottomVisibility();
          }
          f.removeGameView(view, false);
        }
        return Unit.INSTANCE;
      case 7:
        if (f.anchorView == view) {
          // The pending exit is read and cleared before removal. Leaving then finishes once, and
          // the entry stays hidden.
          boolean exitPending = f.getExitPending();
          f.setExitPending(false);
          f.setGameVisible(false);
          if (f.isStateReady()) {
            ((RoomMainBinding2) f.getBinding()).llGameLeftEntrances.setVisibility(!exitPending ? 0 : gone);
            f.refreshBottomVisibility();
          }
          f.removeGameView(view, false);
          if (exitPending) {
            f.exitRoomPage(false, null);
          }
        }
        return Unit.INSTANCE;
      default:
        if (f.isStateReady() && f.anchorView == view) {
          // Leaving waits for the game to exit and completes in type 7. If the view can't start
          // closing, it finishes at once instead.
          f.setExitPending(true);
          if (!view.closeRoom()) {
            f.setExitPending(false);
            f.exitRoomPage(false, null);
          }
        } else {
          // With no current game view, leaving finishes immediately.
          f.exitRoomPage(false, null);
        }
        return Unit.INSTANCE;
    }
  }
}
