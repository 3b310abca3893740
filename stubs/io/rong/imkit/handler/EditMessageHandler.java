// Stand-in for RongCloud IM kit (io.rong.imkit.handler.EditMessageHandler).
package io.rong.imkit.handler;

public class EditMessageHandler {
}
