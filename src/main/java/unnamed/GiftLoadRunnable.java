/*
 * Runnable that calls requestGiftPurse on the GiftManager when kind is 0, and loadCommonGifts for
 * any other kind.
 */
package unnamed;

public final class GiftLoadRunnable implements Runnable {
    public final GiftManager target;
    public final int kind;

    public GiftLoadRunnable(GiftManager target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                target.requestGiftPurse();
                return;
            default:
                target.loadCommonGifts();
        }
    }
}
