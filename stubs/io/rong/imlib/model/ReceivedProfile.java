// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ReceivedProfile).
package io.rong.imlib.model;

public class ReceivedProfile {
}
