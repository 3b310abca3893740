/*
 * Group profile screen built on a view-model fragment. onCreateViewModel creates a
 * GroupNameViewModel and a GroupProfileViewModelV2 from the arguments bundle. onCreateView
 * inflates the layout, sets up the member grid and applies window insets, and onViewReady then
 * uses those views to wire click listeners and LiveData observers. onStart refreshes the group
 * info each time the fragment starts. The avatar path runs from openImagePicker through the
 * gallery and crop engines; a UCrop result in onActivityResult becomes a file path that
 * handleCroppedImage compresses and passes to a callback bound to this fragment.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.rc_room.viewmodel.GroupProfileViewModelV2;
import com.yalantis.ucrop.UCrop;

import io.rong.imkit.base.BaseViewModelFragment;
import io.rong.imkit.usermanage.ViewModelFactory;
import io.rong.imkit.usermanage.adapter.GroupMembersAdapter;
import io.rong.imkit.usermanage.component.HeadComponent;
import io.rong.imkit.usermanage.group.name.GroupNameViewModel;
import io.rong.imkit.usermanage.group.profile.GroupProfileViewModel;
import io.rong.imkit.widget.SettingItemView;
import io.rong.imlib.model.ConversationIdentifier;

import java.io.File;
import java.util.Objects;
import java.util.WeakHashMap;

public class GroupProfileV2Fragment extends BaseViewModelFragment<GroupProfileViewModelV2> {
    public GroupMembersAdapter membersAdapter;
    public RecyclerView membersRecyclerView;
    public SettingItemView avatarItem;
    public SettingItemView nameItem;
    public SettingItemView manageItem;
    public LinearLayout membersContainer;

    public GroupNameViewModel groupNameViewModel;
    public HeadComponent headComponent;
    public TextView membersLabel;
    public BackgroundTaskHost groupTools;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created. Results go to ActivityResultHandler with code 4.
     */
    public final androidx.activity.result.ActivityResultLauncher imagePickerLauncher =
            registerForActivityResult(
                    new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(),
                    new ActivityResultHandler(this, 4));

    public final void openImagePicker() {
        // PictureSelector language ids: 2 for English, 10 for Arabic, 0 otherwise
        int language;
        // The tag must match exactly; a null tag would make this string switch throw
        // NullPointerException.
        String tag = LocaleUtils2.getLanguage();
        switch (tag) {
            case "en":
                language = 2;
                break;

            case "ar":
                language = 10;
                break;

            default:
                language = LanguageConfig.SYSTEM_LANGUAGE;
        }

        // Opens an image-only gallery with GIF, WebP and video-with-image selection turned off,
        // using the given crop, compress and sandbox engines. The result is delivered to a
        // ServiceHolder with code 15.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(1)
                .setCropEngine(new ImageCropEngine(requireActivity()))
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(
                        new MultiModeHelper(13))
                .setLanguage(language)
                .isGif(false)
                .isWebp(false)
                .isWithSelectVideoImage(false)
                .forResult(
                        new ServiceHolder(
                                this,
                                15));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only UCrop crop results are handled here; other request codes fall through untouched.
        if (requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                File file = null;
                try {
                    String path = resultUri.getPath();
                    // A URI with no path leaves file null.
                    if (path != null) {
                        file = new File(path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Throws NullPointerException when no file could be built, so handleCroppedImage
                // is only reached with a real path.
                Objects.requireNonNull(file);
                String filePath = file.getAbsolutePath();
                handleCroppedImage(filePath);
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull Context context,
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle bundle) {

        View view = inflater.inflate(R.layout.rc_page_group_profile, container, false);

        headComponent = view.findViewById(R.id.rc_head_component);
        membersRecyclerView = view.findViewById(R.id.rv_group_members);
        avatarItem = view.findViewById(R.id.siv_group_avatar);
        nameItem = view.findViewById(R.id.siv_group_name);
        manageItem = view.findViewById(R.id.siv_group_manage);
        membersLabel = view.findViewById(R.id.tv_group_members_label);
        membersContainer = view.findViewById(R.id.ll_group_members);

        // Members are laid out five per row.
        membersRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        Bundle args = getArguments();

        // Falls back to 30 when the key is absent; the arguments bundle itself must be present or
        // this call throws.
        int level = args.getInt("KEY_MAX_MEMBER_COUNT_DISPLAY", 30);

        // Clamps the count to the range 5 to 50: 30 stays 30, 80 becomes 50 and 2 becomes 5.
        int min = Math.min(50, level);
        int max = Math.max(5, min);
        int membersTextResId = max;

        membersAdapter = new GroupMembersAdapter(context, membersTextResId);
        membersRecyclerView.setAdapter(membersAdapter);

        // Sets dark status-bar text, dark navigation icons and fitsSystemWindows; none of these
        // take effect until init() is called.
        com.gyf.immersionbar.ImmersionBar ibBuilder = ImmersionBarHelper.ImmersionBarBuilder.with(this);

        ibBuilder.statusBarDarkFont(true);
        ibBuilder.navigationBarDarkIcon(true);
        ibBuilder.fitsSystemWindows(true);
        ibBuilder.init();

        ScrollView sv = view.findViewById(R.id.rc_group_profile_scroll_view);

        // The scroll view's own padding is read before any insets are applied, so the listener
        // receives the layout values.
        int a1 = sv.getPaddingLeft();
        int a15 = sv.getPaddingTop();
        int a2 = sv.getPaddingRight();
        int a25 = sv.getPaddingBottom();

        // Lets content scroll into the padded area instead of being clipped at the padding edge.
        sv.setClipToPadding(false);

        PaddingInsetsListener listener =
                new PaddingInsetsListener(
                        sv,
                        a1,
                        a15,
                        a2,
                        a25,
                        -1);

        WeakHashMap map = AccessibilityAnnouncer.viewMap;
        // The listener is attached to the root view, although the padding it was given belongs to
        // the scroll view.
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);

        // Requests a pass so the listener runs for the current window insets instead of waiting
        // for the next change.
        InsetsHelper.requestApplyInsets(view);

        return view;
    }

    @NonNull
    @Override
    public final GroupProfileViewModelV2 onCreateViewModel(@Nullable Bundle bundle) {
        // Both view models come from providers scoped to this fragment with a factory built from
        // the same bundle, so a recreated view gets the same instances.
        groupNameViewModel = (GroupNameViewModel) new ViewModelProvider(this, new ViewModelFactory(bundle))
                .get(GroupNameViewModel.class);

        return (GroupProfileViewModelV2) new ViewModelProvider(this, new ViewModelFactory(bundle))
                .get(GroupProfileViewModelV2.class);
    }

    @Override
    public final void onStart() {
        super.onStart();
        GroupProfileViewModelV2 viewModel =
                (GroupProfileViewModelV2) getViewModel();

        // Runs on every start, so the group info reloads each time the screen comes back into
        // view.
        viewModel.refreshGroupInfo();
    }

    @Override
    public final void onViewReady(@NonNull GroupProfileViewModelV2 transNotes) {
        // This cast relies on onCreateViewModel returning GroupProfileViewModelV2.
        GroupProfileViewModel viewModel = (GroupProfileViewModelV2) transNotes;
        // The header's left button is handled by DialogDismissClickListener3 with code 8.
        headComponent.setLeftClickListener(new DialogDismissClickListener3(this, 8));

        Bundle arguments = getArguments();
        // This one identifier is shared by the member-container, adapter, name and manage
        // listeners below.
        ConversationIdentifier conversationIdentifier = ParcelableCompat.getParcelableCompat(
                arguments, "KEY_CONVERSATION_IDENTIFIER", ConversationIdentifier.class);
        membersContainer.setOnClickListener(
                new GroupEntryClickListener(this, conversationIdentifier, 0));

        // Observing with the view lifecycle owner stops updates once the view is destroyed, while
        // the fragment itself may live on.
        viewModel
                .getGroupMemberInfosLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new ProfileObserver(this, 0));

        // The avatar row is marked selected and its right-hand image is hidden.
        avatarItem.setSelected(true);
        avatarItem.setRightImageVisibility(View.GONE);

        viewModel
                .getGroupInfoLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new ProfileObserver(this, 1));

        viewModel
                .getMyMemberInfoLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new ValueChangedListener(2));

        avatarItem.setOnClickListener(
                new ActionClickListener2(4, this, viewModel));
        membersAdapter.setOnGroupActionListener(new GroupActionListener(this, conversationIdentifier));

        nameItem.setOnClickListener(
                new ClickActionListener2(
                        this, 11, viewModel, conversationIdentifier));

        // findViewById returns null when the layout has no manage row, so its listener is only set
        // when the row exists.
        if (manageItem != null) {
            manageItem.setOnClickListener(
                    new GroupEntryClickListener(this, conversationIdentifier, 1));
        }

        viewModel
                .getConversationNotificationStatusLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new ValueChangedListener(0));

        viewModel
                .getIsConversationTopLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new ValueChangedListener(1));
    }

    public final void handleCroppedImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            // An empty or null path shows an error toast and stops before any compression.
            ToastHelper.show(R.string.peach_photo_uri_error);
            return;
        }
        ImageCompressor compressor =
                ImageCompressor.with(requireContext(), new File(filePath));
        CompressOptions options = (CompressOptions) compressor.options;
        // The options are changed in place on the compressor's own options object, so they must be
        // set before launch is called.
        options.maxWidth = 2048;
        options.maxHeight = 1920;
        options.maxSize = 1080;
        options.compressLevel = 4;
        // Compression starts here with the options set above, and its result goes to a callback
        // bound to this fragment with code 19.
        compressor.launch(new AchievementDialogBinding(this, 19));
    }
}
