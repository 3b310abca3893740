// Stand-in for RongCloud IM SDK (io.rong.push.PushManager).
package io.rong.push;

public class PushManager {
}
