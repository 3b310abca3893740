/*
 * Holds views that were found elsewhere, for two unrelated layouts in one type; which constructor
 * ran decides which half of the fields is set. The first constructor takes the salary pay-config
 * screen's views and renames several of them. The second takes the happy-bag views and also stores
 * five of them a second time under other names. Nothing is looked up here. The fields are not
 * final, so callers can replace them after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The looked-up views of two layouts: activity_my_salary_pay_config_goji (MySalaryPayConfigActivityGoji,
 * root first) and view_happy_bag (HappyBagView). Each constructor fills the fields of its layout;
 * the others stay null.
 */
public final class ActivityMySalaryPayConfigBinding {
    // activity_my_salary_pay_config_goji
    public LinearLayout root;
    public View titleLayout;
    public View avatarView;
    public View flagView;
    public View ivBack;
    public View llCoAndResubmit;
    public View llEditSubmit;
    public View recyclerPayInfo;
    public View salaryProgressView;
    public View sdAgentAvatar;
    public View sdAgentLayout;
    // The agent card shown once the agent is known (the same view as sdAgentLayout).
    public View shadowLayout;
    public View sdEdit;
    public View sdRefuseReason;
    public View sdResubmit;
    public View sdSubmit;
    public TextView idView;
    public TextView nameView;
    public TextView tvContactOfficial;
    public TextView tvDistributionTip;
    public View tvPaymentMethod;
    public View tvRefuseReason;
    public TextView tvStatus;
    public TextView tvTitle;

    // view_happy_bag
    public View bagLayout;
    // The names the happy-bag pager adapter reads: readyLayout = bagLayout, openedLayout = openedPanel,
    // coinTop/coinBottom = firstCoinView/secondCoinView, coinImage = animatedImageView.
    public ConstraintLayout readyLayout;
    public ConstraintLayout openedLayout;
    public View coinTop;
    public View coinBottom;
    public View coinImage;
    public View openedPanel;
    public View okLayout;
    public ImageView firstCoinView;
    public ImageView secondCoinView;
    public View animatedImageView;
    public View circleShineView;
    public View shineView;
    public View spinShineView;
    public View openView;
    public View bounceView;
    public View receiverAvatar;
    public View senderAvatar;
    public View loserLayout;
    public View recordLayout;
    public View winnerLayout;
    public View countDownSvga;
    public View openSvga;
    public TextView blessing;
    public TextView countDownText;
    public TextView receivedCoin;
    public TextView totalCoin;
    public TextView receiverName;
    public TextView senderName;

    /**
     * Leaves every happy-bag field null. No parameter is checked for null.
     */
    public ActivityMySalaryPayConfigBinding(LinearLayout root, View clTitle, View imgAgentAvatar, View imgAgentCountry,
            View ivBack, View llCoAndResubmit, View llEditSubmit, View recyclerPayInfo, View salaryProgressView,
            View sdAgentAvatar, View sdAgentLayout, View sdEdit, View sdRefuseReason, View sdResubmit, View sdSubmit,
            TextView tvAgentId, TextView tvAgentName, TextView tvContactOfficial, TextView tvDistributionTip,
            View tvPaymentMethod, View tvRefuseReason, TextView tvStatus, TextView tvTitle) {
        this.root = root;
        // Several parameters are stored under new names: clTitle as titleLayout, imgAgentAvatar as
        // avatarView, imgAgentCountry as flagView, and, further down, tvAgentId as idView and
        // tvAgentName as nameView.
        this.titleLayout = clTitle;
        this.avatarView = imgAgentAvatar;
        this.flagView = imgAgentCountry;
        this.ivBack = ivBack;
        this.llCoAndResubmit = llCoAndResubmit;
        this.llEditSubmit = llEditSubmit;
        this.recyclerPayInfo = recyclerPayInfo;
        this.salaryProgressView = salaryProgressView;
        this.sdAgentAvatar = sdAgentAvatar;
        this.sdAgentLayout = sdAgentLayout;
        // The same view is stored in both fields, so a visibility change made through either one
        // is seen through the other.
        this.shadowLayout = sdAgentLayout;
        this.sdEdit = sdEdit;
        this.sdRefuseReason = sdRefuseReason;
        this.sdResubmit = sdResubmit;
        this.sdSubmit = sdSubmit;
        this.idView = tvAgentId;
        this.nameView = tvAgentName;
        this.tvContactOfficial = tvContactOfficial;
        this.tvDistributionTip = tvDistributionTip;
        this.tvPaymentMethod = tvPaymentMethod;
        this.tvRefuseReason = tvRefuseReason;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Used for the happy-bag layout; it leaves every pay-config field, root included, null.
     */
    public ActivityMySalaryPayConfigBinding(ConstraintLayout clHappyBag, ConstraintLayout clHappyBagOpen, View flOk, ImageView icWinningCoin1,
            ImageView icWinningCoin2, View icWinningConfetti, View ivCircleShine, View ivMaskShine, View ivOkBtnShine,
            View ivOpen, View ivOpenText, View ivReceiverAvatar, View ivSenderAvatar, View llLoser, View llRecord,
            View llWinner, View svgaCountDown, View svgaOpen, TextView tvBless, TextView tvHappyBagCountDown,
            TextView tvHappyBagReceiveCoinNum, TextView tvHappyBagTotalCoinNum, TextView tvReceiverName,
            TextView tvSenderName) {
        this.bagLayout = clHappyBag;
        // clHappyBagOpen is stored as openedPanel and flOk as okLayout.
        this.openedPanel = clHappyBagOpen;
        this.okLayout = flOk;
        // The two winning-coin images become firstCoinView and secondCoinView, and the confetti
        // view becomes animatedImageView.
        this.firstCoinView = icWinningCoin1;
        this.secondCoinView = icWinningCoin2;
        this.animatedImageView = icWinningConfetti;
        // The shine views are renamed: ivCircleShine as circleShineView, ivMaskShine as shineView,
        // ivOkBtnShine as spinShineView. ivOpenText becomes bounceView.
        this.circleShineView = ivCircleShine;
        this.shineView = ivMaskShine;
        this.spinShineView = ivOkBtnShine;
        this.openView = ivOpen;
        this.bounceView = ivOpenText;
        this.receiverAvatar = ivReceiverAvatar;
        this.senderAvatar = ivSenderAvatar;
        this.loserLayout = llLoser;
        this.recordLayout = llRecord;
        this.winnerLayout = llWinner;
        // The two SVGA players are kept as plain Views under countDownSvga and openSvga.
        this.countDownSvga = svgaCountDown;
        this.openSvga = svgaOpen;
        this.blessing = tvBless;
        // The countdown text and the received and total coin-number texts go to countDownText,
        // receivedCoin and totalCoin.
        this.countDownText = tvHappyBagCountDown;
        this.receivedCoin = tvHappyBagReceiveCoinNum;
        this.totalCoin = tvHappyBagTotalCoinNum;
        this.receiverName = tvReceiverName;
        this.senderName = tvSenderName;
        // Second references to views already stored above. readyLayout and openedLayout keep the
        // ConstraintLayout type that bagLayout and openedPanel lose by being declared as View.
        // Changing a parameter's target in one place without the other would split the two names
        // across different views.
        this.readyLayout = clHappyBag;
        this.openedLayout = clHappyBagOpen;
        this.coinTop = icWinningCoin1;
        this.coinBottom = icWinningCoin2;
        this.coinImage = icWinningConfetti;
    }
}
