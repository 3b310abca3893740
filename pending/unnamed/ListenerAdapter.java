/*
 * Routes one data-change callback to one of two targets, chosen by kind: kind 0 passes the value
 * as a Map to a ConfigListener, and any other kind passes it as an EditMessageConfig to an
 * InputPanel's draft handler.
 */
package unnamed;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.feature.editmessage.EditMessageConfig;
import io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener;

import java.util.Map;

public final class ListenerAdapter implements OnDataChangeEnhancedListener {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDataChange(Object obj) {
        // Kind and target must agree, or the cast below throws ClassCastException.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((ConfigListener) obj2).onDataChanged((Map) obj);
                return;
            default:
                ((InputPanel) obj2).getDraftReally((EditMessageConfig) obj);
                return;
        }
    }
}
