// Stand-in for RongCloud IM SDK (io.rong.push.PushType).
package io.rong.push;

public class PushType {
}
