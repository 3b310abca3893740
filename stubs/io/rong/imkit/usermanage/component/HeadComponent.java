// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.HeadComponent).
package io.rong.imkit.usermanage.component;

public class HeadComponent extends android.widget.FrameLayout {
    public HeadComponent(android.content.Context context) {
        super(context);
    }

    public HeadComponent(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
