// Stand-in for RongCloud IM SDK (io.rong.imlib.thread.IAction).
package io.rong.imlib.thread;

public interface IAction {
}
