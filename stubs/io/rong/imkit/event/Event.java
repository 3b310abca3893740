// Stand-in for RongCloud IM kit (io.rong.imkit.event.Event).
package io.rong.imkit.event;

public class Event {
}
