package unnamed;

/**
 * ViewContract bound in CoreClassRegistry. The login screens call setLoading(true) once a login
 * has gone through; it keeps that state for the app. Nothing calls showContent() or
 * getPresenter() on the core, and the first commit shows nothing of what they would do.
 */
public class EventBusRegistrar implements ViewContract {
    private boolean loading;

    @Override
    public void setLoading(boolean z) {
        loading = z;
    }

    @Override
    public void showContent() {
    }

    @Override
    public ConfigJson getPresenter() {
        return null;
    }
}
