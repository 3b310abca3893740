/*
 * Lets each frame return another StackFrame2 as its caller, so frames chain.
 */
package unnamed;

/**
 * 可获取调用方栈帧的栈帧接口。
 */
public interface StackFrame2 {
    StackFrame2 getCallerFrame();
}
