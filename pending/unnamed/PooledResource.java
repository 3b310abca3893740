/*
 * Wraps a RecyclableObject and forwards size, type and value queries to it. A lock can postpone
 * recycling: recycle() while locked only records the request, and unlock() then finishes it. A
 * finished recycle recycles the wrapped object, drops the reference and hands this instance to the
 * shared POOL.
 */
package unnamed;

public final class PooledResource implements RecyclableObject, OptionsProvider {
    public boolean locked;
    public boolean recycled;
    public RecyclableObject wrapped;
    public final ReleasableGuard tracker = new ReleasableGuard();

    @Override
    public final int size() {
        return this.wrapped.size();
    }

    @Override
    public final Class resourceType() {
        return this.wrapped.resourceType();
    }

    @Override
    public final synchronized void recycle() {
        this.tracker.ensureNotReleased();
        this.recycled = true;
        // While locked, the recycled flag is the only effect; unlock() sees it and completes the
        // recycle.
        if (!this.locked) {
            this.wrapped.recycle();
            // After this, size(), resourceType() and get() throw NullPointerException until
            // wrapped is assigned again.
            this.wrapped = null;
            POOL.release(this);
        }
    }

    public final synchronized void unlock() {
        this.tracker.ensureNotReleased();
        if (!this.locked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            // recycle() is also synchronized; Java monitors are reentrant, so this nested call
            // proceeds while unlock() holds the lock.
            recycle();
        }
    }

    @Override
    public final ReleasableGuard provideConfig() {
        return this.tracker;
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    public static final BindingHolder POOL = MiscUtils2.createBufferedSource(20, new RoomAudioHelper(12));
}
