/*
 * Hosts one Rong IM conversation, private or group, picked by the "targetId" and
 * "ConversationType" intent extras. onCreate inflates and checks the layout, reads the extras, and
 * sets up the status bar and insets. It then fills the toolbar through updateTitle, embeds a
 * PrivateChatFragment in the container and starts the view model's gift load. The title comes from
 * Rong's cached user or group info, and a user-data observer is registered while a target is
 * known; onDestroy removes it, unregisters from EventBus and drops the binding and fragment. Back
 * presses go to the fragment first, and the group-management icon opens the group profile screen.
 */
package com.dorranix.live.ui.page.rc_room.activity;

import android.content.Context;
import android.content.Intent;
import io.rong.imlib.model.ConversationIdentifier;

import androidx.core.view.ViewCompat;
import kotlin.Lazy;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.fragment.PrivateChatFragment;
import com.dorranix.live.ui.page.rc_room.viewmodel.RcConversationViewModel;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.ExtendedGroup;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupInfo;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Locale;

import kotlin.LazyKt;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AbstractCodec;
import unnamed.ActivityClickListener;
import unnamed.BaseActivity2;
import unnamed.CommonUtils3;
import unnamed.CrashReportContinuation;
import unnamed.EmojiTextEvent;
import unnamed.ImmersionBarHelper;
import unnamed.InsetsHelper;
import androidx.lifecycle.ViewModelProvider;
import unnamed.MiscUtils;
import unnamed.UserDataObserver;
import unnamed.CherryHost;
import unnamed.ViewFinder;
import unnamed.ViewInsetsHolder;

public final class RcConversationActivityFig extends BaseActivity2 {
    /**
     * Built on the first getValue(), which onCreate triggers for the gift load;
     * ViewModelProvider(this) scopes the model to this activity, so it outlives configuration
     * changes.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(RcConversationViewModel.class));
    /**
     * Set from intent extras in onCreate, and left null when the intent is null; updateTitle, the
     * fragment and openGroupProfile all read these two fields.
     */
    public String targetId;
    public Conversation.ConversationType conversationType;
    /**
     * Holds the checked views of the inflated layout and is null after onDestroy, which is why
     * each use of it below is guarded by a null test.
     */
    public CherryHost binding;
    public PrivateChatFragment conversationFragment;

    /**
     * Added to RongUserInfoManager in onCreate only when targetId is non-empty, and removed in
     * onDestroy.
     */
    public final UserDataObserver userDataObserver = new UserDataObserver(this);

    private final Lazy loadingDialog = LazyKt.lazy(this::getLoadingDialog);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGiftGuideEvent(AbstractCodec event) {
        throw null;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils3.setLightStatusBar(getWindow(), false);

        // Inflated without a parent so that each required view can be checked before the tree
        // becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_rc_conversation_fig, null, false);
        // id is moved to each view's ID just before that view is looked up, so a null lookup falls
        // through the nested ifs with id naming that view; for example, a missing toolbar reports
        // R.id.toolbar's resource name at the end.
        int id = R.id.container;
        if ((FrameLayout) ViewFinder.findView(R.id.container, view) != null) {
            id = R.id.img_groupManagement;
            ImageView groupManagementView = (ImageView) ViewFinder.findView(R.id.img_groupManagement, view);
            if (groupManagementView != null) {
                id = R.id.iv_bg_top;
                if (ViewFinder.findView(R.id.iv_bg_top, view) != null) {
                    id = R.id.iv_toolbar_back;
                    ImageView backView = (ImageView) ViewFinder.findView(R.id.iv_toolbar_back, view);
                    if (backView != null) {
                        id = R.id.navigation_bar_background;
                        View navigationBarBackground = ViewFinder.findView(R.id.navigation_bar_background, view);
                        if (navigationBarBackground != null) {
                            id = R.id.toolbar;
                            RelativeLayout toolbar = (RelativeLayout) ViewFinder.findView(R.id.toolbar, view);
                            if (toolbar != null) {
                                id = R.id.toolbar_group_id;
                                TextView groupIdView = (TextView) ViewFinder.findView(R.id.toolbar_group_id, view);
                                if (groupIdView != null) {
                                    id = R.id.toolbar_membersCount;
                                    TextView membersCountView = (TextView) ViewFinder.findView(R.id.toolbar_membersCount, view);
                                    if (membersCountView != null) {
                                        id = R.id.toolbar_title;
                                        TextView titleView = (TextView) ViewFinder.findView(R.id.toolbar_title, view);
                                        if (titleView != null) {
                                            // Reached only when every looked-up view exists; the
                                            // argument order fixes which binding field holds which
                                            // view, such as the root in database and the toolbar
                                            // in titleInserter.
                                            binding = new CherryHost((ConstraintLayout) view, groupManagementView, backView,
                                                    navigationBarBackground, toolbar, groupIdView, membersCountView, titleView);

                                            // The isRegistered check avoids EventBus's exception
                                            // for registering the same subscriber twice.
                                            if (!EventBus.getDefault().isRegistered(this)) {
                                                EventBus.getDefault().register(this);
                                            }


                                            // With no intent, targetId and conversationType stay
                                            // null and setup continues with those nulls.
                                            if (getIntent() != null) {
                                                targetId = getIntent().getStringExtra("targetId");
                                                String conversationTypeStr = getIntent().getStringExtra("ConversationType");
                                                if (!TextUtils.isEmpty(conversationTypeStr)) {
                                                    // Upper-casing with Locale.ROOT maps the extra to
                                                    // the enum name whatever the device locale, so
                                                    // "group" becomes GROUP; a value that matches no
                                                    // ConversationType constant makes valueOf throw
                                                    // IllegalArgumentException.
                                                    String conversationTypeName = conversationTypeStr.toUpperCase(Locale.ROOT);
                                                    conversationType = Conversation.ConversationType.valueOf(conversationTypeName);
                                                } else {
                                                    // An empty or absent ConversationType ends onCreate
                                                    // here, after the binding is built and EventBus is
                                                    // registered, but before the content view, title,
                                                    // fragment and observer are set up.
                                                    return;
                                                }
                                            }

                                            setContentView(binding != null ? (ConstraintLayout) binding.database : null);

                                            // Sets a white status bar with dark icons, and passes
                                            // the toolbar to titleBar so ImmersionBar can offset
                                            // it by the status bar height.
                                            ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.create(this);
                                            immersionBar.transparentStatusBar();
                                            immersionBar.statusBarColor(R.color.white);
                                            immersionBar.fitsSystemWindows(true);
                                            immersionBar.titleBar(binding != null ? (RelativeLayout) binding.titleInserter : null);
                                            immersionBar.statusBarDarkFont(true);
                                            immersionBar.init();

                                            if (binding != null) {
                                                ConstraintLayout root = (ConstraintLayout) binding.database;
                                                if (root != null) {
                                                    // Window insets on the root go to a ViewInsetsHolder
                                                    // built around the navigation-bar background view;
                                                    // requestApplyInsets makes the first dispatch happen
                                                    // now instead of at the next inset change.
                                                    ViewCompat.setOnApplyWindowInsetsListener(root, new ViewInsetsHolder((View) binding.cpInserter));
                                                    InsetsHelper.requestApplyInsets(root);
                                                }
                                            }

                                            // Runs before the fragment exists and reads only
                                            // cached user or group info, so when nothing is cached
                                            // the title falls back to the targetId.
                                            updateTitle();
                                            String targetId = this.targetId;
                                            // The fragment gets targetId both as a field and
                                            // through initConversation, which also passes the
                                            // conversation type.
                                            PrivateChatFragment chatFragment = new PrivateChatFragment();
                                            chatFragment.targetId = targetId;
                                            conversationFragment = chatFragment;

                                            conversationFragment.initConversation(this.targetId, conversationType, null);

                                            FragmentManager manager = getSupportFragmentManager();
                                            FragmentTransaction transaction = manager.beginTransaction();
                                            PrivateChatFragment fragment = conversationFragment;
                                            // replace removes anything already in the container,
                                            // and commit is asynchronous, so the fragment attaches
                                            // after onCreate returns.
                                            transaction.replace(R.id.container, fragment, null);
                                            transaction.commit();

                                            if (!TextUtils.isEmpty(this.targetId)) {
                                                RongUserInfoManager.getInstance().addUserDataObserver(userDataObserver);
                                            }

                                            //礼物面板
                                            ((RcConversationViewModel) viewModel.getValue()).loadCommonGiftFirst();

                                            // The group-management icon opens the group profile;
                                            // updateTitle shows this icon only for group
                                            // conversations.
                                            if (binding != null) {
                                                ((ImageView) binding.userInfoInserter).setOnClickListener(v -> openGroupProfile());
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names the view whose ID id
        // held when its lookup failed.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering mirrors the guarded register in onCreate; the observer is removed even on
        // paths where it was never added.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        RongUserInfoManager.getInstance().removeUserDataObserver(userDataObserver);
        // With binding null, the null checks in updateTitle skip all view work after destruction.
        conversationFragment = null;
        binding = null;
    }

    /**
     * The title of a chat whose user info is not cached: these three fixed IDs get titles from
     * string resources, and any other ID is shown as it is (the chat's title, a conversation row's name).
     */
    public static String titleOf(Context context, String targetId) {
        // A switch on a String throws NullPointerException for null, so callers pass a non-null
        // targetId, as updateTitle does.
        switch (targetId) {
            case "1024":
                return context.getString(R.string.mulberry_official);
            case "1025":
                return context.getString(R.string.mulberry_system);
            case "1026":
                return context.getString(R.string.mulberry_guild);
            default:
                return targetId;
        }
    }

    /**
     * A group with a non-empty targetId shows the management icon, the group name (or the targetId
     * when the group isn't cached), a member count such as "(12)" for 12 members, and an ID line
     * when the ext profile has ext_unionGuildId. Every other case hides the icon and ID line and
     * shows the cached user's name, falling back to titleOf.
     */
    public final void updateTitle() {
        if (!TextUtils.isEmpty(this.targetId) && this.conversationType == Conversation.ConversationType.GROUP) {
            // 群组传群组id
            if (binding != null) {
                ((ImageView) binding.userInfoInserter).setVisibility(View.VISIBLE);
            }

            // The cached group is cast to ExtendedGroup to reach the GroupInfo that carries the
            // member count and ext profile; when no group is cached, the fallbacks below apply.
            ExtendedGroup group = (ExtendedGroup) RongUserInfoManager.getInstance().getGroupInfo(this.targetId);
            GroupInfo groupInfo = group != null ? group.getGroupInfo() : null;
            if (binding != null) {
                ((TextView) binding.titleDeleter).setText(groupInfo == null ? this.targetId : groupInfo.getGroupName());
            }

            if (binding != null) {
                ((TextView) binding.cpDeleter).setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                ((TextView) binding.cpDeleter).setText(groupInfo != null ? "(" + groupInfo.getMembersCount() + ")" : "");
            }
            // The ID line is only ever made visible here; when the key is absent, its visibility
            // stays as the layout or an earlier call left it.
            HashMap<String, String> extProfile = groupInfo != null ? groupInfo.getExtProfile() : null;
            if (extProfile != null && !extProfile.isEmpty()) {
                if (extProfile.containsKey("ext_unionGuildId")) {
                    String valueStr = "ID:";
                    String value = extProfile.get("ext_unionGuildId");
                    // MiscUtils.concatObject joins the stored value with the "ID:" prefix to form
                    // the displayed text.
                    valueStr = MiscUtils.concatObject(value, valueStr);

                    if (binding != null) {
                        ((TextView) binding.photoDeleter).setVisibility(View.VISIBLE);
                    }
                    if (binding != null) {
                        ((TextView) binding.photoDeleter).setText(valueStr);
                    }
                }
            }

        } else {
            if (binding != null) {
                ((ImageView) binding.userInfoInserter).setVisibility(View.GONE);
            }
            // This branch covers private chats and also a GROUP type with an empty targetId; a
            // null targetId yields a null title.
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(this.targetId);
            if (binding != null) {
                //设置系统消息名称
                String title;
                if (userInfo == null) {
                    if (targetId != null) {
                        title = titleOf(this, targetId);
                    } else {
                        title = targetId;
                    }
                } else {
                    title = userInfo.getName();
                }
                ((TextView) binding.titleDeleter).setText(title);

            }
            if (binding != null) {
                ((TextView) binding.photoDeleter).setVisibility(View.GONE);
            }
        }

        // Set on every updateTitle call, so each call replaces the previous finish listener on the
        // back icon.
        if (binding != null) {
            ((ImageView) binding.photoInserter).setOnClickListener(v -> finish());
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; the fragment handles the press first, and the activity
        // finishes only when the fragment returns false or doesn't exist.
        if (4 == event.getKeyCode()) {
            if (conversationFragment != null) {
                boolean result = conversationFragment.onBackPressed();
                if (!result) {
                    finish();
                }
            } else {
                finish();
            }
        }

        // false is returned for every key, whether or not it was handled, and super.onKeyDown is
        // not called.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrettyNoEmojiText(EmojiTextEvent event) {
    }


    /** The flag the screen's title runnables read before updating the title (ConversationRunnable). */
    public static final int defaultFlag = 0;

    /** The group-management icon: the group's profile (avatar, name, members, management). */
    public final void openGroupProfile() {
        // The profile screen receives the current conversation as a ConversationIdentifier under
        // KEY_CONVERSATION_IDENTIFIER.
        Intent intent = new Intent(this, GroupProfileActivityV2.class);
        intent.putExtra("KEY_CONVERSATION_IDENTIFIER", new ConversationIdentifier(conversationType, targetId));
        startActivity(intent);
    }
}
