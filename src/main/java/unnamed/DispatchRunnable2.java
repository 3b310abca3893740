/*
 * Runs one of several deferred actions, chosen by an integer kind and given a target and an
 * argument. The actions are: clearing guild search results, setting a settings title, expanding a
 * bottom sheet, swapping a preview image for an SVGA view, running a task and then releasing a
 * lock, sizing an empty view, evaluating JavaScript, tearing down a WebView, or framing and
 * sending a string. Both objects are cast according to the kind, so whoever builds the runnable
 * must pair each kind with the matching types, or run throws ClassCastException. Any kind without
 * its own case, such as 3, 8 or 9, takes the send path.
 */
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

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run; target and argument mean something different for each kind.
     */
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
                SearchGuildBinding bindingHolder =
                        (SearchGuildBinding) arg;
                    // Clears the results and turns off the adapter's empty view, so no placeholder
                    // appears, then hides the keyboard from the search bar's edit text.
                    searchGuildFragment.adapter.setNewData(null);
                    searchGuildFragment.adapter.isUseEmpty(false);
                    CommonUtils.hideSoftInput((AppCompatEditText) ((SearchBarHolder) bindingHolder.searchBar).secondary);
                return;
            case 1:
                String newTitle = (String) this.argument;
                final SettingActivityMango settingActivity = (SettingActivityMango) this.target;
                settingActivity.binding.titleView.setText(newTitle);
                return;
            case 4:
                final View view_ = (View) this.target;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.argument;
                final ViewGroup.LayoutParams layoutParams = view_.getLayoutParams();
                // The new 500dp height takes effect on the next layout pass, so getHeight below
                // still returns the last laid-out height.
                layoutParams.height = (int) DensityUtils.dpToPx(500f);
                view_.setLayoutParams(layoutParams);
                bottomSheetBehavior.setSkipCollapsed(true);
                bottomSheetBehavior.setPeekHeight((int) view_.getHeight());
                // State 3 is the expanded state; because collapsing is skipped, the sheet does not
                // stop at the peek height when it is dismissed.
                bottomSheetBehavior.setState(3);
                return;
            case 2:
                final VipActionTask clearTask = (VipActionTask) this.target;
                final String clearedCache = (String) this.argument;
                // The task's own target holds the settings activity, which shows the new cache
                // text and a success toast.
                final SettingActivityMango settingActivityMango2 = (SettingActivityMango) clearTask.target;
                settingActivityMango2.binding.titleView.setText(clearedCache);
                ToastHelper.show(settingActivityMango2.getString(R.string.mango_cache_cleared_successfully));
                return;
            case 5:
                final TitleDetailsDialogFragment titleDetailsDialogFragment = (TitleDetailsDialogFragment) this.target;
                final ResourceCoordinator resourceCoordinator = (ResourceCoordinator) this.argument;
                // A null binding means the fragment's view is gone, so the views are left alone.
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
                // finally makes sure the lock is released even when the task throws; the exception
                // still propagates after the release.
                try {
                    runnable_.run();
                } finally {
                    lockReleaser.release();
                }
                return;
            case 7:
                final CommonEmptyView commonEmptyView = (CommonEmptyView) this.target;
                // The titles screen's binding: the empty view fills what the header leaves of the screen.
                final ActivityUserTitleBinding viewHelper = (ActivityUserTitleBinding) this.argument;
                final int stretchH = UserTitleActivity.TITLE_HEIGHT_PX;
                ViewGroup.LayoutParams layoutParams_ = commonEmptyView.getLayoutParams();
                // For example, a 2000px root with a 300px header gives 1700px. A negative result
                // is clamped to 0 because negative layout heights are special values such as
                // MATCH_PARENT (-1).
                int height = viewHelper.root.getHeight() - viewHelper.header.root.getHeight();
                if (height < 0) {
                    height = 0;
                } 
                layoutParams_.height = height;
                commonEmptyView.setLayoutParams(layoutParams_);
                return;
            case 10:
                final WebView webView_ = (WebView) this.target;
                final String valueCallback = (String) this.argument;
                // A detached WebView is skipped without running the script, and no result callback
                // is passed.
                if (webView_.isAttachedToWindow()) {
                    webView_.evaluateJavascript(valueCallback, null);
                }
                return;
            case 11:
                final WebView webViewToDestroy = (WebView) this.target;
                final String[] javascriptInterfaceNames = (String[])this.argument;
                // Each teardown step has its own try, so one failing step does not stop the steps
                // after it.
                try { webViewToDestroy.stopLoading(); } catch (Exception ignored) {}
                try { webViewToDestroy.onPause(); } catch (Exception ignored) {}
                try {
                    // Plain client instances replace the app's clients, so later callbacks no
                    // longer reach them.
                    WebChromeClient emptyWebChromeClient = new WebChromeClient();
                    WebViewClient emptyWebViewClient = new WebViewClient();
                    webViewToDestroy.setWebChromeClient(emptyWebChromeClient);
                    webViewToDestroy.setWebViewClient(emptyWebViewClient);
                } catch (Exception ignored) {}
                // The names array must be non-null because this loop is outside any try; an empty
                // array removes nothing.
                for (String jsInterfaceName : javascriptInterfaceNames) {
                    try {
                        webViewToDestroy.removeJavascriptInterface(jsInterfaceName);
                    } catch (Exception e) {}
                }
                try { webViewToDestroy.getSettings().setJavaScriptEnabled(false); } catch (Exception ignored) {}
                try { webViewToDestroy.loadUrl("about:blank"); } catch (Exception ignored) {}
                try { webViewToDestroy.removeAllViews(); } catch (Exception ignored) {}
                try {
                    // Detaches the view from any ViewGroup parent; with no parent, nothing is
                    // removed.
                    ViewParent parent = webViewToDestroy.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(webViewToDestroy);
                    } else if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(webViewToDestroy);
                    }
                } catch (Exception ignored) {}
                try { webViewToDestroy.destroyDrawingCache(); } catch (Exception ignored) {}
                // The final destroy step is posted 100 ms later on the shared handler, after the
                // blank load and the detach have been issued.
                WebViewHandler.handler.postDelayed(
                        new WebViewDestroyTask(webViewToDestroy, 1), 100L);
                return;
            default:
                // Builds one frame: a type byte of 3, a header written for the channel id, a
                // 4-byte length and then the UTF-8 payload.
                GameProxyConnectionTask task = (GameProxyConnectionTask)this.target;
                String dataStoreContent = (String)this.argument;
                String dataStoreKey = task.channelId;
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    PayloadStore mmapFilesModelSupport=task.connection;
                    // The length below counts UTF-8 bytes, not characters, so a string such as "é"
                    // counts as 2.
                    byte[]dataStoreContents=dataStoreContent.getBytes(StandardCharsets.UTF_8);
                    ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                    byteArrayOutputStream.write(3);
                    ActiveTaskRegistry.writeHeader(32,byteArrayOutputStream,dataStoreKey);
                    // payload length, big-endian
                    int id=dataStoreContents.length;
                    // For example, a 300-byte payload (0x12C) is written as the bytes 0, 0, 1, 44.
                    byteArrayOutputStream.write(id>>24&255);
                    byteArrayOutputStream.write(id>>16&255);
                    byteArrayOutputStream.write(id>>8&255);
                    byteArrayOutputStream.write(id&255);
                    byteArrayOutputStream.write(dataStoreContents,0,dataStoreContents.length);
                    // The whole frame goes to the connection in one call, so a failure cannot
                    // leave a partly written frame on this side.
                    mmapFilesModelSupport.writeFrame(byteArrayOutputStream.toByteArray());
                } catch(IOException mmapFilesModelSupport2) {
                    // The failure is reported against the channel id, with "send failed" used when
                    // the exception has no message.
                    String filePath=dataStoreKey;
                    String mediaId=mmapFilesModelSupport2.getMessage();
                    ActiveTaskRegistry.reportError(filePath,mediaId!=null?mediaId:"send failed");
                }
                return;
        }

    }
}
