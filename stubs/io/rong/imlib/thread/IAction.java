// Stand-in for RongCloud IM SDK (io.rong.imlib.thread.IAction): a unit of work the client runs.
package io.rong.imlib.thread;

public interface IAction {
    void action();
}
