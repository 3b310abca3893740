/*
 * Shows the turntable game in a dialog whose wheel has one slot per entry in
 * TurntableTimer.INSTANCE.seeds, out of nine. onCreateView styles the window, binds the views,
 * reads joinState from the arguments and isCreator from TurntableTimer, and configures the wheel.
 * Later, updateCounts and refreshCreateState redraw the counts, and spinToResult animates the
 * wheel onto a chosen slot. onDestroyView disposes requestDisposable and removes the rotate
 * listener.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.library.room.game.Turntable.view.WheelSurfViewPear;

public class TurntableDialogFragment extends BaseDialogFragment3 {
    public TextView personNumText;
    public TextView totalText;

    public ImageView backgroundImageView;
    public ImageView closeImageView;
    public ImageView miniImageView;

    public WheelSurfViewPear wheelView;
    public TurntableResultDialog dialogRef;

    public TextView personNumSecondaryText;
    public Disposable requestDisposable;

    public boolean joinState;
    public boolean isCreator = true;

    /**
     * Creates a new TurntableDialogFragment instance.
     * @param joinState the join state
     * @return the created instance
     */
    public static TurntableDialogFragment newInstance(boolean joinState) {
        // joinState travels in the arguments bundle so that onCreateView can read it back,
        // including after the fragment is recreated.
        Bundle args = new Bundle();
        args.putBoolean("joinState", joinState);
        TurntableDialogFragment dialog = new TurntableDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public String loseText;
    public String winText;
    public String wishString;

    /**
     * Refresh create state.
     *
     * @param showInitiate the show initiate
     */
    public final void refreshCreateState(boolean showInitiate) {
        // wheelView stays null until onCreateView runs, and isAdded guards against a detached
        // fragment, so early calls do nothing.
        if (wheelView == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        updateCounts(showInitiate);

        wheelView.requestLayout();
        // The wheel is left disabled for touch after the counts are redrawn.
        wheelView.setEnabled(false);

        boolean isOwner = RoomChatState.getInstance().isSelfRoomOwner();
        // The close icon changes only for the creator or room owner while nullMarker equals
        // "create"; the constant-first equals also accepts a null nullMarker.
        if (isCreator
                || isOwner) {
            if ("create".equals(TurntableTimer.INSTANCE.nullMarker)) {
                closeImageView.setImageResource(R.mipmap.img_papaya_ic_turntable_close);
            }
        }

    }

    /**
     * Spins to result.
     * @param index the index
     */
    public final void spinToResult(int index) {

        // Any open result dialog is dismissed before the next spin starts.
        if (dialogRef != null
                && dialogRef.getDialog() != null) {
            dialogRef.getDialog().dismiss();
        }

        // wheelView is used without a null check, so this needs onCreateView to have run.
        WheelSurfViewPear wheelSurfView = wheelView;
        TurntableView view = wheelSurfView.wheelView;
        if (view != null) {
            int seedsCount = TurntableTimer.INSTANCE.seeds.size();
            // With 6 seeds each slot spans 60 degrees. For index 2, offsetOne is -120, offsetTwo 0
            // and correctedVal 30, and finalAngle becomes 270 - 30 = 240.
            float singleAngle = (float) (360.0 / seedsCount);
            view.angleStep = singleAngle;
            float offsetOne = -90 - singleAngle / 2;
            float offsetTwo = index * singleAngle + offsetOne;
            float correctedVal = offsetTwo + singleAngle / 2;
            int finalAngle = (int) correctedVal;
            // Index 0 with 6 seeds gives -90 here, which is raised to 270 so the subtraction below
            // yields 0.
            if (finalAngle < 0) {
                finalAngle += 360;
            }

            finalAngle = 270 - finalAngle;
            // The rotation adds minTimes full turns to the final angle and runs for 3000 ms,
            // easing at both ends.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0, view.minTimes * 360 + finalAngle);
            anim.setDuration(3000);
            anim.addUpdateListener(new AnimatorUpdateDispatcher(view, 12));
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            // AnimationEndListener is given the target index for when the spin ends.
            anim.addListener(new AnimationEndListener(view, index));
            anim.start();
            wheelSurfView.updateStartButton(false);
        }
    }

    /**
     * Gets the view.
     * @param inflater the inflater
     * @param container the container
     * @param savedInstanceState the saved instance state
     * @return the created value
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(false);
        // The window's content view supplies layout parameters without the inflated view being
        // attached to it.
        View view = inflater.inflate(R.layout.turntable_dialog_v1_fig, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.PineappleNoAnimationDialog);
        window.setGravity(Gravity.CENTER);

        totalText = view.findViewById(R.id.tv_turntable_total);
        //人数显示 actual / total
        personNumText = view.findViewById(R.id.tv_turntable_person_num);
        personNumSecondaryText = view.findViewById(R.id.tv_turntable_person_num1);
        wheelView = view.findViewById(R.id.wsv_turntable);
        closeImageView = view.findViewById(R.id.iv_turntable_close);
        miniImageView = view.findViewById(R.id.iv_turntable_mini);
        backgroundImageView = view.findViewById(R.id.iv_turntable_bg);
        // The rule, close and mini buttons share one ClickHandler2 with code 23.
        view.findViewById(R.id.iv_turntable_rule).setOnClickListener(new ClickHandler2(this, 23));

        closeImageView.setOnClickListener(new ClickHandler2(this, 23));

        miniImageView.setOnClickListener(new ClickHandler2(this, 23));

        Bundle arguments = getArguments();
        TurntableTimer turntableTimer = TurntableTimer.INSTANCE;
        // The server-time check replaces the field's default of true before any visibility is
        // decided.
        isCreator = turntableTimer.matchesServerTime();
        if (arguments != null) {
            joinState = arguments.getBoolean("joinState");
        }

        RoomChatState.getInstance().isSelfRoomOwner();
        miniImageView.setVisibility(View.VISIBLE);
        if (isCreator) {
            closeImageView.setVisibility(View.VISIBLE);
        }
        else {
            // INVISIBLE rather than GONE keeps the close button's space in the layout for
            // non-creators.
            closeImageView.setVisibility(View.INVISIBLE);
        }
        loseText = getResources().getString(R.string.orange_lost);
        winText = getResources().getString(R.string.orange_win);
        wishString = getResources().getString(R.string.strawberry_wish);
        BillingManager.init(getActivity());

        int erTurnTableSize = turntableTimer.seeds.size();
        wheelView.setJoinState(joinState);
        TurntableConfig params = new TurntableConfig();
        params.type = 1;
        params.typeNum = erTurnTableSize;
        // maxNum 9 matches the nine shown as the total in updateCounts.
        params.maxNum = 9;
        wheelView.setConfig(params);
        // The rotate listener set here is cleared in onDestroyView.
        wheelView.setRotateListener(new CallbackAdapter2(this, 13));

        updateCounts(true);
        totalText.setText(turntableTimer.label);
        personNumSecondaryText.setText(turntableTimer.label);
        return view;
    }

    /**
     * Destroys this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request that is still running is disposed, so its result is not delivered to this
        // destroyed view.
        if (requestDisposable != null) {
            if (!requestDisposable.isDisposed()) {
                requestDisposable.dispose();
            }
        }

        if (wheelView != null) {
            wheelView.setRotateListener(null);
        }
    }

    /**
     * 更新人数显示
     *
     * @param isInit the is init
     */
    public final void updateCounts(boolean isInit) {
        // Returns early when called before onCreateView has bound the views.
        if (wheelView == null) {
            return;
        }
        int erTurnTableSize = TurntableTimer.INSTANCE.seeds.size();

        wheelView.wheelView.setTypeNum(erTurnTableSize);
        wheelView.wheelView.requestLayout();
        // With 4 seeds this shows 4/9.
        personNumText.setText(erTurnTableSize + "/" + 9);
        // The label texts are rewritten only on the initial call.
        if (isInit) {
            totalText.setText(TurntableTimer.INSTANCE.label);
            personNumSecondaryText.setText(TurntableTimer.INSTANCE.label);
        }
    }
}
