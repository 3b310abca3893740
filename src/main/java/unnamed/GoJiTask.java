package unnamed;

/**
 * A client of GiftManager told that a gift could not be sent for lack of coins (code 2103), so
 * that it can offer a top-up.
 */
public interface GoJiTask {
    void onReceiveNeedRechargeGoji();
}
