/*
 * Shows one room activity, picked by the id in the "aid" extra. onCreate builds the screen, makes
 * the poster, theme, time, description and room views a header of the subscriber list, and
 * registers observers on activityDetailData and roomActivitySubResult before it asks for the first
 * detail. Each detail that arrives fills the header and the bottom label and replaces the
 * subscriber rows. Each subscription reply dismisses the loading dialog and loads the detail
 * again, so the screen is always redrawn from a fresh load. Taps go to
 * NewActivityDetailsClickListener kinds 0, 1 and 2 and to ClickDispatcher9.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.adapter.ActivityDetailsSubAdapter;
import com.dorranix.live.ui.page.home.find.bean.NewActivityDetailsBeanSeed;
import com.dorranix.live.ui.page.home.find.bean.RoomSeed;
import com.lihang.ShadowLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.NewActivityDetailsClickListener;
import unnamed.ActivityInfo;
import unnamed.BaseActivity2;
import unnamed.ClickDispatcher9;
import unnamed.DisplayUtils;
import unnamed.ViewModelSupplier;
import unnamed.BottomInsetApplier;

/**
 * Details of one room activity (event): its poster, theme, time, description and room, the users who
 * subscribed, and one button that subscribes, unsubscribes or enters the room while it runs.
 */
public final class NewActivityDetailsActivityKiwi extends BaseActivity2 {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INSTANT = 0;
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    /** The activity's id travels under this extra. */
    public static final String EXTRA_ID = "aid";

    /** Lazily created view model; read it through {@link #getDetailsViewModel()}. */
    public final Lazy detailsViewModelLazy = LazyKt.lazy(new ViewModelSupplier(this, 26));
    public ActivityDetailsSubAdapter subscriberAdapter;
    public int activityId;

    private ImageView coverView;
    private TextView titleView;
    private TextView themeView;
    private TextView timeView;
    private TextView contentView;
    private ImageView roomAvatarView;
    private TextView roomTitleView;
    private TextView bottomText;

    /** Opens the details of the activity [id]. */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NewActivityDetailsActivityKiwi.class);
        intent.putExtra(EXTRA_ID, id);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public final ActivityViewModelBase getDetailsViewModel() {
        return (ActivityViewModelBase) detailsViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_activity_details_kiwi);
        // A missing extra gives id 0, and that 0 is still sent to loadDetail.
        activityId = getIntent().getIntExtra(EXTRA_ID, 0);

        titleView = findViewById(R.id.tv_title);
        bottomText = findViewById(R.id.tv_bottom);
        ShadowLayout bottomLayout = findViewById(R.id.sd_bottom);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_back).setOnClickListener(new NewActivityDetailsClickListener(this, 0));
        bottomLayout.setOnClickListener(new NewActivityDetailsClickListener(this, 1));

        // The header is inflated against the RecyclerView so it gets that parent's layout params,
        // but it is not attached there. addHeaderView then places it above the subscriber rows, so
        // it scrolls with them.
        View header = getLayoutInflater().inflate(R.layout.layout_new_activity_details_header_kiwi, recyclerView, false);
        coverView = header.findViewById(R.id.iv_cover);
        themeView = header.findViewById(R.id.tv_theme);
        timeView = header.findViewById(R.id.tv_time);
        contentView = header.findViewById(R.id.tv_content);
        roomAvatarView = header.findViewById(R.id.iv_room_avatar);
        roomTitleView = header.findViewById(R.id.tv_room_title);
        header.findViewById(R.id.ll_room).setOnClickListener(new NewActivityDetailsClickListener(this, 2));

        subscriberAdapter = new ActivityDetailsSubAdapter(R.layout.item_activity_details_sub_kiwi);
        subscriberAdapter.addHeaderView(header);
        subscriberAdapter.setOnItemChildClickListener(new ClickDispatcher9(this, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subscriberAdapter);
        // The bottom button and the list's end padding move above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(bottomLayout.getRootView(),
                new BottomInsetApplier(bottomLayout, recyclerView, recyclerView.getPaddingBottom(), DisplayUtils.dpToPx(this, 16.0F), 2));

        ActivityViewModelBase viewModel = getDetailsViewModel();
        viewModel.getActivityDetailData().observe(this, this::showDetails);
        // After a subscription change the details are loaded again, with the new status and list.
        viewModel.getRoomActivitySubResult().observe(this, result -> {
            getLoadingDialog().dismiss();
            viewModel.loadDetail(activityId);
        });
        // This first load comes after both observers are registered, so its reply reaches
        // showDetails.
        viewModel.loadDetail(activityId);
    }

    public final void showDetails(NewActivityDetailsBeanSeed details) {
        // A null delivery changes nothing, and the screen keeps what it showed before.
        if (details == null) {
            return;
        }
        ActivityInfo detail = details.getDetail();
        // With no detail, the title, time, cover and bottom label keep their earlier values, while
        // the room and subscriber list still update.
        if (detail != null) {
            titleView.setText(detail.getTitle());
            // The theme line also shows the title.
            themeView.setText(detail.getTitle());
            contentView.setText(detail.getRemark());
            // The start and end times are epoch milliseconds formatted in the device's locale and
            // time zone. They are joined as two "yyyy-MM-dd HH:mm" stamps around " - ".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            timeView.setText(format.format(new Date(detail.getStartTime())) + " - " + format.format(new Date(detail.getEndTime())));
            // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
            // activity is destroyed.
            Glide.with(this).load(detail.getImage()).into(coverView);
            bottomText.setText(bottomLabel(detail, details.getSubStatus()));
        }
        RoomSeed room = details.getRoom();
        if (room != null) {
            roomTitleView.setText(room.getTitle());
            Glide.with(this).load(room.getAvatar()).circleCrop().into(roomAvatarView);
        }
        // setNewData replaces every subscriber row on each load rather than appending.
        subscriberAdapter.setNewData(details.getSubscribers());
    }

    /**
     * Review status 2 with activity status 1 (approved, not started) offers subscribing (sub status 1
     * means subscribed); status 2 (running) enters the room; anything else shows that it ended.
     */
    private String bottomLabel(ActivityInfo detail, int subStatus) {
        // For example, review 2 with activity 1 shows "subscribed" for sub status 1 and
        // "subscribe" for 0. Review 2 with activity 2 shows the enter-room label, and review 1
        // with any activity status falls through to the ended label.
        if (detail.getReviewStatus() == 2 && detail.getActivityStatus() == 1) {
            return getString(subStatus == 1 ? R.string.kiwifruit_subscribed : R.string.kiwifruit_subscribe);
        }
        if (detail.getReviewStatus() == 2 && detail.getActivityStatus() == 2) {
            return getString(R.string.activity_details_enter_room);
        }
        return getString(R.string.lychee_activity_ends);
    }
}
