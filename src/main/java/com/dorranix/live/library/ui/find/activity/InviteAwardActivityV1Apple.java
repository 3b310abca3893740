/*
 * Shows the user's invite rewards and invite code, and lets them copy the code, share, enter
 * someone else's code, open the reward list or read the rules. onCreate binds the layout, attaches
 * the presenter and calls loadInviteInfo, whose InviteInfoCallback fills the binding and calls
 * showInviteCode. saveShareCode posts an entered code through SaveInviteCodeCallback, which calls
 * loadInviteInfo again on success so the screen shows the new state. The userInfo field is read
 * from UserService in onCreate and replaced by onSaveShareCodeFig; the withdraw, copy and save
 * paths do nothing without it. The CoreClient2-annotated methods are a second way of receiving the
 * same results.
 */
package com.dorranix.live.library.ui.find.activity;

import unnamed.MvpView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.core.share.InviteBeanSeed;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.invite.InviteFriendPresenter;
import com.dorranix.live.library.ui.me.bills.activity.InviteRewardListActivityPapaya;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;

import java.util.HashMap;

import unnamed.ClickActionRunner;
import unnamed.CoreClient2;
import unnamed.CoreClientAnnotation;
import unnamed.DataBindingUtils;
import unnamed.DialogDismissClickListener3;
import unnamed.BaseMvpActivity;
import unnamed.FragmentInviteAwardBinding;
import unnamed.ImmersionBarHelper;
import unnamed.InvitationRulesDialog;
import unnamed.ParamMapFactory;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.ShareDialog;
import unnamed.StringUtils2;
import unnamed.TextUtils2;
import unnamed.ToastHelper;
import unnamed.MiscUtils2;
import unnamed.UserService;
import unnamed.InviteCodeInputDialog;

@PresenterBinding(InviteFriendPresenter.class)
public class InviteAwardActivityV1Apple extends BaseMvpActivity implements MvpView, View.OnClickListener {
    /**
     * Assigned in onCreate; every other method and both callbacks read views through it, so none
     * may run before onCreate.
     */
    public FragmentInviteAwardBinding binding;
    public ClipboardManager clipboardManager;
    public UserInfoSeed userInfo;

    /**
     * A non-empty code replaces the "fill in code" entry with the code text; an empty or null code
     * clears the text and shows the entry again, so the user can add a code.
     */
    public final void showInviteCode(String shareCode) {
        if (TextUtils2.isNotEmpty(shareCode)) {
            binding.inviteCodeText.setText(shareCode);
            binding.inviteCodeText.setVisibility(View.VISIBLE);
            binding.fillInviteCodeLayout.setVisibility(View.GONE);
        } else {
            binding.inviteCodeText.setText("");
            binding.inviteCodeText.setVisibility(View.GONE);
            binding.fillInviteCodeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rly_people || v.getId() == R.id.rly_share_bonus) {
            final String title = null;
            final String url = null;

            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                return;
            }

            WebCommonWebViewActivityMango.start(this, url);
        } else if (v.getId() == R.id.withdraw) {
            if (userInfo == null) {
                return;
            }
            
            // Only asks for confirmation here; the withdraw step is left to ClickActionRunner with
            // action 0.
            getLoadingDialog().showOkCancelDialog(getString(R.string.mango_invite_friend_tips_012), new ClickActionRunner(this, 0));
            
        } else if (v.getId() == R.id.clipboard) {
            // 复制
            if (userInfo == null) {
                ToastHelper.show(getString(R.string.mango_invite_friend_tips_016));
                return;
            }

            //其中Lable和Text是让用户可见的。
            ClipData clipData = ClipData.newPlainText(getString(R.string.mango_invite_friend_tips_017), binding.originalUrl.getText().toString());
            //将ClipData内容放到系统剪贴板里。
            clipboardManager.setPrimaryClip(clipData);
            ToastHelper.show(getString(R.string.mango_invite_friend_tips_018));
        } else if (v.getId() == R.id.invite) {
            // 邀请好友
            ShareDialog shareDialog = new ShareDialog();
            shareDialog.show(getSupportFragmentManager(), "roomsharedialog");
        } else if (v.getId() == R.id.fl_invite || v.getId() == R.id.invite_msg) {
            // 填写邀请码
            InviteCodeInputDialog shareInputDialog = new InviteCodeInputDialog(this, R.style.LemonErbanUserInfoDialog);
            // The dialog gets this activity as its listener, so any result it reports comes back
            // to this screen.
            shareInputDialog.listener = this;
            shareInputDialog.show();
        } else if (v.getId() == R.id.invite_record) {
            startActivity(new Intent(this, InviteRewardListActivityPapaya.class));
        } else if (v.getId() == R.id.tv_invitation_rules) {
            new InvitationRulesDialog(this,
                    R.style.LemonErbanUserInfoDialog).show();
        }
    }

    /**
     * Returns without showing any dialog when no user is loaded. Otherwise the progress dialog
     * shown here is dismissed by SaveInviteCodeCallback on both error and response.
     */
    public final void saveShareCode(String shareCode) {
        if (userInfo == null) {
            return;
        }

        getLoadingDialog().showProgressDialog(this);
        HashMap params = ParamMapFactory.create();
        params.put("inviteCode", shareCode);
        OkHttpManagerCherry.getInstance().doPostRequest(
                StringUtils2.concat(new StringBuilder(), MiscUtils2.baseUrl, "/user/invite/addInviteCode"), params,
                new SaveInviteCodeCallback(this));
    }

    /**
     * Shows no progress dialog, and the request carries only the default parameters. It does not
     * read userInfo, so onCreate can start it before userInfo is set.
     */
    public final void loadInviteInfo() {
        HashMap params = ParamMapFactory.create();
        String url = StringUtils2.concat(new StringBuilder(), MiscUtils2.baseUrl, "/user/invite/getInfo");
        OkHttpManagerCherry.getInstance().getRequest(url, params, new InviteInfoCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FragmentInviteAwardBinding) DataBindingUtils.bindContentView(this, R.layout.fragment_invite_award_v1_apple);
        // Sends every click bound in the layout to onClick.
        binding.setClickListener(this);

        binding.titleBar.setOnBackBtnListener(new DialogDismissClickListener3(this, 28));

        // Must be set here, because the copy branch of onClick uses it without a null check.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        ((InviteFriendPresenter) getPresenter()).attachView(this);
        loadInviteInfo();

        UserService userService = ServiceLocator.get(UserService.class);
        userInfo = userService.getCurrentUserInfo();

        com.gyf.immersionbar.ImmersionBar barBuilder = ImmersionBarHelper.Companion.obtain(this);
        // Dark status-bar icons are needed for them to stay visible against the white status-bar
        // colour set next.
        barBuilder.statusBarDarkFont(true);
        barBuilder.statusBarColor(R.color.white);
        barBuilder.init();
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onInviteInfoFailFig(String error) {
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismissDialog();
        }
        ToastHelper.show(error);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onInviteInfoSuccessFig(InviteBeanSeed inviteBeanSeed) {
        if (inviteBeanSeed == null) {
            return;
        }
        // The number is joined directly to a localized suffix, for example gold 50 gives "50"
        // followed by the suffix text.
        binding.goldText.setText(inviteBeanSeed.getGold() + getString(R.string.mango_invite_friend_tips_20));
        binding.invitedNumText.setText(inviteBeanSeed.getInvitedNum() + getString(R.string.mango_invite_friend_tips_21));
        showInviteCode(inviteBeanSeed.getInviteCode());
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onSaveShareCodeFailFig(String error) {
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismissDialog();
        }
        ToastHelper.show(error);
    }

    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onSaveShareCodeFig(UserInfoSeed userInfo) {
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismissDialog();
        }
        ToastHelper.show(getString(R.string.mango_invite_friend_tips_019));
        // The user returned by the save replaces the cached one, so later copy and save checks use
        // it.
        this.userInfo = userInfo;
        UserService userService = ServiceLocator.get(UserService.class);
        userService.requestUserInfo(userInfo.getUid(), true);
        // Prefers inviteCode and falls back to shareCode. For example, inviteCode "" and shareCode
        // "AB12" shows "AB12".
        showInviteCode(!TextUtils.isEmpty(userInfo.getInviteCode()) ? userInfo.getInviteCode() : userInfo.getShareCode());
    }
}
