/*
 * Shows the rule page for either the charm level or the experience level, chosen by the isCharm
 * argument. readArguments sets that flag, and onFinish binds the layout and lets window insets pad
 * the scroll view. onPrepare fills in the current user's name and level and asks the presenter to
 * load data from the charm or experience endpoint. showRankRule renders the result, highlighting
 * the rank number within a sentence.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.rankinglist.RankingListPresenter;

import java.util.WeakHashMap;

@PresenterBinding(RankingListPresenter.class)
public class RankRuleFragment
        extends BaseMvpFragment<RankingListView2, RankingListPresenter>
        implements View.OnClickListener, RankingListView2 {

    /**
     * Selects the endpoint path, the level setter and the binding's charm flag; stays false when
     * no bundle is given.
     */
    public boolean isCharm;
    public GradeRuleBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_grade_newrule_raspberry;
    }

    @Override
    public final void onFinish() {
        // binding stays null until this runs; onPrepare, onStartLoad and showRankRule all
        // dereference it.
        binding = (GradeRuleBinding) DataBindingUtils.getBinding(contentView);
        NestedScrollView scrollView = contentView.findViewById(R.id.grade_rule_scroll_view);
        // The original paddings are read before the listener is attached and handed to it along
        // with the scroll view.
        int paddingLeft = scrollView.getPaddingLeft();
        int paddingTop = scrollView.getPaddingTop();
        int paddingRight = scrollView.getPaddingRight();
        int paddingBottom = scrollView.getPaddingBottom();
        // Lets scrolled content draw into the padded area instead of being cut off at it.
        scrollView.setClipToPadding(false);
        View rootView = contentView;
        PaddingInsetsListener insetsListener = new PaddingInsetsListener(
                scrollView, paddingLeft, paddingTop, paddingRight, paddingBottom, 2);
        WeakHashMap viewMap = ViewStateCache.viewMap;
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);
        // Requests a new inset pass so the listener just attached receives current insets.
        InsetsHelper.requestApplyInsets(contentView);
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onReload() {
        showNetworkErrorFragment();
    }

    @Override
    public final void onPageReady() {
        RankingListPresenter presenter = (RankingListPresenter) getMvpPresenter();
        // Appends the charm or experience path to MiscUtils2.tokenPrefix; onPrepare builds the
        // same URL.
        String url = isCharm
                ? MiscUtils2.tokenPrefix.concat("/level/charm/get")
                : MiscUtils2.tokenPrefix.concat("/level/exeperience/get");
        presenter.loadRankingList(url);
    }

    @Override
    public final void onPrepare() {
        UserService userService = (UserService) ServiceLocator.getService(UserService.class);
        UserInfoSeed user = userService.getCurrentUser();
        // With no current user, the name and level views keep their layout values, but the request
        // below is still sent.
        if (user != null) {
            binding.nameText.setText(user.getNick());
            if (isCharm) {
                binding.levelView.setCharmLevelPeach(user.getCharmLevel());
            } else {
                binding.levelView.setRichLevelPeach(user.getExperLevel());
            }
        }

        RankingListPresenter presenter = (RankingListPresenter) getMvpPresenter();
        String url = isCharm
                ? MiscUtils2.tokenPrefix.concat("/level/charm/get")
                : MiscUtils2.tokenPrefix.concat("/level/exeperience/get");
        presenter.loadRankingList(url);
    }

    @Override
    public final void onStartLoad() {
        binding.setCharm(isCharm);
    }

    // Called by RankingListCallback with the level rule page's record.
    public final void showRankRule(ParcelRecordTwentyOne record) {
        removeStatusFragment();
        binding.avatar.bindImage(record, 0, 0);

        String rankText = getString(R.string.strawberry_rank_rule_tips_01)
                + " " + record.getRank() + " "
                + getString(R.string.strawberry_rank_rule_tips_02);

        SpannableString spannable = new SpannableString(rankText);
        ForegroundColorSpan color = new ForegroundColorSpan(Color.parseColor("#2CE1B4"));

        // The span covers the first occurrence of the rank digits; e.g. tips "Rank" and "now" with
        // rank 12 give "Rank 12 now", start 5 and end 7. If the first tip itself contains those
        // digits, the span lands there instead.
        int start = rankText.indexOf(String.valueOf(record.getRank()));
        int end = start + String.valueOf(record.getRank()).length();

        spannable.setSpan(color, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.notifyMsg.setText(spannable);
    }

    @Override
    public final void readArguments(Bundle args) {
        // A null bundle leaves isCharm unchanged.
        if (args != null) {
            isCharm = args.getBoolean("isCharm", false);
        }
    }
}
