/*
 * Serves as a reflection proxy handler for a billing listener and acts only on
 * onPurchaseHistoryResponse, reading the purchase list from the second argument. Each purchase is
 * turned into a JSON string through the billing wrapper's reflected class and method. The JSON is
 * then parsed and stored in one of two SdkBridge maps chosen by product type. If any product id
 * was found, a task carrying the ids and the completion runnable is posted to the wrapper;
 * otherwise the completion runnable runs at once. Throwables are reported to ExceptionGuard
 * instead of escaping, and guarded objects are skipped.
 */
package unnamed;

import kotlin.Unit;
import com.facebook.appevents.iap.InAppPurchaseUtils$IAPProductType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseHistoryHandler implements InvocationHandler {
    public final Runnable onComplete;
    public final InAppPurchaseUtils$IAPProductType productType;
    public final BillingClientWrapper billingClient;

    public PurchaseHistoryHandler(BillingClientWrapper billingClient, InAppPurchaseUtils$IAPProductType productType, Runnable onComplete) {
        // Null check: a null product type throws NullPointerException here.
        productType.getClass();
        this.billingClient = billingClient;
        this.productType = productType;
        this.onComplete = onComplete;
    }

    // Collects the product ids of the purchase history and caches each purchase's JSON by product id.
    public final void handlePurchaseHistoryResponse(Object proxy, Method method, Object[] args) {
        Object purchases;
        // Once this handler is in the guarded set, calls do nothing.
        if (!ExceptionGuard.guarded.contains(this)) {
            try {
                proxy.getClass();
                method.getClass();
                // Calls to any other proxied method return without side effects.
                if (!ObjectsUtil.equal(method.getName(), "onPurchaseHistoryResponse")) {
                    return;
                }
                if (args != null) {
                    try {
                        // Takes the second argument, or null when args has fewer than two
                        // elements.
                        purchases = ArrayOpsKt.getOrNull(args, 1);
                    } catch (Throwable error) {
                        ExceptionGuard.report(error, this);
                        return;
                    }
                } else {
                    purchases = null;
                }
                // A missing or non-List payload ends handling without running the completion
                // runnable.
                if (purchases != null && (purchases instanceof List)) {
                    ArrayList productIds = new ArrayList();
                    Iterator iterator = ((List) purchases).iterator();
                    while (iterator.hasNext()) {
                        Object purchase = iterator.next();
                        try {
                            Class<?> handlerClass = null;
                            // While the wrapper class is guarded, handlerClass stays null and is
                            // passed on as null.
                            if (!ExceptionGuard.guarded.contains(BillingClientWrapper.class)) {
                                try {
                                    handlerClass = this.billingClient.handlerClass;
                                } catch (Throwable error) {
                                    ExceptionGuard.report(error, BillingClientWrapper.class);
                                }
                            }
                            Method handlerMethod = null;
                            if (!ExceptionGuard.guarded.contains(BillingClientWrapper.class)) {
                                try {
                                    handlerMethod = this.billingClient.handlerMethod;
                                } catch (Throwable error) {
                                    ExceptionGuard.report(error, BillingClientWrapper.class);
                                }
                            }
                            // A non-String result counts as no JSON, and the purchase is skipped.
                            Object result = ReflectionInvoker.invoke(handlerClass, handlerMethod, purchase);
                            String json = result instanceof String ? (String) result : null;
                            if (json != null) {
                                JSONObject purchaseJson = new JSONObject(json);
                                if (purchaseJson.has("productId")) {
                                    String productId = purchaseJson.getString("productId");
                                    productId.getClass();
                                    productIds.add(productId);
                                    // INAPP purchases go to the billing-wrapper map. Every other
                                    // product type goes to the cached map. Both are keyed by
                                    // product id.
                                    if (this.productType == InAppPurchaseUtils$IAPProductType.INAPP) {
                                        SdkBridge sdkBridge = BillingClientWrapper.sdkBridge;
                                        sdkBridge.getBillingWrapperInstances().put(productId, purchaseJson);
                                    } else {
                                        SdkBridge sdkBridge = BillingClientWrapper.sdkBridge;
                                        sdkBridge.getCachedInstances().put(productId, purchaseJson);
                                    }
                                }
                            } else {
                                continue;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // With no ids collected, completion runs immediately and no follow-up task is
                    // posted.
                    if (productIds.isEmpty()) {
                        this.onComplete.run();
                        return;
                    }
                    // If the wrapper class has become guarded, handling stops and the completion
                    // runnable is not run.
                    if (ExceptionGuard.guarded.contains(BillingClientWrapper.class)) {
                        return;
                    }
                    try {
                        if (ExceptionGuard.guarded.contains(this.billingClient)) {
                            return;
                        }
                        try {
                            this.billingClient.post(new TaskRunnable(3, this.billingClient, this.onComplete, this.productType, productIds));
                        } catch (Throwable error) {
                            ExceptionGuard.report(error, this.billingClient);
                        }
                    } catch (Throwable error) {
                        ExceptionGuard.report(error, BillingClientWrapper.class);
                    }
                }
            } catch (Throwable error) {
                ExceptionGuard.report(error, this);
            }
        }
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // A guarded handler returns null instead of Unit.
        if (ExceptionGuard.guarded.contains(this)) {
            return null;
        }
        try {
            handlePurchaseHistoryResponse(proxy, method, args);
            // Returns Unit for any method name, handled or not.
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Any throwable is reported and null is returned to the proxy caller.
            ExceptionGuard.report(error, this);
            return null;
        }
    }
}
