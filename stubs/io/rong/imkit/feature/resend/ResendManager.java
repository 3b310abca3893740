// Stand-in for RongCloud IM kit (io.rong.imkit.feature.resend.ResendManager).
package io.rong.imkit.feature.resend;

public class ResendManager {
}
