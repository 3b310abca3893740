// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.handler.FriendInfoHandler).
package io.rong.imkit.usermanage.handler;

public class FriendInfoHandler {
}
