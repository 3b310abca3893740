// Stand-in for RongCloud IM SDK (io.rong.imlib.model.TranslateMessagesParams).
package io.rong.imlib.model;

public class TranslateMessagesParams {
}
