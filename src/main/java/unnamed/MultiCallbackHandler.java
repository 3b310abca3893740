/*
 * Fills several unrelated callback roles, with primary and secondary holding a different pair of
 * objects for each role: an adapter and list row for flag clicks, a user-info activity and user
 * for opening the report page, two resolvers for DNS fallback, and a panel and VIP dialog for
 * inset margins. Each method casts both fields to the types its role needs, so an instance must be
 * built with the pair that matches the method that will be called. Calling another role's method
 * on it fails with a ClassCastException.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.room.avroom.event.UserInfoRoomEventOrange;
import com.dorranix.live.ui.page.me.UserInfoActivityApple;
import com.dorranix.live.ui.page.me.UserInfoAdapterV2;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public final class MultiCallbackHandler implements ActionCallback, StringFlagListener, CpRoomClickListener, OnApplyWindowInsetsListener, Dns {
    public final Object primary;
    public final Object secondary;

    public MultiCallbackHandler(Object o, Object o2) {
        this.primary = o;
        this.secondary = o2;
    }

    @Override // unnamed.ActionCallback
    public void onStringFlag(String str, boolean z) {
        UserInfoAdapterV2 adapter = (UserInfoAdapterV2) this.primary;
        UserInfoListBeanSeed user = (UserInfoListBeanSeed) this.secondary;
        // The row's CP id is passed as a string along with the flag text and the boolean.
        adapter.clickHandler.invoke(str, z, String.valueOf(user.getCpId()));
    }

    // A tap on the CP card opens the CP room page whose address the client config stored.
    @Override
    public void onCpRoomClick(UserCpInfo info) {
        // Delegates to onStringFlag with true, so primary and secondary must still be the adapter
        // and the row.
        onStringFlag(SpUtils.getInstance("").getString("cp_room_act_url"), true);
    }

    @Override // unnamed.ActionHandler
    public void perform2() {
        UserInfoActivityApple activity = (UserInfoActivityApple) this.primary;
        UserInfoSeed info = (UserInfoSeed) this.secondary;
        String uid = String.valueOf(info.getUid());
        UserInfoRoomEventOrange event = new UserInfoRoomEventOrange(info.getUid());
        
        uid.getClass();
        int i = ReportActivityPineapple.DEFAULT_INDEX;
        Intent intent = new Intent(activity, ReportActivityPineapple.class);
        Bundle bundle = new Bundle();
        bundle.putString("ROOM_UID", uid);
        // The event holding the reported user's uid goes in as a Serializable extra under
        // "whereFrom", next to the uid string under "ROOM_UID".
        bundle.putSerializable("whereFrom", event);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public List lookup(String str) {
        // Tries the primary resolver first and the secondary if the primary is null or throws
        // UnknownHostException. With no secondary, the primary's exception is rethrown; with
        // neither resolver, a new UnknownHostException names the host.
        try {
            Dns dns = (Dns) this.primary;
            Dns dns2 = (Dns) this.secondary;
            
            UnknownHostException exception = null;
            if (dns != null) {
                try {
                    return dns.lookup(str);
                } catch (UnknownHostException e) {
                    exception = e;
                }
            }
            
            if (dns2 != null) {
                return dns2.lookup(str);
            }
            
            if (exception != null) {
                throw exception;
            }
            throw new UnknownHostException(str);
        } catch (Throwable t) {
            // Every throwable, including the checked UnknownHostException, is passed on unchanged
            // through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        View panel = (View) this.primary;
        VipDetailsDialogFragment dialog = (VipDetailsDialogFragment) this.secondary;
        
        // Type mask 2 is the navigation bars in WindowInsetsCompat.Type, so the panel is lifted
        // above them.
        int i = windowInsets.getInsets(2).bottom;
        
        ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        
        if (marginLayoutParams != null) {
            // The margin is worked out from the dialog's base value each time, e.g. 16 plus a 48
            // px bar gives 64, so repeated inset passes do not add up.
            marginLayoutParams.bottomMargin = dialog.actionsBottomMargin + i;
            panel.setLayoutParams(marginLayoutParams);
        }
        
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
