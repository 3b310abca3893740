/*
 * Shows one user's achievement medals in a dialog. onCreateView reads the uid from the arguments,
 * inflates the layout and records its padding. It then wires insets and the close button, sets a
 * four-column grid with the medal adapter, and calls loadMedals. loadMedals sends a GET to
 * /medal/getList with queryUid. On success it replaces the adapter's data; otherwise it shows the
 * server or exception message as a toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaAchievementMedalAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;

import java.util.HashMap;

/**
 * A guild member's achievement medals (/medal/getList for queryUid), opened from the member
 * dialog; a tap on a medal shows its detail. mode 1 is the member-dialog entry.
 */
public final class GuildMemberDialog extends DialogFragment {
    /**
     * The user whose medals are queried. It stays 0 if neither the constructor nor the arguments
     * supply it.
     */
    public long uid;
    public int mode;
    public MdlaAchievementMedalAdapter medalAdapter;
    public View rootView;
    /**
     * The layout's padding as inflated, captured before the insets listener is attached.
     */
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    /**
     * Fragments recreated by the framework use this constructor, so uid must then come from the
     * arguments.
     */
    public GuildMemberDialog() {
    }

    /**
     * The uid goes into the arguments as well as the field, so it survives the fragment being
     * recreated.
     */
    public GuildMemberDialog(long uid) {
        this.uid = uid;
        Bundle args = new Bundle();
        args.putLong("uid", uid);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field's current value is the fallback if the key is absent.
            uid = getArguments().getLong("uid", uid);
        }
        rootView = inflater.inflate(R.layout.dialog_guild_member, container, false);
        paddingLeft = rootView.getPaddingLeft();
        paddingTop = rootView.getPaddingTop();
        paddingRight = rootView.getPaddingRight();
        paddingBottom = rootView.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new MultiActionListener(this, 1));
        rootView.findViewById(R.id.iv_close).setOnClickListener(new DialogDismissClickListener2(this, 1));
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        medalAdapter = new MdlaAchievementMedalAdapter(R.layout.list_item_medal_pear);
        medalAdapter.setOnItemClickListener(new MedalItemClickListener(this));
        recyclerView.setAdapter(medalAdapter);
        // Runs on every view creation, so each recreated view fetches the list again.
        loadMedals();
        return rootView;
    }

    private void loadMedals() {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("queryUid", String.valueOf(uid));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/medal/getList"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<MedalBeanSeed>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<MedalBeanSeed> result) {
                        // Fills the grid only if the adapter exists, the result reports success
                        // and data is non-null. A failed result shows its message instead, and a
                        // null result does nothing.
                        if (medalAdapter != null && result != null && result.isSuccessOrange() && result.getData() != null) {
                            medalAdapter.setNewData(result.getData().getAchievementMedal());
                        } else if (result != null) {
                            ToastHelper.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Network or parse failures surface only as a toast of the exception
                        // message.
                        ToastHelper.show(exception.getMessage());
                    }
                });
    }
}
