/*
 * Runnable that logs in-app purchases for the stored billing client version and the context's
 * package name, with crash guarding around the logger. Each value of kind reaches the same guarded
 * call, so kind only picks a switch branch.
 */
package unnamed;

import android.content.Context;

import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class BillingRecordTask implements Runnable {

    public final int kind;
    public final InAppPurchaseUtils.BillingClientVersion billingVersion;
    public final Context context;

    public BillingRecordTask(InAppPurchaseUtils.BillingClientVersion version, Context context, int kind) {
        this.kind = kind;
       billingVersion = version;
       this.context = context;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
        // Skipped while InAppPurchaseLogger is listed in crashingClasses; a Throwable from
        // logPurchases goes to handleThrowable with that class instead of leaving run.
        if (!CrashReporter.crashingClasses.contains(InAppPurchaseLogger.class)) {

                try {
                    InAppPurchaseLogger.INSTANCE.logPurchases(billingVersion, context.getPackageName());
                } catch (Throwable e) {
                    CrashReporter.handleThrowable(e, InAppPurchaseLogger.class);
                }

        }
        break;
            default:
                if (!CrashReporter.crashingClasses.contains(InAppPurchaseLogger.class)) {
                    try {
                        InAppPurchaseLogger.INSTANCE.logPurchases(billingVersion, context.getPackageName());
                    } catch (Throwable e) {
                        CrashReporter.handleThrowable(e, InAppPurchaseLogger.class);
                    }

                }
        }
    }

}
