/*
 * Runs a one-argument callback in one of four ways, chosen by an integer kind, and casts the four
 * constructor objects differently in each branch. Kind 0 turns a pending-intent result into a
 * launch of the credential HiddenActivity, unless the cancellation signal has fired. Kind 1 edits
 * a preferences snapshot that keeps string values in per-key sets, a running count and the last
 * value written, and it evicts the smallest stored string when the count would reach 30. Kind 2
 * applies a decoded SVGA movie to a mic seat view only if that seat still expects it. Any other
 * kind hands an input stream to the SVGA parser to be saved.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CredentialLambda implements ItemFunction {
   /**
    * Each slot is cast to a different type depending on kind, so the caller must pass the objects
    * in the order that the matching branch reads them.
    */
   public CredentialLambda(int kind, Object first, Object second, Object third, Object fourth) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object input) {
      // Any kind other than 0, 1 or 2 falls to the default stream-saving branch instead of
      // failing.
      switch(this.kind) {
         case 0: {
            CancellationSignal signal = (CancellationSignal)this.first;
            GetCredentialController controller = (GetCredentialController)this.second;
            Context context = controller.mContext;
            Executor executor = (Executor)this.third;
            ResultCallback14 callback = (ResultCallback14)this.fourth;
            PendingIntentParcelable result = (PendingIntentParcelable)input;
            Unit unit = Unit.INSTANCE;
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // Cancellation is checked before the intent is built, so a cancelled request launches
            // nothing.
            if (!CancellationReviewer.isCancelled(signal)) {
               Intent intent = new Intent(context, HiddenActivity.class);
               // Tags the intent with the controller's callback helper and the sign-in flow name
               // so that the hidden activity can report back through that helper.
               HiddenActivityIntentHelper.prepareIntent(controller.mCallbackHelper, intent, "BEGIN_SIGN_IN");
               intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent());

               try {
                  context.startActivity(intent);
               } catch (Exception e) {
                  CredentialProviderPlayServicesImpl.Companion.getClass();
                  if (!CancellationReviewer.isCancelled(signal)) {
                     executor.execute(new CallbackRunnable(callback, 7));
                  }
               }
            }
            // Unit is returned in every path, whether the activity was launched, the request was
            // cancelled or the start failed.
            return unit;
         }
         case 1: {
            ContextHolder2 holder = (ContextHolder2)this.first;
            String value = (String)this.second;
            String expectedName = (String)this.third;
            PrefKey targetKey = (PrefKey)this.fourth;
            androidx.datastore.preferences.core.GvNgvgH prefs = (androidx.datastore.preferences.core.GvNgvgH)input;
            Long zero = 0L;
            // A value equal to the last one written is already counted, so only the key that owns
            // it may change and the count is left alone.
            if (((String)PreferencesHelper.getOrDefault(prefs, ContextHolder2.LAST_VALUE_KEY, "")).equals(value)) {
               PrefKey existingKey = holder.findKey(prefs, value);
               // The value moves into targetKey only when the key that holds it has a name other
               // than expectedName; a null lookup leaves nothing to move.
               if (existingKey != null && !existingKey.name.equals(expectedName)) {
                  synchronized (holder) {
                     holder.removeValue(prefs, value);
                     // Copies the stored set before adding to it, so the set object read from
                     // prefs is not changed in place.
                     HashSet values = new HashSet<>((Collection)PreferencesHelper.getOrDefault(prefs, targetKey, new HashSet<>()));
                     values.add(value);
                     prefs.HgGgK(targetKey, values);
                  }
               }
            } else {
               PrefKey countKey = ContextHolder2.COUNT_KEY;
               long count = (Long)PreferencesHelper.getOrDefault(prefs, countKey, zero);
               // Eviction fires only when adding this value would make the count exactly 30. For
               // example, a stored count of 29 gives 30, so one string is evicted and the count
               // drops to 28; the write below then brings it back to 29.
               if (count + 1L == 30L) {
                  // At the limit: drop the smallest stored value from its set to make room
                  synchronized (holder) {
                     // Reads the count again while holding the lock, so the decrement uses the
                     // value seen under the lock.
                     long currentCount = (Long)PreferencesHelper.getOrDefault(prefs, countKey, zero);
                     String smallestKeyName = "";
                     Set smallestSet = new HashSet<>();
                     String smallest = null;
                     // Scans every entry whose value is a Set and keeps the smallest string,
                     // together with its set and key name; entries that are not sets, such as the
                     // count, are skipped.
                     for (Map.Entry entry : (Set<Map.Entry>)prefs.GvNgvgH().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                           Set entryValues = (Set)entry.getValue();
                           for (String candidate : (Set<String>)entryValues) {
                              // A candidate equal to the current smallest is skipped, so among
                              // duplicates the first one met wins; among "b", "a" and "c" the
                              // result is "a".
                              if (smallest != null && smallest.compareTo(candidate) <= 0) {
                                 continue;
                              }
                              smallestKeyName = ((PrefKey)entry.getKey()).name;
                              smallest = candidate;
                              smallestSet = entryValues;
                           }
                        }
                     }
                     // Writes back a copy of the set without the evicted string, under a new
                     // PrefKey built from the stored key name.
                     HashSet remaining = new HashSet<>(smallestSet);
                     remaining.remove(smallest);
                     prefs.HgGgK(new PrefKey(smallestKeyName), remaining);
                     PrefKey countKeyAfterEviction = ContextHolder2.COUNT_KEY;
                     count = currentCount - 1L;
                     prefs.GgG(countKeyAfterEviction, count);
                  }
               }
               // A new value always goes into targetKey, the count grows by one, and the value
               // becomes the last value that the equality check compares against on the next call.
               HashSet values = new HashSet<>((Collection)PreferencesHelper.getOrDefault(prefs, targetKey, new HashSet<>()));
               values.add(value);
               prefs.HgGgK(targetKey, values);
               prefs.GgG(ContextHolder2.COUNT_KEY, count + 1L);
               prefs.GgG(ContextHolder2.LAST_VALUE_KEY, value);
            }
            return null;
         }
         case 2: {
            MicroViewV3Banana microView = (MicroViewV3Banana)this.first;
            MicSeatPair seat = (MicSeatPair)this.second;
            String url = (String)this.third;
            SVGAImageView svgaView = (SVGAImageView)this.fourth;
            SVGAVideoEntity movie = (SVGAVideoEntity)input;
            Unit unit = Unit.INSTANCE;
            LinkedHashMap loadingUrls = microView.loadingUrls;
            LinkedHashMap svgaViews = microView.svgaViews;
            // Clears the seat's loading marker only if it still points to this URL and the same
            // view, so a newer load started for that seat keeps its marker.
            if (ObjectsUtil.areEqual(loadingUrls.get(seat), url) && svgaViews.get(seat) == svgaView) {
               loadingUrls.remove(seat);
            }

            // Each condition rejects a stale result: a null movie, a released widget, a seat that
            // now shows another URL, a replaced view or a detached view all leave the view
            // untouched.
            if (movie != null && !microView.released && ObjectsUtil.areEqual(microView.currentUrls.get(seat), url) && svgaViews.get(seat) == svgaView && svgaView.isAttachedToWindow()) {
               // Stops any running animation before swapping in the new movie, then makes the view
               // visible and starts playback with setLoops(0).
               svgaView.stopAnimation(false);
               svgaView.setVideoItem(movie);
               svgaView.setLoops(0);
               svgaView.setVisibility(0);
               svgaView.startAnimation();
            }

            return unit;
         }
         default: {
            SVGAParser downloader = (SVGAParser)this.first;
            String name = (String)this.second;
            SVGAParser.ParseCompletion listener = (SVGAParser.ParseCompletion)this.third;
            String extra = (String)this.fourth;
            InputStream stream = (InputStream)input;
            // getClass() dereferences the stream, so a null input throws a NullPointerException
            // here, before saveStream is reached.
            stream.getClass();
            // Passes the captured name, completion listener and extra string, plus a fixed false,
            // straight through to saveStream.
            downloader.saveStream(stream, name, listener, false, extra);
            return Unit.INSTANCE;
         }
      }
   }

   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
}
