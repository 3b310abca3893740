// Stand-in for RongCloud IM SDK (io.rong.imlib.publicservice.model.PublicServiceProfile).
package io.rong.imlib.publicservice.model;

public class PublicServiceProfile {
}
