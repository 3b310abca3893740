// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.component.ContactListComponent).
package io.rong.imkit.usermanage.component;

public class ContactListComponent extends android.widget.FrameLayout {
    public ContactListComponent(android.content.Context context) {
        super(context);
    }

    public ContactListComponent(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
