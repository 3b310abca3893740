/*
 * Observer whose callbacks do no work with the values they get. onCompleted and onError only read
 * kind. onNext casts each value to String for either kind, so any non-String value throws
 * ClassCastException inside the stream.
 */
package unnamed;

public final class ValueSubscriber implements rx.Observer {
    public final int kind;

    public ValueSubscriber(int i) {
        this.kind = i;
    }

    private final void onErrorStart(Throwable th) {
    }

    private final void onCompleteStart() {
    }

    private final void onErrorEnd(Throwable th) {
    }

    private final void onCompleteEnd() {
    }

    @Override // unnamed.Observer
    public final void onCompleted() {
        int i = this.kind;
    }

    @Override // unnamed.Observer
    public final void onError(Throwable th) {
        int i = this.kind;
    }

    @Override // unnamed.Observer
    public final void onNext(Object obj) {
        // Both branches do the same cast and then discard the value.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return;
            default:
                String str2 = (String) obj;
                return;
        }
    }
}
