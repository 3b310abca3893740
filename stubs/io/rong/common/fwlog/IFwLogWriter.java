// Stand-in for RongCloud IM SDK (io.rong.common.fwlog.IFwLogWriter).
package io.rong.common.fwlog;

public interface IFwLogWriter {
}
