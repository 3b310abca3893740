/*
 * Static registry of activities held through weak references on a stack, plus a count of started
 * activities. getTopActivity removes collected entries before returning the most recently pushed
 * live one.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public abstract class ActivityTracker2 {
   public static int startedCount;
   /**
    * Holds WeakReference entries with the newest last; nothing in this class adds entries.
    */
   public static final Stack activities = new Stack<>();

   public static Activity getTopActivity() {
      Stack stack = activities;
      Iterator iterator = stack.iterator();

      // Drop references whose activity has already been collected
      while(iterator.hasNext()) {
         WeakReference ref = (WeakReference)iterator.next();
         Activity activity = (Activity)ref.get();
         if (activity == null) {
            iterator.remove();
         }
      }

      // The last element was live during pruning but can be collected before get() runs, so the
      // result may still be null.
      if (!stack.isEmpty()) {
         return (Activity)((WeakReference)stack.lastElement()).get();
      }

      return null;
   }

   public static boolean isAnyStarted() {
      return startedCount > 0;
   }
}
