/*
 * Callback for one network result: a string, an int, a Throwable, a byte array and a map.
 */
package unnamed;

import java.util.Map;

public interface NetworkCallback {
    public void onResponse(String str, int i, Throwable th, byte[] bArr, Map map);
}
