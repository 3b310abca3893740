/*
 * Starts in-app purchase logging for two billing client generations, V2_V4 and V5_V7, and later
 * hands their cached purchase data to SqliteOpenHelperFactory.migrateCache. initialize takes a
 * billing wrapper from that generation's cache, or creates one while holding the generation's lock
 * object. It then asks the wrapper to handle INAPP purchases, with a task chosen by a feature flag
 * and GvNgvgH.QmvHKK. flushPendingEvents checks a launch marker, runs migrateCache twice per
 * generation and then clears the purchase caches. Most reads of helper state are guarded: classes
 * marked as crashing are skipped, and throwables go to CrashShieldHandler.handleThrowable.
 */
package unnamed

import android.content.Context
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.appevents.integrity.GvNgvgH
import com.facebook.internal.FeatureManager.Feature
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object InAppPurchaseLogger {
    // Set once no billing wrapper could be created; later calls then return early
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Synchronized on the object, so callers run one at a time. Only a failed wrapper lookup sets
     * initialized, so after a successful run a repeated call goes through the lookup and
     * handlePurchase again.
     */
    @JvmStatic
    @Synchronized
    fun initialize(applicationContext: Context?, billingClientVersion: BillingClientVersion?) {
        // If this class is already recorded as crashing, the method does nothing.
        if (CrashShieldHandler.crashingObjects.contains(
                InAppPurchaseLogger::class.java
            )
        ) {
            return
        }
        try {
            if (initialized.get()) return
            // Handed to the task below by reference
            val billingWrapper = Ref.ObjectRef<Any?>()
            // Only V2_V4 and V5_V7 are handled. Any other value, including null, leaves the
            // element null and ends at the early return below with initialized set to true.
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                // The cache check and the creation run under one lock, so callers that lock the
                // same object cannot interleave between them.
                synchronized(BillingClientWrapper.sdkBridgeInstance) {
                    var billingClientWrapper: BillingClientWrapper? = null
                    if (!CrashShieldHandler.crashingObjects.contains(BillingClientWrapper::class.java)) {
                        try {
                            // If the cached read is skipped or throws, billingClientWrapper stays
                            // null and a new wrapper is created below.
                            billingClientWrapper = BillingClientWrapper.cachedInstance
                        } catch (exception: Throwable) {
                            CrashShieldHandler.handleThrowable(
                                exception,
                                BillingClientWrapper::class.java
                            )
                        }
                    }
                    billingWrapper.element = billingClientWrapper
                    if (billingClientWrapper == null) {
                        billingWrapper.element =
                            SdkBridge.createBillingWrapper(applicationContext)
                    }
                }
            } else if (billingClientVersion === BillingClientVersion.V5_V7) {
                // The factory is both the lock and the creator for V5_V7 wrappers.
                val wrapperFactory = BillingCaches.wrapperFactory
                synchronized(wrapperFactory) {
                    var bigBillingWrapper: BillingWrapper? = null
                    if (!CrashShieldHandler.crashingObjects.contains(BillingCaches::class.java)) {
                        try {
                            // If this read is skipped or throws, the factory creates a new
                            // wrapper, as in the V2_V4 branch.
                            bigBillingWrapper = BillingCaches.cachedWrapper
                        } catch (exception: Throwable) {
                            CrashShieldHandler.handleThrowable(
                                exception,
                                BillingCaches::class.java
                            )
                        }
                    }
                    billingWrapper.element = bigBillingWrapper
                    if (bigBillingWrapper == null) {
                        billingWrapper.element = wrapperFactory.createWrapper(applicationContext)
                    }
                }
            }
            // No wrapper could be obtained. Setting initialized makes later calls return at the
            // check at the top.
            if (billingWrapper.element == null) {
                initialized.set(true)
                return
            }
            // Example: with the flag on, QmvHKK true and V5_V7, control falls through to
            // BillingRecordTask. With the flag on and QmvHKK false, or with V2_V4,
            // MultiTaskRunnable is used and the method returns. With the flag off,
            // BillingRecordTask is always used.
            if (FeatureGate.isEnabled(Feature.AndroidIAPSubscriptionAutoLogging)) {
                val skuDetailsAllowed = GvNgvgH.GvNgvgH_2
                var enabled = false
                if (!CrashShieldHandler.crashingObjects.contains(GvNgvgH::class.java)) {
                    try {
                        // If this read throws, enabled stays false, which selects the
                        // MultiTaskRunnable branch.
                        enabled = GvNgvgH.QmvHKK
                    } catch (exception: Throwable) {
                        CrashShieldHandler.handleThrowable(
                            exception,
                            GvNgvgH::class.java
                        )
                    }
                }
                // MultiTaskRunnable receives the ObjectRef itself, not the wrapper. If the element
                // is not an InAppPurchaseHandler, the cast throws into the outer catch.
                if (!enabled || billingClientVersion == BillingClientVersion.V2_V4) {
                    (billingWrapper.element as InAppPurchaseHandler).handlePurchase(
                        IAPProductType.INAPP,
                        MultiTaskRunnable(
                            billingWrapper,
                            16,
                            billingClientVersion,
                            applicationContext
                        )
                    )
                    return
                }
            }
            (billingWrapper.element as InAppPurchaseHandler).handlePurchase(
                IAPProductType.INAPP,
                BillingRecordTask(
                    billingClientVersion,
                    applicationContext,
                    1
                )
            )
        } catch (exception: Throwable) {
            // Any throwable from the lookups, the cast or handlePurchase is handed over here under
            // this class.
            CrashShieldHandler.handleThrowable(exception, InAppPurchaseLogger::class.java)
        }
    }

    /**
     * Any version other than V2_V4, including null, takes the V5_V7 path. source is passed
     * unchanged to every migrateCache call.
     */
    fun flushPendingEvents(
        billingClientVersion: BillingClientVersion?,
        source: String?
    ) {
        if (CrashShieldHandler.crashingObjects.contains(this)) {
            return
        }
        try {
            // True while the IAP cache holds no launch marker yet
            var isFirstLaunch = false
            // If this class is marked crashing, or the read throws, isFirstLaunch stays false.
            // Neither prepareMigration nor finishMigration then runs.
            if (!CrashShieldHandler.crashingObjects.contains(SqliteOpenHelperFactory::class.java)) {
                try {
                    // Mode 0 is Context.MODE_PRIVATE. The key is only tested for presence; its
                    // value is never read here.
                    isFirstLaunch = !SdkContextHolder.getApplicationContext()
                        .getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
                        .contains("APP_HAS_BEEN_LAUNCHED_KEY")
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(
                        exception,
                        SqliteOpenHelperFactory::class.java
                    )
                }
            }
            // prepareMigration runs before any migrateCache call, and finishMigration only after
            // the caches are cleared, so the pair brackets the whole flush.
            if (isFirstLaunch) {
                SqliteOpenHelperFactory.prepareMigration()
            }
            if (billingClientVersion == BillingClientVersion.V2_V4) {
                val sdkBridge = BillingClientWrapper.sdkBridgeInstance
                // Both calls receive the same getCachedEntries() result. Only the first map and
                // the flag differ: false for the wrapper instances, true for the cached instances.
                SqliteOpenHelperFactory.migrateCache(
                    SdkBridge.getBillingWrapperInstances(),
                    SdkBridge.getCachedEntries(),
                    false,
                    source,
                    billingClientVersion,
                    isFirstLaunch
                )
                SqliteOpenHelperFactory.migrateCache(
                    SdkBridge.getCachedInstances(),
                    SdkBridge.getCachedEntries(),
                    true,
                    source,
                    billingClientVersion,
                    isFirstLaunch
                )
                // Clearing comes after both migrations so neither call sees an emptied map. The
                // entries cache is not cleared.
                SdkBridge.getBillingWrapperInstances().clear()
                SdkBridge.getCachedInstances().clear()
            } else {
                val wrapperFactory = BillingCaches.wrapperFactory
                // Each map is read through its own guard. A skipped or failed read yields null,
                // and migrateCache receives that null.
                val inAppCache = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapA
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                val detailsCache = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapB
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                SqliteOpenHelperFactory.migrateCache(
                    inAppCache,
                    detailsCache,
                    false,
                    source,
                    billingClientVersion,
                    isFirstLaunch
                )
                val secondaryCache = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapC
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                // cacheMapB is the details map for both migrations and is read a second time here.
                val secondaryDetailsCache = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapB
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                SqliteOpenHelperFactory.migrateCache(
                    secondaryCache,
                    secondaryDetailsCache,
                    true,
                    source,
                    billingClientVersion,
                    isFirstLaunch
                )
                // The maps are read again before clearing. A null here makes the !! throw, which
                // goes to the outer catch and leaves finishMigration unrun.
                val inAppCacheToClear = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapA
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                inAppCacheToClear!!.clear()
                val secondaryCacheToClear = if (CrashShieldHandler.crashingObjects.contains(
                        BillingCaches::class.java
                    )
                ) null else try {
                    BillingCaches.cacheMapC
                } catch (exception: Throwable) {
                    CrashShieldHandler.handleThrowable(exception, BillingCaches::class.java)
                    null
                }
                secondaryCacheToClear!!.clear()
            }
            if (isFirstLaunch) {
                SqliteOpenHelperFactory.finishMigration()
            }
        } catch (exception: Throwable) {
            // Reports against this object, the same key the check at the top uses.
            CrashShieldHandler.handleThrowable(exception, this)
        }
    }
}
