package com.dorranix.live.ui.page.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import unnamed.AchievementDialogBinding;
import unnamed.BackgroundTaskHost;
import unnamed.BaseActivity2;
import unnamed.CreateRoomClickListener;
import unnamed.EventSink;
import unnamed.ExploreRankViews;
import unnamed.FollowHolder;
import unnamed.HomeLoader;
import unnamed.ImageCompressor;
import unnamed.LoadingDialog;
import unnamed.NotifyMicTypeEvent;
import unnamed.CreateRoomPhotoPicker;
import unnamed.ServiceHolder;
import unnamed.ServiceResultListener;
import com.allevo.appframework.http_image.result.ServiceResultOrange;
import unnamed.ToastHelper;

/**
 * The "create my room" screen: a cover (picked, cropped, compressed and uploaded), a title, a notice
 * and a mic layout; the create button posts them to /room/v2/open (CreateRoomClickListener kind 2).
 * Written from its callers: the home room card opens it, the picker and upload callbacks call back.
 */
public final class CreateMyRoomActivityBanana extends BaseActivity2 implements ServiceResultListener {
    public static final int REQUEST_CODE = 0;
    /** Read by the picker callbacks as a marker of this class; it carries no state. */
    public static final int stableFlag = 0;
    /** uCrop's request code. */
    private static final int CROP_REQUEST = 69;

    /** The views the screen and its callbacks read. */
    public static final class Views extends ExploreRankViews {
        public Object titleEdit;
        public Object noticeEdit;
    }

    /** The form: cover URL (also sent as the room avatar), mic layout and the open-room reply. */
    public static final class CreateRoomState extends ViewModel {
        public final MutableLiveData<String> avatar = new MutableLiveData<>();
        public final MutableLiveData<String> coverUrl = avatar;
        public int micType;
        public final HomeLoader homeLoader = new HomeLoader();
    }

    public Views binding;
    public BackgroundTaskHost coverUploader;
    private CreateRoomState viewModel;

    /** Opens the system photo picker (images only); CreateRoomPhotoPicker takes the picked Uri. */
    public final EventSink eventSink = new EventSink() {
        private final ActivityResultLauncher<PickVisualMediaRequest> launcher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(), new CreateRoomPhotoPicker(CreateMyRoomActivityBanana.this, 2));

        @Override
        public void dispatch(Object request) {
            launcher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        }

        @Override
        public void reset() {
        }
    };

    public static Uri pathToUri(String path) {
        return toUri(path);
    }

    /** Content URIs are parsed as they are; anything else is a file path; an empty path gives null. */
    public static Uri toUri(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        return path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    public CreateRoomState getViewModel() {
        if (viewModel == null) {
            viewModel = provideVM(this, CreateRoomState.class);
        }
        return viewModel;
    }

    public CreateRoomState getRoomViewModel() {
        return getViewModel();
    }

    public LoadingDialog getProgressView() {
        return getLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_create_my_room_banana, null, false);
        binding = new Views();
        binding.root = root;
        binding.avatarView = root.findViewById(R.id.iv_room_cover);
        binding.titleEdit = root.findViewById(R.id.et_room_title);
        binding.noticeEdit = root.findViewById(R.id.et_room_notice);
        setContentView(root);
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((View) binding.avatarView).setOnClickListener(new CreateRoomClickListener(this, 0));
        root.findViewById(R.id.tv_mic_layout).setOnClickListener(new CreateRoomClickListener(this, 1));
        root.findViewById(R.id.tv_create_room).setOnClickListener(new CreateRoomClickListener(this, 2));
        ((AvatarImageView) binding.avatarView).setPlaceholder(R.drawable.ic_room_cover_default);
        getViewModel().homeLoader.resultCallback = this;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The mic layout page reports the layout picked for the new room. */
    @Subscribe
    public void onMicTypeChanged(NotifyMicTypeEvent event) {
        getViewModel().micType = event.micType;
    }

    /** Below API 30 (or when the system picker fails) PictureSelector's gallery picks the cover. */
    public void showErrorFragment() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .forResult(new ServiceHolder(this, 8));
    }

    /** Only images are taken as a cover. */
    public boolean checkUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String type = getContentResolver().getType(uri);
        if (type == null) {
            String path = uri.getPath();
            type = path == null ? null : android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(android.webkit.MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        }
        if (type != null && type.startsWith("image/")) {
            return true;
        }
        ToastHelper.show(R.string.peach_photo_uri_error);
        return false;
    }

    public boolean isValidImage(Uri uri) {
        return checkUri(uri);
    }

    /** The camera's picture. */
    public void setCoverImage(String path) {
        handlePath(path);
    }

    public void usePickedPath(String path) {
        handlePath(path);
    }

    public void useFallbackPath(String path) {
        handlePath(path);
    }

    /** Compresses the picked picture, then uploads it (FollowHolder kind 9 takes the file). */
    public void handlePath(String path) {
        if (TextUtils.isEmpty(path)) {
            ToastHelper.show(R.string.peach_photo_uri_error);
            return;
        }
        getLoadingDialog().show(getString(R.string.cherry_loading_toast_02));
        FollowHolder compressed = new FollowHolder(9);
        compressed.target = this;
        ImageCompressor.with(this, new File(path)).launch(compressed);
    }

    /** Uploads the cover; AchievementDialogBinding stores the URL and shows it. */
    public void handleImageFile(File file) {
        if (coverUploader == null) {
            coverUploader = new BackgroundTaskHost();
        }
        coverUploader.setListener(new AchievementDialogBinding(this, 0));
        coverUploader.uploadWithFlag(file, false, "roomCover");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP_REQUEST && resultCode == RESULT_OK && data != null) {
            Uri output = UCrop.getOutput(data);
            if (output != null && output.getPath() != null) {
                handlePath(output.getPath());
            }
        }
    }

    /** The /room/v2/open reply (null when the request failed). */
    @Override
    public void onResult(ServiceResultOrange result) {
        getLoadingDialog().dismiss();
        if (result == null) {
            ToastHelper.show(R.string.peach_load_fail);
        } else if (!result.isSuccessOrange()) {
            ToastHelper.show(result.getMessage());
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFailMessage(String message) {
        getLoadingDialog().dismiss();
        ToastHelper.show(message);
    }

    @Override
    public void onFinished() {
        getLoadingDialog().dismiss();
    }
}
