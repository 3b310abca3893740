package unnamed;

import androidx.lifecycle.Observer;

import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.ui.page.room.main.FishingWebViewActivityPear;

/**
 * Observes a screen's GameViewModel launch state for the fragment it was made for. Kind 1
 * (BaseMvpFragment): a loaded launch URL opens the web game, and every loaded result, success or
 * not, resets the state so it is acted on once.
 */
public final class FragmentEventObserver implements Observer<GameUrlState> {
    public final BaseMvpFragment fragment;
    public final int kind;

    public FragmentEventObserver(BaseMvpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(GameUrlState state) {
        if (state instanceof GameUrlLoaded) {
            ApiResult result = ((GameUrlLoaded) state).result;
            if (result instanceof SuccessResult) {
                FishingWebViewActivityPear.start(ApplicationApp.appContext, (String) ((SuccessResult) result).data);
            }
            fragment.gameViewModel.resetState();
        }
    }
}
