package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.me.setting.activity.SettingActivityMango;
import com.dorranix.live.library.ui.me.title.UserTitleActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Runs one of several small actions picked by kind; target and argument are cast to the types that
 * kind expects, so a mismatched pair throws ClassCastException. Any kind without its own case
 * falls to the default send.
 */
public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int action, Object eventType, Object data) {
        this.kind = action;
        this.target = eventType;
        this.argument = data;
    }

    @Override
    public final void run() {
        Object arg = this.argument;

        switch (this.kind) {
            case 0:
                SearchGuildFragment searchGuildFragment =
                        (SearchGuildFragment) target;
                BindingHolder bindingHolder =
                        (BindingHolder) arg;
                    searchGuildFragment.adapter.setNewData(null);
                    searchGuildFragment.adapter.isUseEmpty(false);
                    // Clears the results with the empty view turned off, then hides the keyboard
                    // for the search bar's edit text.
                    CommonUtils.hideSoftInput((AppCompatEditText) ((SearchBarHolder) bindingHolder.holder).secondary);
                return;
            case 8:
                IndexJobManager indexJobManager =
                        (IndexJobManager) target;
                AutoDismissTask autoDismissTask = (AutoDismissTask) arg;
                // Once IndexJobManager is listed in crashingClasses, this work is skipped
                // entirely.
                if (!ExceptionGuard.crashingClasses.contains(IndexJobManager.class)) {
                    try {
                        try {
                            java.util.Timer timer =
                                    indexJobManager.timer;
                            // The old timer is cancelled first so only one timer ever drives the
                            // task.
                            if (timer != null) {
                                timer.cancel();
                            }

                            // Clearing the hash makes the next index update rebuild even if the
                            // content is unchanged.
                            indexJobManager.hash = null;
                            java.util.Timer newTimer = new java.util.Timer();
                            // First run is immediate, then every 1000 ms. A TimerTask that was
                            // scheduled before throws IllegalStateException here, which the inner
                            // catch logs.
                            newTimer.scheduleAtFixedRate(autoDismissTask, 0L, 1000L);
                            indexJobManager.timer = newTimer;
                        } catch (Exception ignored) {
                            Log.e(IndexJobManager.TAG, "Error scheduling indexing job", ignored);
                        }
                    } catch (Throwable anyyyy) {
                        ExceptionGuard.handle(anyyyy, IndexJobManager.class);
                    }
                }
                return;
            case 9:
                String string = (String)this.target;
                IndexJobManager indexJobManager2 = (IndexJobManager)this.argument;
                if (!ExceptionGuard.crashingClasses.contains(IndexJobManager.class)) {
                    try {
                        byte[] string2 = string.getBytes(CharsetConfig.CHARSET);
                        String string3 = null;
                        MessageDigest digest = null;
                        try {
                            digest = MessageDigest.getInstance("MD5");
                        } catch(NoSuchAlgorithmException ex) {
                            // without MD5 the hash stays null and the index is always rebuilt
                        }
                        if (digest != null) {
                            digest.update(string2);
                            string2 = digest.digest();
                            StringBuilder md5 = new StringBuilder();
                            // Each byte becomes exactly two hex digits, so the 16-byte MD5 gives
                            // 32 characters.
                            int length = (string2).length;
                            int i2 = 0;
                            while (i2 < length) {
                                int value = string2[i2];
                                i2 += 1;
                                // The & 0xf drops the sign extension of the byte. For example,
                                // 0xAB is read as -85, -85 >> 4 is -6, and -6 & 0xf is 0xa, giving
                                // "ab" together with the low nibble 0xb.
                                int temp = value >> 4 & 0xf;
                                md5.append(Integer.toHexString(temp));
                                temp = value & 0xf;
                                md5.append(Integer.toHexString(temp));
                            }
                            string3 = md5.toString();
                        }
                        CryptoConfig cryptoConfig = CryptoFactory.create();
                        // The index is rebuilt when no hash could be computed or when it differs
                        // from the stored one.
                        boolean z2 = (string3 == null || !string3.equals(indexJobManager2.hash)) ? true : false;
                        if (z2) {
                            String tag = IndexJobManager.TAG;
                            indexJobManager2.updateIndex(GameConfigRepository.load(string, cryptoConfig, AppConfig2.get()), string3);
                        }
                    } catch (Throwable anyyyy) {
                        ExceptionGuard.handle(anyyyy, IndexJobManager.class);
                    }
                }
                return;
            case 1:
                String newTitle = (String) this.argument;
                final SettingActivityMango settingActivityMango = (SettingActivityMango) this.target;
                settingActivityMango.binding.titleView.setText(newTitle);
                return;
            case 4:
                final View view_ = (View) this.target;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.argument;
                final ViewGroup.LayoutParams layoutParams = view_.getLayoutParams();
                layoutParams.height = (int) DensityUtils.dpToPx(500f);
                view_.setLayoutParams(layoutParams);
                bottomSheetBehavior.KNTQTNmN = true;
                bottomSheetBehavior.xvTmvNg((int) view_.getHeight());
                bottomSheetBehavior.NNvH(3);
                return;
            case 2:
                final VipActionTask clearTask = (VipActionTask) this.target;
                final String clearedCache = (String) this.argument;
                final SettingActivityMango settingActivityMango2 = (SettingActivityMango) clearTask.target;
                settingActivityMango2.binding.titleView.setText(clearedCache);
                ToastHelper.show(settingActivityMango2.getString(R.string.mango_cache_cleared_successfully));
                return;
            case 3:
                androidx.fragment.app.TmHQgTN fm = (androidx.fragment.app.TmHQgTN) this.target;
                androidx.fragment.app.gNxTgQmGx activityLifecycleCallbacksVar = (androidx.fragment.app.gNxTgQmGx) this.argument;
                // The same callback object is taken out of both collections.
                fm.QmvHKK.remove(activityLifecycleCallbacksVar);
                fm.GgG.remove(activityLifecycleCallbacksVar);
                return;
            case 5:
                final TitleDetailsDialogFragment titleDetailsDialogFragment = (TitleDetailsDialogFragment) this.target;
                final ResourceCoordinator resourceCoordinator = (ResourceCoordinator) this.argument;
                // With no binding, both views are left as they were.
                if (titleDetailsDialogFragment.binding == null) {
                    return;
                }
                final AppCompatImageView imageView = (AppCompatImageView) resourceCoordinator.tertiary;
                imageView.setVisibility(View.GONE);
                final SVGAImageView svgaImageView = (SVGAImageView) resourceCoordinator.primary;
                svgaImageView.setVisibility(View.VISIBLE);
                return;
            case 6:
                final Runnable runnable_ = (Runnable) this.target;
                final LockReleaser lockReleaser = (LockReleaser) this.argument;
                // The finally block releases the lock even when the runnable throws.
                try {
                    runnable_.run();
                } finally {
                    lockReleaser.release();
                }
                return;
            case 7:
                final CommonEmptyView commonEmptyView = (CommonEmptyView) this.target;
                final ViewHelper viewHelper = (ViewHelper) this.argument;
                final int stretchH = UserTitleActivity.TITLE_HEIGHT_PX;
                ViewGroup.LayoutParams layoutParams_ = commonEmptyView.getLayoutParams();
                int height = ((ConstraintLayout) viewHelper.primaryRef).getHeight() - ((ConstraintLayout)((FocusPair)viewHelper
                        .secondaryRef).first).getHeight();
                // Clamped so that a taller second view gives a height of 0, never a negative one.
                if (height < 0) {
                    height = 0;
                } 
                layoutParams_.height = height;
                commonEmptyView.setLayoutParams(layoutParams_);
                return;
            case 10:
                final WebView webView_ = (WebView) this.target;
                final String valueCallback = (String) this.argument;
                // Scripts for a WebView that is not attached are dropped. The null callback
                // discards the result.
                if (webView_.isAttachedToWindow()) {
                    webView_.evaluateJavascript(valueCallback, null);
                }
                return;
            case 11:
                final WebView webViewToDestroy = (WebView) this.target;
                final String[] javascriptInterfaceNames = (String[])this.argument;
                // Each teardown step has its own try so that one failure does not stop the rest.
                try { webViewToDestroy.stopLoading(); } catch (Exception ignored) {}
                try { webViewToDestroy.onPause(); } catch (Exception ignored) {}
                try {
                    WebChromeClient emptyWebChromeClient = new WebChromeClient();
                    WebViewClient emptyWebViewClient = new WebViewClient();
                    // Blank clients replace the old ones before the page is unloaded, so the later
                    // steps report to no earlier client.
                    webViewToDestroy.setWebChromeClient(emptyWebChromeClient);
                    webViewToDestroy.setWebViewClient(emptyWebViewClient);
                } catch (Exception ignored) {}
                for (String jsInterfaceName : javascriptInterfaceNames) {
                    try {
                        webViewToDestroy.removeJavascriptInterface(jsInterfaceName);
                    } catch (Exception e) {}
                }
                try { webViewToDestroy.getSettings().setJavaScriptEnabled(false); } catch (Exception ignored) {}
                try { webViewToDestroy.loadUrl("about:blank"); } catch (Exception ignored) {}
                try { webViewToDestroy.removeAllViews(); } catch (Exception ignored) {}
                try {
                    ViewParent parent = webViewToDestroy.getParent();
                    // A parent that is not a ViewGroup leaves the WebView where it is.
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(webViewToDestroy);
                    } else if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(webViewToDestroy);
                    }
                } catch (Exception ignored) {}
                try { webViewToDestroy.destroyDrawingCache(); } catch (Exception ignored) {}
                // The last step is deferred 100 ms to WebViewHandler.handler, after the view has
                // been detached.
                WebViewHandler.handler.postDelayed(
                        new WebViewDestroyTask(webViewToDestroy, 1), 100L);
                return;
            default:
                GameProxyConnectionTask task = (GameProxyConnectionTask)this.target;
                String dataStoreContent = (String)this.argument;
                String dataStoreKey = task.channelId;
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    PayloadStore mmapFilesModelSupport=task.connection;
                    byte[]dataStoreContents=dataStoreContent.getBytes(StandardCharsets.UTF_8);
                    ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                    // Frame layout: marker byte 3, then the header for the channel id, then a
                    // 4-byte length, then the UTF-8 payload.
                    byteArrayOutputStream.write(3);
                    ActiveTaskRegistry.writeHeader(32,byteArrayOutputStream,dataStoreKey);
                    // payload length, big-endian
                    int id=dataStoreContents.length;
                    // For a 300-byte payload these four bytes are 00 00 01 2C.
                    byteArrayOutputStream.write(id>>24&255);
                    byteArrayOutputStream.write(id>>16&255);
                    byteArrayOutputStream.write(id>>8&255);
                    byteArrayOutputStream.write(id&255);
                    byteArrayOutputStream.write(dataStoreContents,0,dataStoreContents.length);
                    mmapFilesModelSupport.write(byteArrayOutputStream.toByteArray());
                } catch(IOException mmapFilesModelSupport2) {
                    String filePath=dataStoreKey;
                    String mediaId=mmapFilesModelSupport2.getMessage();
                    // Falls back to "send failed" when the exception has no message.
                    ActiveTaskRegistry.reportError(filePath,mediaId!=null?mediaId:"send failed");
                }
                return;
        }

    }
}
