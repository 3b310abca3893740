/*
 * Returns one of many unrelated values from a single zero-argument invoke method, picked by an
 * integer index fixed at construction. Some indices build a new object on every call, such as list
 * adapters, a repository, a main-thread Handler or a MediaCodec.BufferInfo. Other indices return
 * shared constants: Boolean.TRUE, kotlin.Unit, a converted pixel size or a color int. Callers must
 * know which index yields which type, because the result is typed only as Object.
 */
package unnamed;

import android.graphics.Color;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeV2Activity;
import com.dorranix.live.library.ui.me.guild.activity.MySalaryPayConfigActivityGoji;
import com.dorranix.live.library.ui.me.guild.activity.NewMyGuildHomeActivityKiwi;
import com.dorranix.live.library.ui.me.guild.activity.SalaryDistributionInputActivityFig;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordActivityPassion;
import com.dorranix.live.library.ui.me.guild.activity.SalaryWithdrawalRecordDetailsPassion;
import com.dorranix.live.library.ui.me.guild.adapter.RecordDetailsAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryPendingAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryProcessedAdapter;
import com.dorranix.live.library.ui.me.guild.adapter.SalaryWithdrawalRecordAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.ui.page.room.main.RoomBaseFragment;
import com.dorranix.live.ui.widget.MultiAnimView;
import com.dorranix.live.ui.widget.RoomHotHeartFloatLayout;
import com.dorranix.live.ui.widget.UserAvatarBorderView;
import com.dorranix.live.v2.business.repository.networkapi.OpenMemberRepository;

import java.util.ArrayList;

// Produces a different value depending on the index it was created with.
public final class ProviderFactory2 implements ValueProvider3 {
    /**
     * Selects the branch in invoke. Indices 8 and 26, and any value outside 0 to 28 (including
     * negatives), fall to the default branch and yield Boolean.TRUE.
     */
    public final int index;

    public ProviderFactory2(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Unit.INSTANCE is Kotlin's singleton no-data value, so every branch that returns it gives
        // the caller the same object.
        kotlin.Unit empty = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                return new RoomAudioHelper(13);
            case 1: {
                int flag = MultiAnimView.DEFAULT_FLAG;
                return Boolean.TRUE;
            }
            case 2: {
                int flag = MultiAnimView.DEFAULT_FLAG;
                return Boolean.TRUE;
            }
            case 3: {
                int flag = MultiAnimView.DEFAULT_FLAG;
                return Boolean.TRUE;
            }
            case 4: {
                int flag = MyGuildHomeV2Activity.DEFAULT_FLAG;
                return empty;
            }
            case 5: {
                int value = MySalaryPayConfigActivityGoji.UNSET_VALUE;
                return empty;
            }
            case 6: {
                int role = NewMyGuildHomeActivityKiwi.DEFAULT_UNION_ROLE;
                return empty;
            }
            case 7:
                return new OpenMemberRepository();
            case 9:
                return new CallbackHolder();
            case 10:
                return new ObservableData();
            case 11:
                return new ObservableData();
            case 12: {
                int state = RoomBaseFragment.INITIAL_STATE;
                return empty;
            }
            case 13:
                // Binding to the main looper makes this Handler run posted work on the UI thread,
                // whichever thread called invoke.
                return new Handler(Looper.getMainLooper());
            case 14:
                // A new BufferInfo with zeroed fields, filled in by MediaCodec when an output
                // buffer is dequeued. Each call gets its own instance.
                return new MediaCodec.BufferInfo();
            case 15: {
                int value = RoomHotHeartFloatLayout.DEFAULT_VALUE;
                // Returns the result of converting 28 dp, boxed as an Object. The conversion runs
                // again on each call rather than being cached.
                return DensityUtils.dpToPx(28.0F);
            }
            case 16: {
                int id = SalaryDistributionInputActivityFig.DEFAULT_ID;
                return empty;
            }
            case 17: {
                int id = SalaryDistributionInputActivityFig.DEFAULT_ID;
                return empty;
            }
            case 18: {
                int id = SalaryDistributionInputActivityFig.DEFAULT_ID;
                return empty;
            }
            case 19: {
                int id = SalaryDistributionInputActivityFig.DEFAULT_ID;
                return empty;
            }
            case 20: {
                // The adapter starts with no item list. The view type of each item then selects
                // its row layout.
                BaseMultiItemQuickAdapter<AuditSeed, BaseViewHolder> salaryPendingAdapter = new SalaryPendingAdapter(null);
                // Items of type 1 use the withdrawal audit row, and items of type 2 use the plain
                // salary audit row.
                salaryPendingAdapter.addItemType(1, R.layout.item_audit_salary_withdrawal);
                salaryPendingAdapter.addItemType(2, R.layout.item_audit_salary);
                return salaryPendingAdapter;
            }
            case 21:
                return new SalaryProcessedAdapter();
            case 22: {
                int value = SalaryWithdrawalRecordActivityPassion.DEFAULT_VALUE;
                return new SalaryWithdrawalRecordAdapter();
            }
            case 23: {
                int value = SalaryWithdrawalRecordDetailsPassion.DEFAULT_VALUE;
                RecordDetailsAdapter recordDetailsAdapter = new RecordDetailsAdapter(R.layout.item_record_details_log_passion);
                recordDetailsAdapter.administratorName = "";
                return recordDetailsAdapter;
            }
            case 24:
                return new PositionLayout();
            case 25:
                return new AspectRatioSizer();
            case 27:
                // parseColor packs the six-digit hex into an ARGB int with full alpha; the int is
                // boxed because invoke returns Object.
                return Integer.valueOf(Color.parseColor("#333333"));
            case 28:
                return empty;
            default: {
                int value = UserAvatarBorderView.DEFAULT_VALUE;
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Builds the same provider as the one-argument form; only the index is kept.
     */
    public ProviderFactory2(Object owner, int i) {
        this.index = i;
    }
}
