/*
 * Fragment type that adds nothing to its base fragment's behavior.
 */
package unnamed;

public final class DefaultFragment extends BaseFragment {
}
