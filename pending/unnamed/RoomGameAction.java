package unnamed;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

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
    int i = type;
    // 8 is View.GONE and 0 is View.VISIBLE, the values used in the setVisibility calls.
    int gone = 8;
    switch (i) {
      case 0:
        RoomFragmentLemon.closeGameView(fragment, this.gameView, false, 2);
        return Unit.INSTANCE;
      case 1:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          // Runs only while the binding exists, this view is still the current game and no close
          // is under way. Stale actions are dropped.
          if (f.isBindingReady() && f.currentGameView == view && !f.closingGame) {
            RoomInfoData info = (RoomInfoData) f.getRoomMainViewModel().roomLiveData.getValue();
            String roomUid;
            // Without room info in the view model, the room uid comes from the globally current
            // room.
            if (info == null || (roomUid = String.valueOf(info.getRoomUid())) == null) {
              RoomInfoData current = RoomDataManager.getInstance().currentRoom;
              if (current != null) {
                roomUid = String.valueOf(current.getRoomUid());
              } else {
                roomUid = null;
              }
            }
            if (roomUid != null && !TextChecks.isBlank(roomUid)) {
              Integer gameId = f.getCurrentGameId();
              if (gameId == null) {
                ToastHelper.show(f.getString(R.string.grenadine_fetch_data_error_tips_01));
              } else {
                // Set before the request, so a repeated close action stops at the closingGame
                // check.
                f.closingGame = true;
                RoomMainViewModelFig viewModel = f.getRoomMainViewModel();
                int intValue = gameId;
                ResultLiveData closeResult = viewModel.closeGameResult;
                if (TextChecks.isBlank(roomUid)) {
                  closeResult.postResult(Boolean.FALSE);
                } else {
                  GameRepository repository = viewModel.gameRepository;
                  // Cancel a close request that is still running
                  DisposableTask pending = repository.closeGameRequest;
                  if (pending != null) {
                    if (pending.isDisposed()) {
                      pending = null;
                    }
                    if (pending != null) {
                      pending.dispose();
                    }
                  }
                  repository.closeGameRequest = null;
                  HashMap params = ParamMapFactory.create();
                  params.put("roomUid", roomUid);
                  params.put("gameId", String.valueOf(intValue));
                  OkHttpManagerCherry instanceCherry = OkHttpManagerCherry.getInstanceCherry();
                  // The headers are signed over the host, the path and the same params sent in the
                  // call.
                  Map headers = MiscUtils.getSignHeader(ApiConfig.baseUrl, "/activityserv/game/closeLiveGameRoom",
                      instanceCherry, null, params);
                  LinkedHashMap cache = RequestCache.entries;
                  GameApi api = (GameApi) ApiFactory.create();
                  // The request runs on the IO scheduler. Its result reaches closeResult on the
                  // main thread.
                  api.closeLiveGameRoom(params, headers).subscribeOn(Schedulers.io())
                      .observeOn(MainScheduler.main())
                      .subscribe(new CloseGameObserver(closeResult, repository));
                }
              }
            } else {
              ToastHelper.show(f.getString(R.string.grenadine_fetch_data_error_tips_01));
            }
          }
          return Unit.INSTANCE;
        }
      case 2:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          if (f.isBindingReady() && f.currentGameView == view) {
            // Only the current game view is asked to exit.
            view.requestExit();
          }
          return Unit.INSTANCE;
        }
      case 3:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          if (f.isBindingReady() && f.currentGameView == view) {
            // gameHidden is set even for a detached view. The entry view is still shown and
            // refreshed.
            f.gameHidden = true;
            if (!view.detached) {
              view.stopGame();
              view.release();
              view.showing = false;
              view.setVisibility(8);
            }
            ((RoomViewBinding) f.getBinding()).gameEntryView.setVisibility(0);
            f.refreshGameEntry();
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          // Confirming runs a type 2 action, which asks the game view to exit.
          RoomGameAction exitAction = new RoomGameAction(f, view, 2);
          if (f.isBindingReady()) {
            GameDialog dialog = f.getGameDialog();
            if (dialog != null) {
              dialog.showConfirm(f.getString(R.string.live_game_exit_game_confirm), true, 0,
                  new ActionTask(7, f, exitAction));
            }
          }
          return Unit.INSTANCE;
        }
      case 5:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          // Confirming runs a type 1 action, which sends the close request.
          RoomGameAction closeAction = new RoomGameAction(f, view, 1);
          if (f.isBindingReady()) {
            GameDialog dialog = f.getGameDialog();
            if (dialog != null) {
              dialog.showConfirm(f.getString(R.string.live_game_close_game_confirm), true, 0,
                  new ActionTask(6, f, closeAction));
            }
          }
          return Unit.INSTANCE;
        }
      case 6:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          // The dialog is dismissed in every case. State is reset only when this view is still
          // current.
          GameDialog dialog = f.getGameDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
          if (f.currentGameView == view) {
            f.gameHidden = false;
            f.gameStarted = false;
            f.gameInfo = null;
            f.gameReady = false;
            f.showGameEntry = false;
            f.gamePlaying = false;
            f.gameConfig = null;
            if (f.isBindingReady()) {
              ((RoomViewBinding) f.getBinding()).gameEntryView.setVisibility(8);
              ((RoomViewBinding) f.getBinding()).gameEntryAvatar.setImageResource(R.drawable.ic_default_avatar_circle);
              f.refreshGameEntry();
            }
            f.removeGameView(view, false);
          }
          return Unit.INSTANCE;
        }
      case 7:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          GameDialog dialog = f.getGameDialog();
          if (dialog != null) {
            dialog.dismiss();
          }
          if (f.currentGameView == view) {
            // exitPending is read and cleared before removal. Leaving then finishes once, and the
            // entry view stays hidden.
            boolean exitPending = f.exitPending;
            f.exitPending = false;
            f.gameHidden = false;
            f.showGameEntry = !exitPending;
            f.gamePlaying = false;
            if (f.isBindingReady()) {
              ((RoomViewBinding) f.getBinding()).gameEntryView.setVisibility(!exitPending ? 0 : gone);
              f.refreshGameEntry();
            }
            f.removeGameView(view, false);
            if (exitPending) {
              f.finishGameExit();
            }
          }
          return Unit.INSTANCE;
        }
      default:
        {
          RoomFragmentLemon f = fragment;
          GameView view = this.gameView;
          int defaultState = RoomFragmentLemon.DEFAULT_STATE;
          if (f.isBindingReady() && f.currentGameView == view) {
            // Leaving waits for the game to exit and completes in type 7. If requestExit returns
            // false, it finishes at once instead.
            f.exitPending = true;
            if (!view.requestExit()) {
              f.exitPending = false;
              f.finishGameExit();
            }
          } else {
            // With no current game view, leaving finishes immediately.
            f.finishGameExit();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
