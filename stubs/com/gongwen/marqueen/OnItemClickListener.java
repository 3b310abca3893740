// Stand-in for marqueelibrary's OnItemClickListener (not served): a click on the shown marquee item.
package com.gongwen.marqueen;

import android.view.View;

public interface OnItemClickListener<T extends View, E> {
    void onItemClickListener(T mView, E mData, int mPosition);
}
