// Stand-in for RongCloud IM kit (io.rong.imkit.manager.SendMediaManager).
package io.rong.imkit.manager;

public class SendMediaManager {
}
