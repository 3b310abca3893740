// Stand-in for RongCloud IM kit (io.rong.imkit.model.UiUserDetail).
package io.rong.imkit.model;

public class UiUserDetail {
}
