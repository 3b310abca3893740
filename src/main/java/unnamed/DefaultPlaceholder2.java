package unnamed;

/**
 * The account-cancellation screen's repository (AccountCancellationViewModel.countState, made lazily): VipActionTask only
 * checks it is there before it sends /user/cancel itself.
 */
public final class DefaultPlaceholder2 {
}
