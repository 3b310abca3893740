// Stand-in for RongCloud IM SDK (io.rong.imlib.model.ReadReceiptUsersOption).
package io.rong.imlib.model;

public class ReadReceiptUsersOption {
}
