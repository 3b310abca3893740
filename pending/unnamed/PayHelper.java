package unnamed;

/**
 * The recharge page's Google Play payment helper (ChargeFragment.payUtil). The page makes it with
 * the fragment and calls nothing on it: its GooglePay channel sends no order request, and Play
 * billing here is the stand-in that answers unpaid.
 */
public final class PayHelper {
}
