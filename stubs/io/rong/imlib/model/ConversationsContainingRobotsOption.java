// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ConversationsContainingRobotsOption): a page of chats with robots to fetch.
package io.rong.imlib.model;

public class ConversationsContainingRobotsOption extends PagingQueryOption {
}
