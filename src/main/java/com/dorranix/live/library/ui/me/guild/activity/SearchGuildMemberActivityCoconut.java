/*
 * Searches a guild's members by typed text and lists their data, with results coming from
 * GuildPresenter through the GuildAllDataView callbacks. onCreate reads startTime, endTime and
 * guildBean from the launching Intent and wires the list, the cancel button, the clear-text image
 * and item-child clicks. It also gives a PaddingInsetsListener, set on the content view, the
 * list's original padding. onAfterDataLoaded restarts paging and queues the current search text on
 * the handler with an 800 ms delay. onDestroy removes those queued messages and detaches the
 * watcher. setTransparentSystemBars runs in onCreate, in onPostResume and whenever the window
 * regains focus.
 */
package com.dorranix.live.library.ui.me.guild.activity;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.adapter.PresidentCheckDataItemAdapterV2;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.ModeTextWatcher;
import unnamed.ImmersionBarHelper;
import unnamed.DispatchHandler;
import unnamed.GuildAllDataView;
import unnamed.PaddingInsetsListener;
import unnamed.AnimationOwner;
import unnamed.InsetsHelper;
import unnamed.NetworkUtils;
import unnamed.GuildMemberListReloadEvent;
import unnamed.GuildSearchClickListener;
import unnamed.ToastHelper;
import unnamed.MultiActionListener;
import unnamed.AccessibilityAnnouncer;
import unnamed.GuildInfoResponse;
import unnamed.BaseMvpActivity;
import unnamed.CommonUtils3;
import unnamed.PresenterBinding;
import unnamed.SystemUiController;

@PresenterBinding(GuildPresenter.class)
public class SearchGuildMemberActivityCoconut extends BaseMvpActivity implements GuildAllDataView {

    public RecyclerView recyclerView;
    public PresidentCheckDataItemAdapterV2 adapter;
    public TextView cancelView;
    public EditText searchEditText;
    /**
     * Both come from Intent extras and are null when the launcher did not supply them.
     */
    public String startTime, endTime;
    public ImageView deleteImage;
    /**
     * Read with getParcelableExtra, so it is null if the Intent carries no guildBean.
     */
    public GuildInfoResponse guildBean;



    public final DispatchHandler handler = new DispatchHandler(this,10);
    /**
     * Not final, unlike a fixed page; onAfterDataLoaded sets it back to 1 before each new search.
     */
    public int page = 1;

    public final ModeTextWatcher searchWatcher = new ModeTextWatcher(this,19);


    @Override
    public final View.OnClickListener createRetryListener() {
        return new GuildSearchClickListener(this, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window is edge-to-edge before the layout is set.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because the ImmersionBar titleBar call below looks up
        // R.id.ll_titleBar with findViewById, which finds nothing before setContentView.
        setContentView(R.layout.activity_search_guild_member_list_coconut);
        ImmersionBar mImmersionBar;
        mImmersionBar = ImmersionBarHelper.INSTANCE.with(this);
        mImmersionBar.titleBar(findViewById(R.id.ll_titleBar));
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarDarkIcon(true);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.init();
        ((GuildPresenter) getPresenter()).attachView(this);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        guildBean = getIntent().getParcelableExtra("guildBean");
        // The empty-string concatenation makes a missing extra log as "null" instead of passing a
        // null message to Log.
        Log.e("Search-startTime====>",""+startTime);
        Log.e("Search-endTime====>",""+endTime);
        addSystemBar(NetworkUtils.isNetworkAvailable(this) ? 1 : 0);
        setTransparentSystemBars();
        deleteImage = findViewById(R.id.img_edi_delete);
        recyclerView = findViewById(R.id.recycler_view);
        cancelView = findViewById(R.id.cancel);
        searchEditText = findViewById(R.id.edi_search);
        searchEditText.addTextChangedListener(searchWatcher);
        // 设置DEtext hintSearch
        searchEditText.setHint(R.string.mulberry_search_hint_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PresidentCheckDataItemAdapterV2(R.layout.item_guild_president_member_data_coconut);
        recyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new GuildSearchClickListener(this, 1));
        adapter.setOnItemChildClickListener(new MultiActionListener(this,4));

        deleteImage.setOnClickListener(new GuildSearchClickListener(this, 2));

        View contentView = findViewById(android.R.id.content);
        // The padding is captured before any insets arrive, so the listener receives the layout's
        // own values and not values already changed by insets.
        int initialPaddingLeft = recyclerView.getPaddingLeft();
        int initialPaddingTop = recyclerView.getPaddingTop();
        int initialPaddingRight = recyclerView.getPaddingRight();
        int initialPaddingBottom = recyclerView.getPaddingBottom();
        // 允许 padding 被覆盖
        recyclerView.setClipToPadding(false);
        PaddingInsetsListener nh = new PaddingInsetsListener(this, initialPaddingLeft,initialPaddingTop,initialPaddingRight,initialPaddingBottom,9);
        // reading the map makes sure its holder class is initialized
        WeakHashMap map = AccessibilityAnnouncer.animatorMap;
        ViewCompat.setOnApplyWindowInsetsListener(contentView, nh);
        InsetsHelper.requestApplyInsets(contentView);
    }

    @Override
    public final void onAfterDataLoaded() {
        // Shows the empty status, restarts paging at 1 and posts a GuildMemberListReloadEvent event before
        // queueing the new search.
        showEmptyStatus();
        page = 1;
        EventBus.getDefault().post(new GuildMemberListReloadEvent());
        // Message.obtain takes a message from the pool. what 0 matches removeMessages(0) in
        // onDestroy. obj holds the text as it is at this moment, not the text when the message
        // runs 800 ms later.
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = searchEditText.getText().toString();
        handler.sendMessageDelayed(msg, 800);
    }

    @Override
    public final void onDestroy() {
        // Removing the pending delayed searches first stops them from running after the activity
        // is destroyed.
        handler.removeMessages(0);
        searchEditText.removeTextChangedListener(searchWatcher);
        super.onDestroy();
    }


    @Override
    public final void onPostResume() {
        super.onPostResume();
        setTransparentSystemBars();

    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only regaining focus reapplies the bars; losing focus changes nothing.
        if (hasFocus) {
            setTransparentSystemBars();
        }
    }
    public final void setTransparentSystemBars() {
        android.view.Window window = getWindow();
        CommonUtils3.setLightStatusBar(window,false);
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window ignores the status and navigation
        // bar colours set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        window.setNavigationBarColor(Color.TRANSPARENT);
        // setNavigationBarDividerColor exists from API 28 and setNavigationBarContrastEnforced
        // from API 29, so each call is guarded by its own version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        AnimationOwner statusBarOwner = new AnimationOwner(window.getDecorView());
        // 亮色透明背景 → 图标/文字深色 → LIGHT
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        AnimationOwner navigationBarOwner = new AnimationOwner(window.getDecorView());
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(true);
    }

    @Override
    public final void onUnionDataError(String s) {
        ToastHelper.show(s);
        removeStatusFragment();
        // The error is always toasted. addSystemBar(0) is applied only when no network is
        // available.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            addSystemBar(0);
        }
    }

    @Override
    public final void onUnionDataResult(PresidentCheckDataBeanRepSeed data) {
        removeStatusFragment();
        // A null or empty member list leaves the adapter as it is: the search box's watcher
        // (ModeTextWatcher mode 19) cleared its rows when the text changed. getData() must not
        // return null when data is non-null.
        if (data != null && data.getData().getUnionMemberData().size() > 0) {
            adapter.setNewData((List) data.getData().getUnionMemberData());
        }
    }

    @Override
    public final void onDelMemberError(String s) {
        // A failed member deletion removes the status fragment and shows the error text as a
        // toast, leaving the list unchanged.
        removeStatusFragment();
        ToastHelper.show(s);
    }

}
