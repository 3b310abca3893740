// Stand-in for RongCloud IM SDK (io.rong.common.utils.function.Action0).
package io.rong.common.utils.function;

public interface Action0 {
}
