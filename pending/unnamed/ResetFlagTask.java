package unnamed;

/**
 * When run, sets the owner's loading field back to false. It does nothing else.
 */
public final class ResetFlagTask implements io.reactivex.functions.Action {
    public final CountryListViewModel owner;

    public ResetFlagTask(CountryListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.loading = false;
    }
}
