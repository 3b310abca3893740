/*
 * A completion callback that finishes the given account cancellation activity when onComplete is
 * called.
 */
package unnamed;

import com.dorranix.live.library.ui.me.setting.activity.AccountCancellationActivityLemon;

public final class AccountCancellationFinisher implements CompletionListener {
    /**
     * The activity to finish; it is set once in the constructor.
     */
    public final AccountCancellationActivityLemon activity;

    public AccountCancellationFinisher(AccountCancellationActivityLemon activity) {
        this.activity=activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
