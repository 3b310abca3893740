// Stand-in for RongCloud IM kit (io.rong.imkit.feature.mention.IMentionedInputListener).
package io.rong.imkit.feature.mention;

public interface IMentionedInputListener {
}
