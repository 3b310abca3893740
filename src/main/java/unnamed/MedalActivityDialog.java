/*
 * Shows a full-screen, transparent-backed dialog about an activity medal. onCreateView reads the
 * medal state from the fragment arguments, fills the horizontal gear list, medal image, progress
 * row and activate button, and then wires the click listeners. loadMedalImage chooses between an
 * SVGA animation and a static image for one gear, and onResult reuses it to show another gear by
 * position. The gear list and the gears, gross and medalId values set in onCreateView are the
 * state that the later methods read, and onDestroyView disposes helper when it is set.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaMedalActivityAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;
import java.util.List;

public class MedalActivityDialog extends BaseDialogFragment implements IntCallback {

    public SVGAImageView svgaAvatar;
    public ImageView avatarImage;
    public TextView nextGradeText; // 下一等级称号
    public ProgressBar progressBar;
    public TextView gradeNumText; // 显示等级进度文本
    public TextView gradeEndText; // 等级进度的结束点
    public RelativeLayout gradeLayout;
    public TextView activateButton; // 激活按钮
    public RecyclerView gearsRecycler;
    public View firstLayout;
    public View endLayout;
    public TextView viewActivitiesText; // 查看活动
    public MdlaMedalActivityAdapter adapter;

    public TextView hawaTipText; // Hawa勋章提示文本
    public LinearLayout hawaMedalLayout;

    public String skipUrl; // 跳转页面的url，为空则不显示查看入口
    /**
     * Disposed in onDestroyView when it is not null.
     */
    public io.reactivex.disposables.Disposable helper;

    /**
     * 等级状态。
     */
    public int activityStatus;
    /**
     * 勋章等级，默认为0
     */
    public int gears;
    /**
     * Gear list taken from the arguments; every read casts an element to GearsParamsBean, and
     * onCreateView returns before any view lookup when this list is null or empty.
     */
    public List gearsParams;
    /**
     * Current progress; it becomes the progress bar value and is subtracted from a gear's upgrade
     * condition to give the amount still needed.
     */
    public int gross;
    public int medalId; // 勋章ID
    /**
     * Created on the first SVGA load and reused for later ones.
     */
    public SVGAParser svgaDownloader;

    /**
     * A non-empty vggUrl whose path is not a PNG or JPG is decoded as SVGA, with svgaImageView and
     * imageUrl handed to the RefreshHolder callback; every other case loads imageUrl into
     * avatarImage.
     */
    public final void loadMedalImage(String vggUrl, String imageUrl, SVGAImageView svgaImageView) {
        if (!TextUtils.isEmpty(vggUrl)) {
            // Drops the query string so the extension check sees only the path, e.g. a.png?v=3
            // becomes a.png and takes the static-image branch.
            String filePath = vggUrl.split("\\?")[0];
            if (!filePath.endsWith(".png") && !filePath.endsWith(".jpg")) {
                if (svgaDownloader == null) {
                    svgaDownloader = new SVGAParser(getContext());
                }
                try {
                    svgaDownloader.decodeFromURL(new URL(vggUrl),
                            new RefreshHolder(this, 2, svgaImageView, imageUrl));
                } catch (Exception e) {
                    // An exception from building the URL or starting the decode is only printed,
                    // so neither view changes.
                    e.printStackTrace();
                }
            } else {
                ImageLoader.loadImage(getContext(), imageUrl, avatarImage);
            }
            return;
        }
        ImageLoader.loadImage(getContext(), imageUrl, avatarImage);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The content frame supplies layout parameters for the root, but the view is not attached
        // because the fragment returns it.
        View view = inflater.inflate(R.layout.dialog_activity_medal_kiwi, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 透明背景
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCancelable(true);
        skipUrl = getArguments().getString("skipUrl");
        activityStatus = getArguments().getInt("activityStatus", 0);
        gears = getArguments().getInt("gears", 0); // 勋章等级
        gross = getArguments().getInt("gross", 0);
        // A missing id defaults to -1, which takes the normal-medal branch below.
        medalId = getArguments().getInt("medalId", -1);
        gearsParams = (List) getArguments().getSerializable("gearsParamsBeanXList");
        // With no gears the bare layout is returned before any lookup, so the view fields, adapter
        // and listeners all stay unset.
        if (gearsParams == null || gearsParams.size() == 0) {
            return view;
        } else {
            viewActivitiesText = view.findViewById(R.id.tv_view_the_activities);
            firstLayout = view.findViewById(R.id.ll_first);
            endLayout = view.findViewById(R.id.ll_end);
            svgaAvatar = view.findViewById(R.id.medal_avatar);
            avatarImage = view.findViewById(R.id.iv_medal_avatar);
            nextGradeText = view.findViewById(R.id.tv_medal_next_grade);
            progressBar = view.findViewById(R.id.progress_bar_h);
            gradeNumText = view.findViewById(R.id.tv_medal_grade_num);
            TextView gradeStartText = view.findViewById(R.id.tv_medal_grade_num_start);
            gradeEndText = view.findViewById(R.id.tv_medal_grade_num_end);
            gradeLayout = view.findViewById(R.id.rl_medal_grade);
            activateButton = view.findViewById(R.id.tv_activation);
            // Hawa勋章相关
            hawaMedalLayout = view.findViewById(R.id.ll_hawa_medal);
            hawaTipText = view.findViewById(R.id.tv_hawa_medal_tis);

            gearsRecycler = view.findViewById(R.id.recyclerView);
            // 横向展示等级配置
            gearsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
            adapter = new MdlaMedalActivityAdapter(R.layout.list_item_medal_advanced_kiwi);
            // The adapter gets the raw level, not the clamped one.
            adapter.unlockedCount = gears;
            gearsRecycler.setAdapter(adapter);
            if (gearsParams != null && gearsParams.size() != 0) {
                adapter.setNewData(gearsParams);
            }
            // 限制gears不超出列表最后一个下标
            int safetyGears = gears > gearsParams.size() - 1 ? gearsParams.size() - 1 : gears;
            // Medal image
            loadMedalImage(((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getVggUrl(),
                    ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getImageUrl(),
                    svgaAvatar);
            nextGradeText.setText(
                    ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getDesc());
            // Id 1 selects the Hawa layout: no gear list, no activate button, and a tip row
            // instead.
            if (medalId == 1) {
                // Hawa勋章
                gearsRecycler.setVisibility(View.GONE);
                activateButton.setVisibility(View.GONE);
                hawaMedalLayout.setVisibility(View.VISIBLE);
                // Below level 2 the progress toward the current gear is shown with the first tip;
                // at level 2 and above the progress row is hidden, and the second tip shows only
                // at exactly 2.
                if (gears < 2) {
                    // parseInt throws NumberFormatException if the upgrade condition is not a
                    // decimal integer, and the same holds in the normal branch.
                    progressBar.setMax(Integer.parseInt(
                            ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition()));
                    progressBar.setProgress(gross);
                    // 进度条结束点
                    gradeEndText.setText(
                            ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition());
                    int diff = Integer.parseInt(
                            ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition())
                            - gross;
                    // The remaining amount is clamped at zero, e.g. a condition of 100 with gross
                    // 40 shows 60, and with gross 130 it shows 0.
                    gradeNumText.setText(getString(R.string.rambutan_has_need) + (diff < 0 ? 0 : diff));
                    hawaTipText.setVisibility(View.VISIBLE);
                    hawaTipText.setText(getString(R.string.lychee_hawa_medal_tis_1));
                } else {
                    progressBar.setVisibility(View.GONE);
                    gradeLayout.setVisibility(View.GONE);
                    if (gears == 2) {
                        hawaTipText.setVisibility(View.VISIBLE);
                        hawaTipText.setText(getString(R.string.lychee_hawa_medal_tis_2));
                    } else {
                        hawaTipText.setVisibility(View.GONE);
                    }
                }
            } else {
                // 普通勋章
                Log.e("safetyGears====>>", safetyGears + "");
                hawaMedalLayout.setVisibility(View.GONE);
                progressBar.setMax(Integer.parseInt(
                        ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition()));
                progressBar.setProgress(gross);
                gradeEndText.setText(
                        ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition());
                int diff = Integer.parseInt(
                        ((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition())
                        - gross;
                gradeNumText.setText(getString(R.string.rambutan_has_need) + (diff < 0 ? 0 : diff));
                // Because safetyGears never exceeds gears, the second test holds only when gears
                // is below the list size, so activation needs both reached progress and a gear
                // still inside the list.
                if (gross >= Integer.parseInt(((MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(safetyGears)).getUpgradeCondition())
                        && gears < safetyGears + 1) {
                    // 可以激活
                    activateButton.setEnabled(true);
                    activateButton.setBackground(getResources().getDrawable(R.drawable.durian_shape_gold_bg_25));
                    activateButton.setTextColor(getResources().getColor(R.color.hami_color_7D540C));
                    activateButton.setText(getResources().getText(R.string.mangosteen_activation)); // 激活
                } else {
                    // 不可激活
                    activateButton.setEnabled(false);
                    activateButton.setBackground(getResources().getDrawable(R.drawable.watermelon_shape_979899_25));
                    activateButton.setTextColor(getResources().getColor(R.color.hami_color_C3C3C3));
                    // A level at or past the list size means every gear is unlocked, e.g. 3 gears
                    // and gears 3 shows the already-activated label.
                    if (gears >= gearsParams.size()) {
                        activateButton.setText(getResources().getText(R.string.lychee_has_activation)); // 已激活
                    } else {
                        // 尚未激活
                        activateButton.setText(getResources().getText(R.string.mangosteen_activation)); // 激活
                    }
                }
                // INVISIBLE hides the button below level 2 whatever its enabled state, but keeps
                // its space in the layout.
                if (gears < 2) {
                    activateButton.setVisibility(View.INVISIBLE);
                } else {
                    activateButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // Reached only with a non-empty gear list, so the adapter and views used here are set;
        // item clicks go to DialogHost3 with this dialog.
        adapter.setOnItemClickListener(new DialogHost3(this, 3));
        // The four click targets share one listener class, told apart by the index 0 to 3.
        activateButton.setOnClickListener(new MedalActivityClickListener(this, 0));
        firstLayout.setOnClickListener(new MedalActivityClickListener(this, 1));
        endLayout.setOnClickListener(new MedalActivityClickListener(this, 2));

        if (TextUtils.isEmpty(skipUrl)) {
            viewActivitiesText.setVisibility(View.GONE);
        } else {
            viewActivitiesText.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the entry is hidden, since a GONE view takes no taps.
        viewActivitiesText.setOnClickListener(new MedalActivityClickListener(this, 3));
        return view;
    }

    // This dialog inflates its own view in onCreateView, so BaseDialogFragment's binding setup
    // (getBindingConfig) is never asked for, and there is nothing to load before or refresh.
    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected StateHolder8 getBindingConfig() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Disposing before the superclass tears the view down stops any work held by helper from
        // outliving the dialog's views.
        if (helper != null) {
            helper.dispose();
        }
        super.onDestroyView();
    }

    /** A tapped gear shows its own medal animation and description. */
    @Override
    public void onResult(int position) {
        // An empty list fails the position test as well, which also covers the case where
        // onCreateView returned before the views were found.
        if (gearsParams == null || position < 0 || position >= gearsParams.size()) {
            return;
        }
        MedalBeanSeed.ActivityMedalBean.GearsParamsBean gear = (MedalBeanSeed.ActivityMedalBean.GearsParamsBean) gearsParams.get(position);
        loadMedalImage(gear.getVggUrl(), gear.getImageUrl(), svgaAvatar);
        // Only the image and description change; the progress row and the activate button keep the
        // state computed for safetyGears.
        nextGradeText.setText(gear.getDesc());
    }
}
