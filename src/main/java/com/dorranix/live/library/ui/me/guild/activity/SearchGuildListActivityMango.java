/*
 * Shows a search screen that lists guilds and lets the user apply to one. onCreate styles the
 * status bar, binds this activity to AnchorApplyPresenter and loads the current user's cached
 * info. It then wires the list, the cancel button, the text watcher and the focus handler, and
 * sets a GuildJoinAction as the adapter's applyCallback. The presenter reports back through the
 * AnchorApplyCallback methods. Each of them first removes the status fragment, then shows rows, a
 * no-data message, a status view or a toast. A successful application closes this screen and opens
 * AnchorApplyActivityFig.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.me.guild.adapter.AnchorApplyAdapter;
import com.dorranix.live.library.ui.me.guild.bean.AnchorApplyBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.bean.BaseBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.AnchorApplyPresenter;

import unnamed.FocusChangeHandler;
import unnamed.ModeTextWatcher;
import unnamed.ImmersionBarHelper;
import unnamed.GuildListClickListener;
import unnamed.DispatchHandler;
import unnamed.UserInfoProvider;
import unnamed.ServiceLocator;
import unnamed.NetworkUtils;
import unnamed.ToastHelper;
import unnamed.GuildJoinAction;
import unnamed.BaseMvpActivity;
import unnamed.PresenterBinding;
import unnamed.AnchorApplyCallback;
import unnamed.UserService;

@PresenterBinding(AnchorApplyPresenter.class)
public class SearchGuildListActivityMango extends BaseMvpActivity implements AnchorApplyCallback {
    public static final int DEFAULT_FLAG = 0;

    public RecyclerView recyclerView;
    public AnchorApplyAdapter adapter;
    public TextView cancelView;
    public EditText searchEditText;
    public UserInfoSeed userInfo;

    /**
     * Queued messages with what 0 are removed in onDestroy, so none of them is handled after the
     * activity is gone.
     */
    public final DispatchHandler handler = new DispatchHandler(this,9);
    public final int page = 1;

    /**
     * Kept as a field so onDestroy can detach the same watcher instance that onCreate added.
     */
    public final ModeTextWatcher searchWatcher = new ModeTextWatcher(this,18);


    @Override
    public final View.OnClickListener createRetryListener() {
        return new GuildListClickListener(this, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBarHelper.INSTANCE.with(this);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.init();
        setContentView(R.layout.activity_search_guild_list_mango);
        ((AnchorApplyPresenter) getPresenter()).attachView(this);
        // Passes 1 when a network is available and 0 otherwise.
        addSystemBar(NetworkUtils.isNetworkAvailable(this) ? 1 : 0);
        // The current user id comes from UserInfoProvider and is passed to UserService to fetch
        // the cached UserInfoSeed, with true as the second argument.
        long userId = ((UserInfoProvider) ServiceLocator.get(UserInfoProvider.class)).getCurrentUserId();
        userInfo = ((UserService) ServiceLocator.get(UserService.class)).getCacheUserInfo(userId, true);
        recyclerView = findViewById(R.id.recycler_view);
        cancelView = findViewById(R.id.cancel);
        searchEditText = findViewById(R.id.search_edit);
        // 设置DEtext hintSearch
        searchEditText.setHint(R.string.mulberry_search_hint_id_guild);
        searchEditText.addTextChangedListener(searchWatcher);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnchorApplyAdapter(R.layout.anchor_apply_item_mango);
        recyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new GuildListClickListener(this,1));

        // Set right after the adapter is created, so it is in place before any result rows are
        // shown.
        adapter.applyCallback = new GuildJoinAction(this);
        searchEditText.setOnFocusChangeListener(new FocusChangeHandler(this,0));

        // Puts the cursor in the search box on start; each result callback requests focus again
        // after updating the screen.
        searchEditText.requestFocus();
    }

    @Override
    public final void onDestroy() {
        handler.removeMessages(0);
        searchEditText.removeTextChangedListener(searchWatcher);
        super.onDestroy();
    }

    @Override
    public final void onRequestError(String s) {
        removeStatusFragment();
        ToastHelper.show(s);

    }

    @Override
    public final void onAnchorApplyResult(AnchorApplyBeanRepSeed data) {
        removeStatusFragment();
        // A null response or an empty list shows the no-data message and leaves the adapter's
        // previous rows in place. getData() must not return null when data is non-null.
        if (data != null && data.getData().size() > 0) {
            adapter.setNewData(data.getData());
        } else {
            showStatusMessage(getString(R.string.peach_search_no_data));
        }
        searchEditText.requestFocus();
    }

    @Override
    public final void onMessage(String s) {
        removeStatusFragment();
        // With a network the empty answer is shown as no data; without one, showStatusView is used
        // instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showStatusMessage(getString(R.string.peach_search_no_data));
        } else {
            showStatusView();
        }
        searchEditText.requestFocus();
    }

    /**
     * Shows or hides the keyboard for whichever view currently has focus.
     */
    public final void setSoftInputVisible(boolean visible) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            // With no focused view there is no target for showSoftInput, so the keyboard is
            // toggled with SHOW_FORCED instead.
            if (getCurrentFocus() == null) {
                Log.e("Focus=======>>", "true11111");
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            } else {
                Log.e("Focus=======>>", "true222222");

                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            Log.e("Focus=======>>", "false111111111");
            // Hiding needs the focused view's window token; with no focused view the method
            // returns without hiding anything.
            if (getCurrentFocus() == null)
                return;
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public final void onBaseResult(BaseBeanRepSeed data) {
        removeStatusFragment();
        // Only code 200 is handled. Any other code just removes the status fragment and shows no
        // message.
        if (data.getCode() == 200) {
            ToastHelper.show(getString(R.string.raspberry_application_submitted));
            // finish() only schedules this activity to close, so the startActivity call below
            // still opens AnchorApplyActivityFig with applyStatus set to 1.
            finish();
            Intent intent = new Intent(this, AnchorApplyActivityFig.class);
            intent.putExtra("applyStatus", 1);
            startActivity(intent);
        }
    }
}
