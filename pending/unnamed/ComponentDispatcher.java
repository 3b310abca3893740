package unnamed;

import android.app.ApplicationExitInfo;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class plays several roles, chosen by kind. Each interface method switches on kind, and any
 * kind without its own case takes the default branch.
 */
public final class ComponentDispatcher implements ValueMapper, ToggleListener, OnFailureListener {
   // Selects which of the shared behaviours this instance performs.
   public final int kind;

   /**
    * The context argument is ignored and kind is fixed at 13. So map returns UiExecutor.INSTANCE
    * and onToggled sets fallbackEnabled.
    */
   public ComponentDispatcher(RegistrarContext registrarContext) {
      this.kind = 13;
   }

   /**
    * This never returns normally. The message comes first and the value is appended directly after
    * it, with no separator.
    */
   public static void throwWithValue(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new RuntimeException(text);
   }

   public static ApplicationExitInfo asApplicationExitInfo(Object value) {
      return (ApplicationExitInfo) value;
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * This mutates the caller's builder before throwing, so the builder still holds the appended
    * value afterwards.
    */
   public static void throwAppended(StringBuilder builder, Object value) {
      builder.append(value);
      String text = builder.toString();
      throw new RuntimeException(text);
   }

   public static void throwFacebookException(String message) {
      throw new FacebookException(message);
   }

   @Override
   public final Object map(ImageHost componentContainer) {
      // Kinds 14 to 16 return the three shared scheduled executors, and kind 5 builds a
      // ProcessSummary. Every other kind returns the UI executor.
      switch (this.kind) {
         case 5: {
            Set libraryVersions = componentContainer.setOf(TypeKey.of(LibraryVersion.class));
            // Lazily created shared registrar, double-checked under the class lock.
            CallbackDispatcher7 instance = CallbackDispatcher7.instance;
            if (instance == null) {
               synchronized (CallbackDispatcher7.class) {
                  // Reading the instance again inside the lock stops two threads that both passed
                  // the first check from each creating an instance.
                  instance = CallbackDispatcher7.instance;
                  if (instance == null) {
                     instance = new CallbackDispatcher7(0);
                     CallbackDispatcher7.instance = instance;
                  }
               }
            }
            return new ProcessSummary(libraryVersions, instance);
         }
         case 14:
            return (ScheduledExecutorService) ExecutorsRegistrar.GvNgvgH.get();
         case 15:
            return (ScheduledExecutorService) ExecutorsRegistrar.GgG.get();
         case 16:
            return (ScheduledExecutorService) ExecutorsRegistrar.QmvHKK.get();
         default: {
            LazyValue lazyExecutor = ExecutorsRegistrar.GvNgvgH;
            return UiExecutor.INSTANCE;
         }
      }
   }

   @Override
   public final void onToggled(boolean z) {
      // A false value is ignored in every branch. Each flag here is only ever set to true and
      // never cleared.
      switch (this.kind) {
         case 20:
            // The three report checks run only if the global feature flag is also on.
            if (z && FeatureFlags.isEnabled()) {
               FeatureManager.Feature feature = FeatureManager.Feature.CrashReport;
               FeatureChecker.checkFeature(new ActionDispatcher3(20), feature);
               FeatureManager.Feature feature1 = FeatureManager.Feature.ErrorReport;
               FeatureChecker.checkFeature(new ActionDispatcher3(21), feature1);
               FeatureManager.Feature feature2 = FeatureManager.Feature.AnrReport;
               FeatureChecker.checkFeature(new ActionDispatcher3(22), feature2);
            }
            return;
         case 21:
            // If AppContextHolder failed before, this does nothing. Any throwable from registering
            // or refreshing is passed to ExceptionGuard instead of propagating.
            if (!z || ExceptionGuard.failedClasses.contains(AppContextHolder.class)) {
                return;
            }
            try {
               ConfigFetcher.listeners.add(new ConfigListener());
               ConfigFetcher.refresh();
               return;
            } catch (Throwable th) {
               ExceptionGuard.handle(th, AppContextHolder.class);
               return;
            }
         case 22:
            if (z) {
               AppConfig2.enabled = true;
               return;
            }
            return;
         case 23:
            if (z) {
               AppConfig2.autoEnabled = true;
               return;
            }
            return;
         default:
            if (z) {
               AppConfig2.fallbackEnabled = true;
               return;
            }
            return;
      }
   }

   @Override
   public final void onFailure(Exception exc) {
      // A settings fetch failure is only logged and not rethrown.
      Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
   }

   public ComponentDispatcher(int kind) {
      this.kind = kind;
   }
}
