// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ConversationsContainingRobotsOption).
package io.rong.imlib.model;

public class ConversationsContainingRobotsOption {
}
