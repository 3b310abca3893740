// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.interfaces.OnActionClickListener): a tapped action
// of a list row, and the answer to a confirmed action.
package io.rong.imkit.usermanage.interfaces;

public interface OnActionClickListener<T> {
    void onActionClick(T t);

    interface OnConfirmClickListener<T> {
        void onActionClick(T t);
    }
}
