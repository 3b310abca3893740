// Stand-in for RongCloud IM SDK (io.rong.imlib.model.UserProfile).
package io.rong.imlib.model;

public class UserProfile {
}
