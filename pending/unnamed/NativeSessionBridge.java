/*
 * Presents a KeyValueStore that forwards reads to a delegate held in an AtomicReference, which
 * starts as null. While the delegate is null, contains and isEmpty return false and get returns
 * the shared NOOP provider. The constructor enqueues a DialogHost3 callback on the native event
 * queue. put never touches the delegate: it logs at verbose level under the Crashlytics tag and
 * queues a DeferredOpenSession holding the name, the long value and the static session data.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionBridge implements KeyValueStore {
    public static final FallbackProvider NOOP = new FallbackProvider(7);
    public final NativeEventQueue nativeBridge;
    public final AtomicReference delegate = new AtomicReference<>(null);

    // 构造函数
    public NativeSessionBridge(NativeEventQueue nativeBridge) {
        this.nativeBridge = nativeBridge;
        // 注册在本地组件可用时执行的回调
        nativeBridge.enqueue(new DialogHost3(this, 25));
    }

    @Override
    public final boolean contains(String str) {
        KeyValueStore keyValueStore = (KeyValueStore) this.delegate.get();
        // The reference is read once into a local, so a concurrent swap cannot make the null check
        // and the call see different delegates.
        return keyValueStore != null && keyValueStore.contains(str);
    }

    @Override
    public final FileLocations get(String str) {
        KeyValueStore keyValueStore = (KeyValueStore) this.delegate.get();
        if (keyValueStore == null) {
            return NOOP;
        }
        return keyValueStore.get(str);
    }

    @Override
    public final boolean isEmpty() {
        KeyValueStore keyValueStore = (KeyValueStore) this.delegate.get();
        return keyValueStore != null && keyValueStore.isEmpty();
    }

    // 用于启动一个会话。
    @Override
    public final void put(String str, long j, StaticSessionData staticSessionData) {
        String message = OutlineUtils.concat("Deferring native open session: ", str);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // 创建 DeferredOpenSession 对象
        DeferredOpenSession deferredOpenSession = new DeferredOpenSession(str, j, staticSessionData);
        // 将会话加入队列
        this.nativeBridge.enqueue(deferredOpenSession);
    }
}
