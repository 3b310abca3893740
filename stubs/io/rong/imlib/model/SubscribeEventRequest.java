// Stand-in for RongCloud IM SDK (io.rong.imlib.model.SubscribeEventRequest).
package io.rong.imlib.model;

public class SubscribeEventRequest {
}
