package unnamed;

import android.webkit.ValueCallback;

/** Receives what a script run in the web page returns (ClickTaskRunnable kind 2); the page's answer is not used. */
public final class JavascriptResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
