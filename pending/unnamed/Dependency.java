/*
 * Pairs a coroutine Mutex with an optional subscriber that starts null and can be reassigned later
 * through the public field. Equality compares the mutex by identity and the subscriber by value.
 * hashCode is the mutex hash times 31 plus the subscriber hash, or 0 when there is none, so
 * changing the subscriber changes the hash.
 */
package unnamed;

public final class Dependency {
    public final kotlinx.coroutines.sync.Mutex mutex;
    public DependencySubscriber subscriber;

    public Dependency(kotlinx.coroutines.sync.Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Dependency) {
                Dependency dependency = (Dependency) object;
                if (this.mutex == dependency.mutex && ObjectsUtil.areEqual(this.subscriber, dependency.subscriber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        DependencySubscriber dependencySubscriber = this.subscriber;
        return hashCode + (dependencySubscriber == null ? 0 : dependencySubscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
