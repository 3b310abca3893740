/*
 * Holds one AidlService, which ArgChecks.checkNotNull screens at construction.
 */
package unnamed;

public final class ValueWrapper {
    public final AidlService value;

    public ValueWrapper(AidlService aidlService) {
        ArgChecks.checkNotNull(aidlService);
        this.value = aidlService;
    }
}
