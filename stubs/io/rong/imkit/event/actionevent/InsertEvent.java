// Stand-in for RongCloud IM kit (io.rong.imkit.event.actionevent.InsertEvent): a message put into a chat locally.
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class InsertEvent {
    private final Message message;

    public InsertEvent(Message message) { this.message = message; }

    public Message getMessage() { return message; }
}
