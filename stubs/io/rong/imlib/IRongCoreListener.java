// Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreListener): listeners of the stand-in client.
package io.rong.imlib;

public interface IRongCoreListener {
    interface RCLogInfoListener {
        void onRCLogInfoOccurred(String log);
    }
}
