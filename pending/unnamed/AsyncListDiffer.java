/*
 * Keeps a current list and a read-only view of it, and on each submitList reports the change to an
 * update callback and to registered listeners. Going from null to a list, or from a list to null,
 * is reported at once as a whole-range insert or removal. Replacing one non-null list with another
 * hands both lists to a DiffRunnable on the config's executor, tagged with the generation that
 * each submission increments. notifyListeners gives every listener the old read-only view and then
 * runs the optional commit callback.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {

   public static final ExecutorHolder DEFAULT_HOLDER = new ExecutorHolder(0);
   public final ServiceHolder updateCallback;
   public final ContentContainer config;
   public final ExecutorHolder executorHolder;
   /**
    * A copy-on-write list, so listeners can be iterated while others are added or removed.
    */
   public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
   public List currentList;
   public List readOnlyList;
   public int generation;

   public AsyncListDiffer(ServiceHolder listUpdateCallback, ContentContainer config) {
      this.readOnlyList = Collections.EMPTY_LIST;
      this.updateCallback = listUpdateCallback;
      this.config = config;
      this.executorHolder = DEFAULT_HOLDER;
   }

   public final void notifyListeners(List oldList, Runnable commitCallback) {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ((SourceHolder) iterator.next()).mSource.onCurrentListChanged(oldList, this.readOnlyList);
      }

      if (commitCallback != null) {
         commitCallback.run();
      }
   }

   public final void submitList(List newList, Runnable commitCallback) {
      ServiceHolder serviceHolder = this.updateCallback;
      // The generation is bumped even when the list is unchanged or set directly, so a diff
      // already running holds a number that no longer matches this field.
      int runGeneration = ++this.generation;
      List previousList = this.currentList;
      // Same reference, including null replacing null: nothing is reported and only the commit
      // callback runs.
      if (newList == previousList) {
         if (commitCallback != null) {
            commitCallback.run();
         }

      } else {
         // Captured before the fields change, so listeners receive the view that was current
         // before this call.
         List previousSnapshot = this.readOnlyList;
         if (newList == null) {
            // Reached only when previousList is non-null, because both being null matched the
            // identity check above.
            int previousSize = previousList.size();
            this.currentList = null;
            this.readOnlyList = Collections.EMPTY_LIST;
            serviceHolder.onRemoved(0, previousSize);
            this.notifyListeners(previousSnapshot, commitCallback);
         } else if (previousList == null) {
            this.currentList = newList;
            this.readOnlyList = Collections.unmodifiableList(newList);
            serviceHolder.onInserted(0, newList.size());
            this.notifyListeners(previousSnapshot, commitCallback);
         } else {
            ((Executor) this.config.executor).execute(new DiffRunnable(this, previousList, newList, runGeneration, commitCallback));
         }
      }
   }
}
