package unnamed;

import net.quantumnexus.sdk.QuantumNexusSDK;

/**
 * Runnable whose work is chosen by kind: 3 tells the gift listeners a lucky gift was sent, 10 and
 * 11 call the game SDK; kinds 2, 4, 5, 7 and any kind with no case do nothing.
 */
public final class MaintenanceTask implements Runnable {
    /**
     * Kind 13 has no case of its own, so this instance does nothing.
     */
    public static final MaintenanceTask DEFAULT = new MaintenanceTask(13);
    public final int kind;

    public MaintenanceTask(int i) {
        this.kind = i;
    }

    private final void drainPending() {
    }

    private final void flushQueue() {
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 2:
                return;
            case 3:
                BaseRepository.checkMember(DescriptorMarker.class, "onSendLuckyGiftSuccessKiwi");
                return;
            case 4:
            case 5:
                return;
            case 7:
                return;
            case 10:
                QuantumNexusSDK.f();
                return;
            case 11:
                QuantumNexusSDK.e();
                return;
            default:
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 2, which does nothing, has its own name.
        switch (this.kind) {
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public MaintenanceTask(Object o, int i) {
        this.kind = i;
    }
}
