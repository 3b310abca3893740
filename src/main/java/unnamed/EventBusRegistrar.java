package unnamed;

/**
 * ViewContract bound in CoreClassRegistry. The login screens call setLoading(true) once a login
 * has gone through; nothing calls showContent() or getPresenter() on the core, and nothing in the
 * first commit reads what these would keep, so the core does nothing with them.
 */
public class EventBusRegistrar implements ViewContract {

    @Override
    public void setLoading(boolean z) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public ConfigJson getPresenter() {
        return null;
    }
}
