/*
 * Holds references to one list item's views: a parent group, an icon, six plain views and five
 * text views. The constructor only stores each argument in its matching field; no lookup or
 * binding happens here. Callers must pass views in constructor order, and because the six View
 * parameters share a type, swapping them still compiles.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class ItemViewHolder4 {
    public final ViewGroup parent;
    public final ImageView icon;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final TextView title;
    /**
     * subtitle and action are AppCompatTextView, unlike the other text fields.
     */
    public final AppCompatTextView subtitle;
    public final AppCompatTextView action;
    public final TextView label;
    public final TextView count;

    public ItemViewHolder4(ViewGroup parent,ImageView icon,
                                      View view1,View view2,View view3,View view4,View view5,View view6,
                                      TextView title,AppCompatTextView subtitle,AppCompatTextView action,
                                      TextView label,TextView count) {
        this.parent = parent;
        this.icon = icon;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.label = label;
        this.count = count;
    }
}
