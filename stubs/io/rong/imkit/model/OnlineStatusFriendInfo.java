// Stand-in for RongCloud IM kit (io.rong.imkit.model.OnlineStatusFriendInfo).
package io.rong.imkit.model;

public class OnlineStatusFriendInfo {
}
