// Stand-in for RongCloud IM SDK (io.rong.imlib.model.CombineMsgInfo).
package io.rong.imlib.model;

public class CombineMsgInfo {
}
