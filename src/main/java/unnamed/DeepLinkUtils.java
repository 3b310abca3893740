/*
 * Routes URLs on Android. startUrl hands a link to the system with a VIEW intent, and
 * openMarketUrl does the same but pins the intent to the store package when that app can handle
 * it. shouldOverrideUrl sorts a link by host and scheme against the static lists and picks the
 * WebView, an external app, an intent's fallback URL or the system. Failures are logged through
 * AppLogger, and a link no app can open is reported with a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class DeepLinkUtils {
    public static final List HTTP_SCHEMES;
    public static final List PAYMENT_HOSTS;
    public static final List WALLET_SCHEMES;
    public static final List GOPAY_HOSTS;

    public static void startUrl(Context context, String url) {
        // A null context or an empty URL does nothing. FLAG_ACTIVITY_NEW_TASK allows a start from
        // a context that is not an Activity. When no app handles the URL, startActivity throws and
        // the user sees a toast instead of a crash.
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                AppLogger.logError("startUrl error: " + e.getMessage());
                ToastHelper.showToast(0, "The required app is not installed.", context);
            }
        }
    }

    // Opens a market link, preferring the Play Store app when it can handle it.
    public static void openMarketUrl(Context context, String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo info : resInfoList) {
                if (info.activityInfo.packageName.equals("com.android.vending")) {
                    // Pinning the package sends the link straight to the store app; if that app is
                    // absent, the intent stays implicit.
                    intent.setPackage("com.android.vending");
                    break;
                }
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, including a null context, falls back to startUrl, which ignores a null
            // context and reports a missing app with a toast.
            try {
                startUrl(context, url);
            } catch (Exception ex) {
                AppLogger.logError("startAppMarketWithUrl error: " + ex.getMessage());
            }
        }
    }

    /**
     * Payment pages stay in the WebView, wallet links open their app, intent links go to an app
     * or their fallback URL, and other non-HTTP links are handed to the system.
     * Returns true when the URL was handled here.
     */
    public static boolean shouldOverrideUrl(Context context, WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        if (uri != null) {
            String scheme = uri.getScheme();
            // Lower-casing with Locale.ROOT makes matching case-insensitive and independent of the
            // device language; a missing scheme or host becomes the empty string.
            String schemeLc = scheme == null ? "" : scheme.toLowerCase(Locale.ROOT);
            String hostRaw = uri.getHost();
            if (hostRaw == null) {
                hostRaw = "";
            }

            String host = hostRaw.toLowerCase(Locale.ROOT);
            if (!TextUtils.isEmpty(host) && PAYMENT_HOSTS.contains(host)) {
                // With a null webView a payment host is not handled here. It drops through to the
                // checks below, where an http or https URL returns false.
                if (webView != null) {
                    webView.loadUrl(url);
                    return true;
                }
            } else {
                boolean isWalletScheme = !TextUtils.isEmpty(schemeLc) && WALLET_SCHEMES.contains(schemeLc);
                boolean isGopayHost = false;
                // The host is checked only when the scheme did not match. Besides the listed
                // hosts, any host ending in the suffix counts, such as a subdomain under it.
                if (!isWalletScheme && !TextUtils.isEmpty(host)) {
                    isGopayHost = GOPAY_HOSTS.contains(host) || host.endsWith(".gopay.co.id");
                }

                if (isWalletScheme || isGopayHost) {
                    Uri parsed = Uri.parse(url);
                    try {
                        Intent walletIntent = new Intent("android.intent.action.VIEW", parsed);
                        ResolveInfo resolve = context.getPackageManager().resolveActivity(walletIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resolve != null) {
                            context.startActivity(walletIntent);
                            return true;
                        }
                    } catch (Exception ex) {
                        AppLogger.logError("openExternalOrFallback error: " + ex.getMessage());
                    }

                    // When no app takes the link, a web URL loads in the WebView and any other
                    // scheme gets the toast; either way the URL counts as handled.
                    if (webView != null && parsed != null && HTTP_SCHEMES.contains(parsed.getScheme())) {
                        webView.loadUrl(url);
                    } else {
                        ToastHelper.showToast(0, "The required app is not installed.", context);
                    }

                    return true;
                }
            }
        }

        Uri uri2 = Uri.parse(url);
        if (uri2 == null) {
            return false;
        }

        if ("intent".equals(uri2.getScheme())) {
            try {
                Intent intent = Intent.parseUri(uri2.toString(), Intent.URI_INTENT_SCHEME);
                if (intent != null) {
                    // Adding BROWSABLE and clearing the component and selector means the parsed
                    // intent reaches only activities that accept browsable links through normal
                    // intent matching, never a component named inside the link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    ResolveInfo resolve = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolve != null) {
                        context.startActivity(intent);
                    } else {
                        // With no app to handle it, a market fallback goes to openMarketUrl, a web
                        // fallback loads in the WebView, any other fallback is ignored, and a
                        // missing fallback shows the toast. All of these return true.
                        String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                        if (!TextUtils.isEmpty(fallbackUrl)) {
                            if (fallbackUrl.startsWith("market://")) {
                                openMarketUrl(context, fallbackUrl);
                            } else if (webView != null && HTTP_SCHEMES.contains(String.valueOf(Uri.parse(fallbackUrl).getScheme()).toLowerCase(Locale.ROOT))) {
                                webView.loadUrl(fallbackUrl);
                            }
                        } else {
                            ToastHelper.showToast(0, "The required app is not installed.", context);
                        }
                    }
                    return true;
                }
            } catch (Exception ex) {
                // A parse or launch failure is only logged, and the link then goes to startUrl
                // below.
                AppLogger.logError("handleDefaultRedirect intent error: " + ex.getMessage());
            }
        }

        // Web links return false so the caller's default loading applies; any other scheme is
        // handed to the system and counted as handled.
        if (HTTP_SCHEMES.contains(uri2.getScheme())) {
            return false;
        }
        startUrl(context, url);
        return true;
    }

    static {

        HTTP_SCHEMES = Arrays.asList("http", "https");
        PAYMENT_HOSTS = Arrays.asList("www.mercadopago.com.br",
                "m.dana.id",
                "www.paypay.ne.jp",
                "m.pay.naver.com",
                "bill.payco.com",
                "pay.toss.im",
                "m.tngdigital.com.my",
                "payments.gcash.com",
                "shopeepay.sg",
                "app.shopeepay.co.id",
                "app.shopeepay.co.th",
                "tmn.app.link");

        WALLET_SCHEMES = Arrays.asList("gopay.co.id",
                "shopeepayid",
                "shopeesg",
                "paotang",
                "shopeeth");
        GOPAY_HOSTS = Arrays.asList("gopay.co.id", "shopeepay.sg");
    }
}
