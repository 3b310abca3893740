// Stand-in for RongCloud IM kit (io.rong.imkit.manager.SendImageManager).
package io.rong.imkit.manager;

public class SendImageManager {
}
