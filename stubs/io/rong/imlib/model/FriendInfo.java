// Stand-in for RongCloud IM SDK (io.rong.imlib.model.FriendInfo).
package io.rong.imlib.model;

public class FriendInfo {
}
