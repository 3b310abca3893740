/*
 * Shows one user's private photos in a grid and, for the user's own album, carries a new photo
 * from image picking through compression to an add-photo request. The user id and the self flag
 * come from the launching intent. bindPhotoList fills the grid from the cached user info for that
 * id, and runs again whenever a user-info event for the same id arrives. A cropped image returned
 * to onActivityResult is compressed, and an upload path reported to onUploadPhotoPear is passed to
 * the user service's requestAddPhoto. A loading dialog opened in compressPhoto is closed by the
 * failure, add, delete and user-info-update handlers.
 */
package com.dorranix.live.library.ui.me.user.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.ui.widget.BaseAppBarLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import unnamed.LocaleUtils2;
import unnamed.BaseActivity2;
import unnamed.AnimationOwner;
import unnamed.CompressOptions;
import unnamed.CoreClient2;
import unnamed.CoreClientAnnotation;
import unnamed.DispatchCallback;
import unnamed.EventSink;
import unnamed.ImageCompressor;
import unnamed.ImmersionBarHelper;
import unnamed.MultiActionListener;
import unnamed.MultiModeHelper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ResultListener;
import unnamed.ServiceLocator;
import unnamed.TitleBarClickListener;
import unnamed.ToastHelper;
import unnamed.UserPhotoAdapter;
import unnamed.UserService;
import unnamed.ViewTextHelper;
import unnamed.CacheKey6;

public class UserModifyPhotosActivityLemon extends BaseActivity2 {

    /**
     * -1 is the value of Activity.RESULT_OK, so only successful results are processed and canceled
     * ones fall through untouched.
     */
    private static final int UCROP_RESULT_OK = -1;
    /**
     * The request code uCrop uses for its crop screen (UCrop.REQUEST_CROP); a crop output is read
     * only under this code.
     */
    private static final int UCROP_REQUEST    = 69;

    public GridView photoGrid;
    /**
     * Replaced by a new adapter on every bindPhotoList call rather than updated in place.
     */
    public UserPhotoAdapter photoAdapter;
    public UserInfoSeed userInfo;

    /**
     * Read from the "userId" extra with 0 when absent; user-info events for any other uid are
     * ignored.
     */
    public long userId;
    public boolean isEditing;
    public UserModifyPhotosActivityLemon activity;
    /**
     * Overwritten from the "isSelf" extra, which also defaults to true; true shows the edit icon
     * and the adapter's add button, false hides the right icon.
     */
    public boolean isSelf = true;
    // Launcher for the image pick result
    public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    new MultiActionListener(this, 25));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_photos_modify_lemon);
        // Light status-bar text on a fixed dark color; init() comes last because the builder
        // settings are applied only when it runs.
        ImmersionBar immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.statusBarColor("#2B3230");
        immersionBar.init();
        activity = this;
        userId = getIntent().getLongExtra("userId", 0);
        isSelf = getIntent().getBooleanExtra("isSelf", true);
        String title = getString(R.string.peach_photo_list);

        BaseAppBarLayout titleBar = findViewById(R.id.title_bar);
        // Both title-bar buttons use the same listener type and differ only by the integer
        // argument, 0 here and 1 for the right icon.
        titleBar.setOnLeftButtonClickListener(new TitleBarClickListener(this, 0));
        if (isSelf) {
            titleBar.setRightIcon(R.drawable.ic_photo_album_edit);
            titleBar.setOnRightIconClickListener(new TitleBarClickListener(this, 1));
        } else {
            // The right icon view can be null, so it is checked before being hidden.
            if (titleBar.rightIconView != null) {
                titleBar.rightIconView.setVisibility(View.GONE);
            }
        }
        photoGrid = findViewById(R.id.gridView);
        // Only cached info is read here; if none is cached, the grid stays empty until a user-info
        // handler delivers data for userId.
        userInfo = ServiceLocator.get(UserService.class).getCacheUserInfo(userId);
        if (userInfo != null) {
            ArrayList<UserPhotoSeed> list = userInfo.getPrivatePhoto();
            bindPhotoList();
        }
    }

    /**
     * Builds a fresh adapter over the current private photo list and attaches it to the grid. If
     * userInfo is null or any step throws, the exception is printed and the grid keeps its
     * previous adapter.
     */
    public final void bindPhotoList()  {
        try {
            ArrayList<UserPhotoSeed> list = userInfo.getPrivatePhoto();
            UserPhotoAdapter adapter = new UserPhotoAdapter();
            // Both activity and hostActivity on the adapter point at this activity.
            adapter.activity = this;
            adapter.photos = list;
            adapter.hostActivity = this;
            photoAdapter = adapter;
            photoAdapter.showAddButton = isSelf;
            photoGrid.setAdapter(photoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides rebinding, this handler closes the loading dialog; updates for other uids leave the
     * dialog open.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onCurrentUserInfoUpdateFig(UserInfoSeed info) {
        if (info.getUid() == userId) {
            userInfo = info;
            bindPhotoList();
            getLoadingDialog().dismissProgressDialog();
        }
    }

    /**
     * Rebinds like the update handler but leaves the loading dialog alone.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestUserInfoFig(UserInfoSeed info) {
        if (info.getUid() == userId) {
            userInfo = info;
            bindPhotoList();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result -1 with request code 69 is handled: the crop output Uri is turned into a
        // File through its path, and that file's absolute path goes to compressPhoto. Every other
        // combination is ignored.
        if (resultCode == UCROP_RESULT_OK) {
            switch (requestCode) {
                case UCROP_REQUEST:
                    Uri outputUri = UCrop.getOutput(data);
                    if (outputUri != null) {
                        File file;
                        try {
                            // getPath returns the path part of the Uri, which for a file Uri is
                            // the local file location.
                            String path = outputUri.getPath();
                            if (path != null) {
                                file = new File(path);
                            } else {
                                file = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            file = null;
                        }
                        compressPhoto(Objects.requireNonNull(file).getAbsolutePath());
                    }
                    break;
            }
        }
    }

    /**
     * The dialog is shown before anything else, so each exit must close it: the null branch does
     * so directly, and later the upload-failure or add handlers do.
     */
    public final void compressPhoto(String photoUri) {
        getLoadingDialog().showProgressDialog(getString(R.string.cherry_loading_toast_02));
        final String finalUri = photoUri;
        if (finalUri == null) {
            ToastHelper.show(getString(R.string.peach_photo_uri_error));
            getLoadingDialog().dismissProgressDialog();
            return;
        }

        // Compress the picked photo before it is handed on
        ImageCompressor compressor = ImageCompressor.with(UserModifyPhotosActivityLemon.this, new File(finalUri));

        ((CompressOptions) compressor.options).maxSize = 2048;
        ((CompressOptions) compressor.options).maxWidth = 1920;
        ((CompressOptions) compressor.options).maxHeight = 1080;
        ((CompressOptions) compressor.options).compressLevel = 4;

        // The limits are set on the options before launch so this run uses them; the result goes
        // to the AnimationOwner callback, and this method uploads nothing itself.
        compressor.launch(new AnimationOwner(this, 12));
    }

    /**
     * A delete success only closes the dialog; the grid changes only when a user-info event for
     * userId arrives.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestDeletePhotoFig() {
        getLoadingDialog().dismissProgressDialog();
    }


    public static final int DEFAULT_INDEX = 0;

    /**
     * Language: "en" maps to 2, "ar" to 10, and every other app language to the system language.
     * The number goes straight to setLanguage.
     */
    public static void openPhotoPicker(UserModifyPhotosActivityLemon androidActivity) {
        String languageLabel = LocaleUtils2.getLanguage();
        int language = languageLabel.equals("en") ? 2 : (languageLabel.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE);
        // Opens the gallery for one still image, with GIF, WebP and BMP excluded and no mixed
        // video selection. The pick goes to the DispatchCallback built around the given activity.
        PictureSelector
                .create(androidActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CacheKey6.typeTagOne)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCompressEngine(new ViewTextHelper(12))
                .setSandboxFileEngine(new MultiModeHelper(13))
                .setLanguage(language)
                .isGif(false)
                .isWebp(false)
                .isBmp(false)
                .isWithSelectVideoImage(false)
                .forResult(new DispatchCallback(androidActivity, 16));
    }


    /**
     * An add success only closes the dialog opened in compressPhoto.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestAddPhotoFig() {
        getLoadingDialog().dismissProgressDialog();
    }


    /**
     * Shows a fixed failure string; errorMsg is not displayed.
     */
    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPhotoFailPear(String errorMsg) {
        ToastHelper.show(getString(R.string.peach_load_fail));
        getLoadingDialog().dismissProgressDialog();
    }

    /**
     * Hands the uploaded path to the user service; the dialog stays open until an add success or
     * add failure handler closes it.
     */
    @CoreClientAnnotation(coreClientClass = ResultListener.class)
    public void onUploadPhotoPear(String uploadPath) {
        ServiceLocator.get(UserService.class).requestAddPhoto(uploadPath);
    }

    /**
     * Shows the fixed peach_upload_fail string rather than errorMsg.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestDeletePhotoFaithFig(String errorMsg) {
        ToastHelper.show(getString(R.string.peach_upload_fail));
        getLoadingDialog().dismissProgressDialog();
    }


    /**
     * Unlike the delete failure, the add failure shows the errorMsg it receives.
     */
    @CoreClientAnnotation(coreClientClass = CoreClient2.class)
    public void onRequestAddPhotoFaithFig(String errorMsg) {
        ToastHelper.show(errorMsg);
        getLoadingDialog().dismissProgressDialog();
    }


    /** The constant that callers read before using this class: no special state. */
    public static final int DEFAULT_VALUE = 0;
}
