/*
 * Full-screen dialog that shows a turntable outcome in one of three layouts, relive, win or time.
 * The layout is chosen from the shared TurntableTimer state when the view is created, replacing
 * any type read from the arguments. onCreateView binds the views and reads the current seed. It
 * switches to the time layout when the stored time seed belongs to the signed-in user, then shows
 * or hides views for that type and starts a four-tick countdown. The countdown observer is kept so
 * onDestroyView can dispose it, and presenter is cleared at the same point.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import com.opensource.svgaplayer.SVGAParser;

import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.TimeUnit;

public class TurntableResultDialog extends BaseDialogFragment4 {
    /**
     * Argument key read in onCreate; the value it yields is replaced in onCreateView by
     * TurntableTimer's type.
     */
    private static final String KEY_TYPE = "type";
    /**
     * Chooses the branch in onCreateView; a value other than the three TYPE constants falls to the
     * default branch, which changes no views and starts no countdown.
     */
    public String type;
    private static final String TYPE_RELIVE = "relive";
    private static final String TYPE_WIN = "win";
    private static final String TYPE_TIME = "time";

    public ImageView headerImage;
    public ImageView headerImage1;
    public TextView nameText;
    public TextView tipsText;
    public TextView timeText;
    public TextView winGoldText;
    public TextView reliveGoldText;
    public TextView reliveText;
    public TextView closeText;
    public ImageView backgroundImage;
    public ConstraintLayout bigLayout;
    public ImageView ribbonImage;

    public CallbackRouter presenter;
    public SVGAImageView svgaWinView;
    /**
     * Kept so onDestroyView can dispose it; a call to startCountdown replaces the previous
     * reference without disposing it.
     */
    public LambdaObserver countdownObserver;

    public final void startCountdown(String actionType) {
        // Emits 0, 1, 2 and 3 one second apart, starting immediately, and take(4) ends it after
        // the fourth, so the last tick arrives about three seconds after the first. Each tick is
        // handed on the main thread to a TaggedHolder carrying the action type.
        countdownObserver = (LambdaObserver) io.reactivex.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(4L)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TaggedHolder(this, 9, actionType, false)::accept);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, type keeps its previous value until onCreateView reassigns it.
        if (getArguments() != null) {
            type = getArguments().getString(KEY_TYPE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A transparent, full-screen, centred window with no animation, so only the inflated
        // layout's own backgrounds show.
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
        // The content view is used only to create layout params; false leaves attaching the
        // returned view to the dialog framework.
        View view = inflater.inflate(R.layout.fragment_turntable_result_dialog_v1_plum,
                window.findViewById(android.R.id.content), false);
        headerImage = view.findViewById(R.id.iv_result_header);
        headerImage1 = view.findViewById(R.id.iv_result_header1);
        nameText = view.findViewById(R.id.tv_result_name);
        tipsText = view.findViewById(R.id.tv_result_tips);
        winGoldText = view.findViewById(R.id.tv_result_win_gold);
        reliveGoldText = view.findViewById(R.id.tv_result_relive_gold);
        timeText = view.findViewById(R.id.tv_result_time);
        reliveText = view.findViewById(R.id.tv_result_relive);
        closeText = view.findViewById(R.id.tv_result_close);
        TextView nickText = view.findViewById(R.id.tv_win_nick);
        backgroundImage = view.findViewById(R.id.iv_result_bg);
        ribbonImage = view.findViewById(R.id.iv_coloured_ribbon);
        svgaWinView = view.findViewById(R.id.svga_turntable_win);
        bigLayout = view.findViewById(R.id.ctl_big);
        // Relive and close each get their own ClickHandler2 built with the same arguments.
        reliveText.setOnClickListener(new ClickHandler2(this, 24));
        closeText.setOnClickListener(new ClickHandler2(this, 24));
        // The shared SVGA parser is initialised with the application context rather than the
        // fragment's context.
        SVGAParser downloader = SVGAParser.shareParser();
        Context context = getContext();
        downloader.init(context.getApplicationContext());
        // Seed and type come from the TurntableTimer singleton at view creation, so a later change
        // there does not affect a dialog that is already built.
        TurntableBeanRepSeed temp = TurntableTimer.INSTANCE.turntableSeed;
        TurntableBeanRepSeed timeSeed = TurntableTimer.INSTANCE.timeSeed;
        String tempType = TurntableTimer.INSTANCE.type;
        type = tempType;
        // Example: a time seed with uid 42 while the signed-in user is 42 switches to the time
        // layout and uses the time seed. A different uid keeps the timer's own type and seed. This
        // check uses UserService's uid, while the relive and win branches compare against
        // UserSession's user id.
        if (timeSeed != null) {
            UserService service = ServiceLocator.get(UserService.class);
            UserInfoSeed userInfoSeed = service.getUserInfo();
            long uid = userInfoSeed.getUid();
            // The current user's own time-out result takes precedence
            if (timeSeed.getUid() == uid) {
                temp = timeSeed;
                type = TYPE_TIME;
            }
        }
        switch (type) {
            // The relive layout shows the fail background and the relive gold amount. The relive
            // button is shown only when the seed's uid matches the session user, and the countdown
            // runs with the relive action.
            case TYPE_RELIVE:
                bigLayout.setBackground(null);
                backgroundImage.setBackground(getResources().getDrawable(R.mipmap.img_papaya_ic_turntable_out));
                reliveGoldText.setText(temp.getResurgenceGoldNum() + "");
                UserSession session = ServiceLocator.get(UserSession.class);
                long get = session.getUserId();
                reliveText.setEnabled(true);
                if (temp.getUid() == get) {
                    reliveText.setVisibility(View.VISIBLE);
                } else {
                    reliveText.setVisibility(View.GONE);
                }
                winGoldText.setVisibility(View.GONE);
                headerImage1.setVisibility(View.GONE);
                tipsText.setVisibility(View.GONE);
                closeText.setVisibility(View.GONE);
                timeText.setVisibility(View.GONE);
                ribbonImage.setVisibility(View.GONE);
                startCountdown(TYPE_RELIVE);
                nameText.setText(temp.getNick());
                break;
            // The win layout hides the fail background, puts its own background on the big layout,
            // and shows the win gold from TurntableTimer, the SVGA view, the ribbon and both
            // header images.
            case TYPE_WIN:
                backgroundImage.setVisibility(View.GONE);
                bigLayout.setBackground(getResources().getDrawable(R.mipmap.img_lemon_ic_turnable_011));
                tipsText.setVisibility(View.GONE);
                winGoldText.setVisibility(View.VISIBLE);
                winGoldText.setText(TurntableTimer.INSTANCE.winGold);
                closeText.setVisibility(View.GONE);
                reliveGoldText.setVisibility(View.GONE);
                reliveText.setVisibility(View.GONE);
                UserSession userSession = ServiceLocator.get(UserSession.class);
                long userId = userSession.getUserId();
                if (temp.getUid() == userId) {
                    closeText.setVisibility(View.GONE);
                    nameText.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                } else {
                    closeText.setVisibility(View.GONE);
                    nameText.setVisibility(View.GONE);
                    timeText.setVisibility(View.GONE);
                }
                startCountdown(TYPE_WIN);
                svgaWinView.setVisibility(View.VISIBLE);
                ribbonImage.setVisibility(View.VISIBLE);
                headerImage.setVisibility(View.VISIBLE);
                headerImage1.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), temp.getAvatar(), headerImage, true);
                break;
            // The time layout shows the regret tip, the time text, the nickname and a single
            // header avatar, and it hides the win and relive controls.
            case TYPE_TIME:
                bigLayout.setBackground(null);
                tipsText.setVisibility(View.VISIBLE);
                backgroundImage.setBackground(getResources().getDrawable(R.mipmap.img_papaya_ic_turntable_out));
                tipsText.setText(getString(R.string.strawberry_regret));
                timeText.setVisibility(View.VISIBLE);
                reliveGoldText.setVisibility(View.GONE);
                reliveText.setVisibility(View.GONE);
                closeText.setVisibility(View.GONE);
                winGoldText.setVisibility(View.GONE);
                ribbonImage.setVisibility(View.GONE);
                // When a time seed exists, whether reached through the uid match above or because
                // the timer's type was already time, the countdown carries the win action. Only
                // without a time seed does it carry the time action.
                if (timeSeed != null) {
                    startCountdown(TYPE_WIN);
                } else {
                    startCountdown(TYPE_TIME);
                }
                nameText.setText(temp.getNick());
                svgaWinView.setVisibility(View.GONE);
                headerImage1.setVisibility(View.GONE);
                headerImage.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), temp.getAvatar(), headerImage, true);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing stops any remaining ticks, so none reach TaggedHolder once the view is gone.
        // The null check covers a view built through the default branch, which starts no
        // countdown.
        Disposable disposable = countdownObserver;
        if (disposable != null) {
            disposable.dispose();
        }
        // Dropping presenter here releases the reference the dialog holds once its view is
        // destroyed.
        presenter = null;
    }
}
