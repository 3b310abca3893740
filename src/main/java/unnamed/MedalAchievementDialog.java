/*
 * Shows a medal's gear progress in a centred dialog with a transparent background, built from
 * fragment arguments: the gear count, the accumulated value and the gear list. onCreateView clamps
 * the gear count into the list and loads that gear's image or animation through loadMedalImage. It
 * then fills the progress bar and the remaining amount from the gear's upgrade condition. The
 * activate button is enabled only when the threshold is met and the gear count is still inside the
 * list. initData and refreshData do nothing, and onDestroyView disposes helper.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.opensource.svgaplayer.SVGAParser;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.medal.adapter.MdlaMedalAdvancedAdapter;
import com.dorranix.live.library.ui.me.medal.model.MedalBeanSeed;
import com.opensource.svgaplayer.SVGAImageView;

import java.net.URL;
import java.util.List;

public class MedalAchievementDialog extends BaseDialogFragment {

    /**
     * Gear count from the "gears" argument, default 0. It is clamped to index gearsList and is
     * also handed to the adapter as unlockedCount.
     */
    public int gears;
    /**
     * Accumulated value from the "gross" argument, default 0. It becomes the bar's progress and is
     * compared with the gear's upgrade condition.
     */
    public int grossValue;
    public int medalId;
    /**
     * Raw list from the "gearsParamsBeanXList" argument; each access casts an element to
     * GearsParamsBeanX.
     */
    public List gearsList;

    public SVGAImageView svgaAvatar;
    public ImageView avatarImage;
    public TextView nextGradeText;
    public ProgressBar progressBar;
    public TextView gradeNumText;
    public TextView gradeEndText;
    public TextView activateButton;
    public RecyclerView recyclerView;

    public MdlaMedalAdvancedAdapter adapter;
    public Disposable helper;
    /**
     * Created on the first animation download and reused for later ones.
     */
    public SVGAParser imageLoader;

    // Plain .png/.jpg images (or a missing animation URL) go through the image loader; anything else is downloaded as an animation.
    public final void loadMedalImage(String vggUrl, String imageUrl, SVGAImageView svgaImageView) {
        if (TextUtils.isEmpty(vggUrl)) {
            GlideImageLoader.load(getContext(), imageUrl, avatarImage);

        } else {
            // Dropping the query means "a.png?v=2" counts as a png. The download still uses the
            // full vggUrl, query included.
            String url = vggUrl.split("\\?")[0];
            if (url.endsWith(".png") || url.endsWith(".jpg")) {
                GlideImageLoader.load(getContext(), imageUrl, avatarImage);
            } else {
                // Built lazily, so plain-image medals never create a parser.
                if (imageLoader == null) {
                    imageLoader = new SVGAParser(getContext());
                }
                try {
                    imageLoader.download (
                            (new URL(vggUrl)),
                            new Receiver2(
                                    this,
                                    svgaImageView,
                                    imageUrl,
                                    2
                            )
                    );
                } catch (Exception e) {
                    // A malformed URL or a failed download start is only printed, and neither view
                    // gets an image.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Relies on the dialog and its window already existing when the view is created.
        final Window dialogWindow = getDialog().getWindow();

        View view = inflater.inflate(R.layout.dialog_ahievenment_medal_kiwi, (ViewGroup) dialogWindow.findViewById(android.R.id.content), false);
        // A transparent background, so only the inflated layout's own shape shows around the
        // content.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0x0));

        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        setCancelable(true);

        // Missing keys fall back to 0, 0 and -1; getArguments must not be null.
        gears = getArguments().getInt("gears",0);
        grossValue = getArguments().getInt("gross",0);
        medalId = getArguments().getInt("medalId",-1);

        gearsList = ((List) getArguments().getSerializable("gearsParamsBeanXList"));


        // With no gears nothing is bound: the raw layout returns with no image, text or click
        // listeners.
        if (gearsList == null || gearsList.isEmpty()) {
            return view;
        }

        svgaAvatar = (SVGAImageView) view.findViewById(R.id.medal_avatar);
        avatarImage = (ImageView) view.findViewById(R.id.iv_medal_avatar);
        nextGradeText = view.findViewById(R.id.tv_medal_next_grade);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_h);
        gradeNumText = view.findViewById(R.id.tv_medal_grade_num);
        final TextView gradeStartText = view.findViewById(R.id.tv_medal_grade_num_start);
        gradeEndText = view.findViewById(R.id.tv_medal_grade_num_end);
        activateButton = view.findViewById(R.id.tv_activation);
        recyclerView = view.findViewById(R.id.recyclerView);

        // A one-row horizontal grid lays the gears out in a single horizontal strip.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new MdlaMedalAdvancedAdapter(R.layout.list_item_medal_advanced_kiwi);
        // unlockedCount is set before the adapter is attached, so the first bind already sees it.
        adapter.unlockedCount = (gears);
        recyclerView.setAdapter(adapter);


        if (gearsList != null && gearsList.size() !=0) {
            adapter.setNewData(gearsList);
        }



        // Clamps the gear count to the last valid index: with 3 gears, gears 5 gives 2 and gears 1
        // stays 1.
        int mGears = gears > gearsList.size() - 1 ? gearsList.size() - 1 : gears;
        loadMedalImage (
                ((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getVggUrl(),
                ((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getImageUrl(),

                svgaAvatar
        );

        nextGradeText.setText(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getDesc());
        // upgradeCondition must be an integer string, or parseInt throws; condition "100" with
        // gross 80 shows the bar at 80 of 100.
        progressBar.setMax(Integer.parseInt(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getUpgradeCondition()));
        progressBar.setProgress(grossValue);

        gradeEndText.setText(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getUpgradeCondition());
        // The remaining amount is the condition minus gross, floored at 0: 100 - 80 gives 20, and
        // 100 - 120 gives 0.
        int mGradeNum = Integer.parseInt(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getUpgradeCondition()) - grossValue < 0 ? 0 : Integer.parseInt(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getUpgradeCondition()) - grossValue;
        gradeNumText.setText(getString(R.string.rambutan_has_need) + mGradeNum);

        // gears < mGears+1 holds only while gears is below the list size. With 3 gears, condition
        // 100 and gross 100, gears 2 enables the button, while gears 3 clamps to 2 and fails.
        if((grossValue >= Integer.parseInt(((MedalBeanSeed.AchievementMedalBean.GearsParamsBeanX) gearsList.get(mGears)).getUpgradeCondition()) && (gears < mGears+1))){
            activateButton.setEnabled(true);
            activateButton.setBackground(getResources().getDrawable(R.drawable.durian_shape_gold_bg_25));
            activateButton.setTextColor(getResources().getColor(R.color.hami_color_7D540C));
            activateButton.setText(getResources().getText(R.string.mangosteen_activation));
        }else {
            activateButton.setEnabled(false);
            activateButton.setBackground(getResources().getDrawable(R.drawable.watermelon_shape_979899_25));
            activateButton.setTextColor(getResources().getColor(R.color.hami_color_C3C3C3));
            // A disabled button reads as already activated once gears reaches the list size; below
            // that the threshold is unmet, so it shows the activation text greyed.
            if(gears>=gearsList.size()) {
                activateButton.setText(getResources().getText(R.string.lychee_has_activation));
            }else {
                activateButton.setText(getResources().getText(R.string.mangosteen_activation));
            }
        }

        // Listeners are attached only after all state is set, and only on the path where gears
        // exist.
        adapter.setOnItemClickListener(new GoToMicAction(this, 2));
        activateButton.setOnClickListener(new ClickDispatcher6(this, 0));
        return view;
    }

    /** The layout of the base dialog's own inflation; this dialog inflates its view itself (onCreateView). */
    @Override
    protected StateHolder8 getBindingConfig() {
        return new StateHolder8(R.layout.dialog_ahievenment_medal_kiwi, null);
    }

    /** The medal and its gears come in the arguments; nothing is loaded. */
    @Override
    protected void initData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onDestroyView() {
        // Disposes any subscription held in helper before the base class tears the view down.
        if (helper != null) {
            helper.dispose();
        }
        super.onDestroyView();
    }
}
