package unnamed;

/**
 * Emitter that can be given resources to release and can report disposal.
 */
public interface DisposableEmitter extends ValueEmitter {
    void setCancellable(MarkerInterface6 checker);

    void setDisposable(DisposeHandle disposable);

    boolean isDisposed();
}
