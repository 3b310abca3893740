// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.CommonListComponent).
package io.rong.imkit.usermanage.component;

public class CommonListComponent extends android.widget.FrameLayout {
    public CommonListComponent(android.content.Context context) {
        super(context);
    }

    public CommonListComponent(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
