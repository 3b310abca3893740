// Stand-in for RongCloud IM kit (io.rong.imkit.feature.mention.RongMentionManager).
package io.rong.imkit.feature.mention;

public class RongMentionManager {
}
