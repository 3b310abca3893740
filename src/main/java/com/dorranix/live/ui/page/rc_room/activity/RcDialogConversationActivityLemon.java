/*
 * Shows one Rong IM conversation in a full-window, dialog-style panel, with the target and type
 * taken from the "targetId" and "ConversationType" intent extras. onCreate enables edge-to-edge,
 * checks the inflated layout's views, sets the title and embeds a PrivateChatFragment in the
 * message container, while a BottomInsetApplier adjusts the panel and content for window insets. A
 * user-data observer is registered when a target is known and removed in onDestroy. Back presses
 * reach the fragment before the activity finishes.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import androidx.core.view.ViewCompat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

import unnamed.BaseActivity2;
import unnamed.ClickActionListener;
import unnamed.CrashReportContinuation;
import unnamed.InsetsHelper;
import unnamed.RongUserInfoListener;
import unnamed.UserTitleModule;
import unnamed.ViewFinder;
import unnamed.BottomInsetApplier;

public final class RcDialogConversationActivityLemon extends BaseActivity2 {
    /**
     * Holds the checked views of the layout and is null after onDestroy, so each use of it tests
     * for null first.
     */
    public UserTitleModule binding;

    public String targetId;

    public Conversation.ConversationType conversationType;

    public PrivateChatFragment conversationFragment;

    /**
     * Added only when targetId is non-empty, and removed in onDestroy.
     */
    public final RongUserInfoListener userDataObserver = new RongUserInfoListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before the content view is set, so the window draws behind the system bars; the
        // insets listener below then handles spacing.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_rc_dialog_conversation_lemon, null, false);
        // id is set to each view's ID before its lookup, so a failed lookup leaves it naming the
        // missing view for the error at the end.
        int id = R.id.conversation_content;
        LinearLayout content = (LinearLayout) ViewFinder.findView(R.id.conversation_content, view);
        if (content != null) {
            id = R.id.conversation_panel;
            ShadowLayout panel = (ShadowLayout) ViewFinder.findView(R.id.conversation_panel, view);
            if (panel != null) {
                id = R.id.fl_room_msg_container;
                if ((FrameLayout) ViewFinder.findView(R.id.fl_room_msg_container, view) != null) {
                    id = R.id.iv_close_dialog;
                    ImageView closeView = (ImageView) ViewFinder.findView(R.id.iv_close_dialog, view);
                    if (closeView != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        id = R.id.tv_list_data_title;
                        TextView titleView = (TextView) ViewFinder.findView(R.id.tv_list_data_title, view);
                        if (titleView != null) {
                            // The argument order decides the fields used below: root in source,
                            // content in secondary, panel in tertiary, close icon in quaternary
                            // and title in quinary.
                            binding = new UserTitleModule(root, content, panel, closeView, titleView, 2);
                            if (getIntent() != null) {
                                targetId = getIntent().getStringExtra("targetId");
                                String conversationTypeStr = getIntent().getStringExtra("ConversationType");
                                if (!TextUtils.isEmpty(conversationTypeStr)) {
                                    String conversationTypeName = conversationTypeStr.toUpperCase(Locale.ROOT);
                                    conversationType = Conversation.ConversationType.valueOf(conversationTypeName);
                                } else {
                                    // Without a ConversationType extra, onCreate stops before the
                                    // content view, title, fragment and observer are set up;
                                    // valueOf throws for a name that matches no ConversationType
                                    // constant.
                                    return;
                                }
                            }

                            setContentView(binding != null ? (RelativeLayout) binding.source : null);
                            // -1 is MATCH_PARENT, so the window fills the screen in both
                            // directions.
                            getWindow().setLayout(-1, -1);

                            if (binding != null) {
                                RelativeLayout source = (RelativeLayout) binding.source;
                                ShadowLayout tertiary = (ShadowLayout) binding.tertiary;
                                LinearLayout secondary = (LinearLayout) binding.secondary;
                                // The panel's layout height and the content's bottom padding are
                                // read once here, before any insets are applied, and handed to the
                                // listener together with the views.
                                int height = tertiary.getLayoutParams().height;
                                int paddingBottom = secondary.getPaddingBottom();
                                ViewCompat.setOnApplyWindowInsetsListener(source, new BottomInsetApplier(tertiary, secondary, paddingBottom, height, 3));
                                InsetsHelper.requestApplyInsets(source);
                            }

                            // Reads only cached info, so when nothing is cached the title shows
                            // the targetId.
                            updateTitle();
                            String targetId = this.targetId;
                            PrivateChatFragment chatFragment = new PrivateChatFragment();
                            chatFragment.targetId = targetId;
                            conversationFragment = chatFragment;

                            conversationFragment.initConversation(this.targetId, conversationType, null);

                            FragmentManager manager = getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            PrivateChatFragment fragment = conversationFragment;
                            // The fragment goes into the message container and replaces whatever
                            // it held; it also received the targetId both as a field and through
                            // initConversation.
                            transaction.replace(R.id.fl_room_msg_container, fragment, null);
                            transaction.commit();

                            if (!TextUtils.isEmpty(this.targetId)) {
                                RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names it through id.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        conversationFragment = null;
        binding = null;
    }

    /**
     * Shows a group's cached name when the type is GROUP and targetId is non-empty, and otherwise
     * the cached user's name; both branches fall back to the targetId, with no titleOf lookup for
     * fixed IDs.
     */
    public final void updateTitle() {
        if (!TextUtils.isEmpty(this.targetId) && this.conversationType == Conversation.ConversationType.GROUP) {
            // 群组传群组id
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(this.targetId);
            if (binding != null) {
                ((TextView) binding.quinary).setText(groupInfo == null ? this.targetId : groupInfo.getName());
            }
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(this.targetId);
            if (binding != null) {
                ((TextView) binding.quinary).setText(userInfo == null ? this.targetId : userInfo.getName());
            }
        }

        // The close icon gets a ClickActionListener built with this activity and the code 11,
        // reattached on each call.
        if (binding != null) {
            ((ImageView) binding.quaternary).setOnClickListener(new ClickActionListener(this, 11));
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the fragment may consume the press, and otherwise the
        // activity finishes. false is returned for every key.
        if (4 == event.getKeyCode()) {
            if (this.conversationFragment != null) {
                boolean handled = this.conversationFragment.onBackPressed();
                if (!handled) {
                    this.finish();
                }
            } else {
                this.finish();
            }
        }

        return false;
    }

}
