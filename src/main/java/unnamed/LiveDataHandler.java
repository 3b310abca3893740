package unnamed;

import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.bean.MySalaryPayConfigBeanSeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guild home's (NewMyGuildHomeActivityKiwi) view-model streams, by kind: 0 a failed request
 * (its message is toasted), 1 the guild avatar just saved (kept in the guild bean), 2 the export
 * answer (toasted), 3 and 4 the salary streams, of which the pay config opens the salary page.
 */
public final class LiveDataHandler implements Function1<Object, Unit> {
    public final NewMyGuildHomeActivityKiwi activity;
    public final int kind;

    public LiveDataHandler(NewMyGuildHomeActivityKiwi activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof HttpApiException) {
                    ToastHelper.show(((HttpApiException) value).getErrorMessage());
                }
                break;
            case 1:
                if (activity.guildBean != null && activity.guildBean.getData() != null && value instanceof String) {
                    activity.guildBean.getData().setAvatar((String) value);
                }
                break;
            case 2:
                ToastHelper.showToast(Boolean.TRUE.equals(value) ? "成功" : "失败");
                break;
            default:
                if (value instanceof MySalaryPayConfigBeanSeed) {
                    activity.openSalaryPage((MySalaryPayConfigBeanSeed) value);
                }
        }
        return Unit.INSTANCE;
    }
}
