// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.interfaces.OnDataChangeListener): the result of a change.
package io.rong.imkit.usermanage.interfaces;

public interface OnDataChangeListener<T> {
    void onDataChange(T t);
}
