/*
 * Collects disposables so they can all be disposed together, and stays disposed afterwards. A
 * volatile flag gives a fast path without locking, and every change is rechecked under the
 * instance monitor, which also guards the list. dispose takes the list out under the lock and
 * disposes each entry outside it, collecting non-fatal failures and rethrowing them once all
 * entries have been tried. Once disposed, add disposes its argument at once, and remove does
 * nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by dispose, so null means either nothing was added
     * yet or the container is disposed.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    @Override
    public final boolean add(Disposable disposable) {
        // The unlocked read skips locking once disposed; the recheck under the lock stops an add
        // from slipping in after dispose has taken the list.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when disposed: the argument is disposed at once and false is returned, so
        // it is not kept and not left undisposed.
        disposable.dispose();
        return false;
    }

    @Override
    public final void dispose() {
        List<Throwable> list;
        LinkedList linkedList;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the list detached in one locked step, so exactly one caller gets
            // the list and each entry is disposed at most once.
            this.disposed = true;
            linkedList = this.disposables;
            list = null;
            this.disposables = null;
        }
        if (linkedList == null) {
            return;
        }
        // This runs outside the lock, so an entry that calls add while being disposed sees the
        // flag set and has its argument disposed at once.
        for (Object obj : linkedList) {
            try {
                ((Disposable) obj).dispose();
            } catch (Throwable th) {
                // Fatal errors leave right away, and the remaining entries are skipped; other
                // throwables are kept so the loop goes on.
                Exceptions.throwIfFatal(th);
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(th);
            }
        }
        if (list != null) {
            // With two or more failures a CompositeException carries them all; a single failure is
            // rethrown through wrapOrThrow.
            if (list.size() != 1) {
                throw new CompositeException(list);
            }
            throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final boolean remove(Disposable disposable) {
        // A disposed container reports false and does not dispose the argument.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinkedList linkedList = this.disposables;
                if (linkedList != null) {
                    if (linkedList.remove(disposable)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final boolean removeAndDispose(Disposable disposable) {
        // The argument is disposed only if this container actually held it and removed it.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }
}
