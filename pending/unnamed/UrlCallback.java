/*
 * Single-method callback that is given a DisposableEmitter and may throw MalformedURLException.
 */
package unnamed;

import java.net.MalformedURLException;

public interface UrlCallback {
    void handle(DisposableEmitter disposableEmitter) throws MalformedURLException;
}
