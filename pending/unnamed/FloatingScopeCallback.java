/*
 * Acts as a one-argument callback whose behaviour is picked by caseIndex, with flag and target
 * fixed at construction. Case 0 takes a Boolean for a floating window: true applies its scope
 * controller, and false with flag set rebuilds the scope at app level; either way it then attaches
 * to the current activity. Any other case updates or broadcasts a room fragment's collect state.
 * Both paths return kotlin Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;

import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.widget.msg.MessageViewMango;
import com.petterp.floatingx.assist.FxScopeType;

public final class FloatingScopeCallback implements Function1 {
    public final int caseIndex;
    public final boolean flag;
    public final Object target;

    public FloatingScopeCallback(Object obj, boolean z, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.target;
        switch (this.caseIndex) {
            case 0:
                final FloatingWindowController floatingWindowController = (FloatingWindowController) obj2;
                // The argument must be a Boolean here; null or another type throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                final FloatingConfigBase floatingConfigBase = floatingWindowController.config;
                final ScopeController scopeController = floatingWindowController.permissionCallbacks;
                floatingConfigBase.getAttachTarget();
                if (booleanValue) {
                    scopeController.apply();
                } else if (!booleanValue && z) {
                    // Without the permission, fall back to the app-wide scope
                    ScopeConfig scopeConfig = (ScopeConfig) scopeController.config;
                    // The config is marked as downgraded, and a new controller built from it by
                    // the factory is applied in place of the original.
                    scopeConfig.prepare();
                    String tag = scopeConfig.tag;
                    new StringBuilder("tag:[").append(tag).append("] auto downgrade to app activity scope!");
                    scopeConfig.scopeType = FxScopeType.APP;
                    scopeConfig.autoDowngraded = true;
                    ((ScopeController) ScopeControllerFactory.create(scopeConfig)).apply();
                }
                // Attaching runs whatever the argument was and is skipped only when there is no
                // current activity.
                Activity activity = ReaderUtils.getCurrentActivity();
                if (activity != null) {
                    ActivityAttachHelper.attach(activity, floatingConfigBase.getAttachTarget());
                }
                return unit;
            default:
                RoomFragmentLemon roomFragment = (RoomFragmentLemon) obj2;
                Boolean bool = (Boolean) obj;
                int i = RoomFragmentLemon.MODE_DEFAULT;
                // The state is switched to TRUE and a seed is sent only when the stored state and
                // the argument are both FALSE and flag is unset. A null argument fails areEqual
                // and reaches bool.booleanValue() in the else branch.
                if (ObjectsUtil.areEqual(roomFragment.getViewModel().collectState.getValue(), Boolean.FALSE) && ObjectsUtil.areEqual(bool, Boolean.FALSE) && !z) {
                    roomFragment.getViewModel().collectState.setValue(Boolean.TRUE);
                    RoomChatManager.getInstance().send(RoomChatManager.getInstance().createCollectSeed(bool.booleanValue()));
                } else {
                    // Here the seed is only applied to the local message view and posted on the
                    // default EventBus, not sent.
                    MessageViewMango messageView = ((RoomMainBinding2) roomFragment.getBinding()).messageView;
                    RoomChatManager.getInstance();
                    messageView.updateCollectAttachment(RoomChatManager.createCollectSeed(bool.booleanValue()));
                    EventBus eventBus = EventBus.getDefault();
                    RoomChatManager.getInstance();
                    eventBus.post(new CollectMessageEvent(RoomChatManager.createCollectSeed(bool.booleanValue())));
                }
                return unit;
        }
    }
}
