// Stand-in for RongCloud IM SDK (io.rong.common.tools.ThreadExecutorManager).
package io.rong.common.tools;

public class ThreadExecutorManager {
}
