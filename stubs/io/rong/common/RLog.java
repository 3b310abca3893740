// Stand-in for RongCloud IM SDK (io.rong.common.RLog): the older name of the SDK's log.
package io.rong.common;

public class RLog extends io.rong.common.rlog.RLog {
}
