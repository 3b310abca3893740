// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.SearchComponent).
package io.rong.imkit.usermanage.component;

public class SearchComponent extends android.widget.FrameLayout {
    public SearchComponent(android.content.Context context) {
        super(context);
    }

    public SearchComponent(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told the text typed into the search box. */
    public interface OnSearchQueryListener {
        void onSearch(String query);
    }
}
