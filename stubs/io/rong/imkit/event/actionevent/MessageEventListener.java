// Stand-in for RongCloud IM kit (io.rong.imkit.event.actionevent.MessageEventListener): messages the kit
// sends, puts in or removes locally.
package io.rong.imkit.event.actionevent;

public interface MessageEventListener {
    void onInsertMessage(InsertEvent event);
}
