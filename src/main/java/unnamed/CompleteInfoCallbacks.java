/*
 * Acts as several callback types for a profile-completion dialog activity, and kind picks the
 * branch in the shared methods. Picker results flow back into the activity: a chosen date becomes
 * the birthday field and its TextView, a country result becomes countryCode and the flag views,
 * and a chosen photo is either uploaded directly or sent on to cropping. The activity's fields,
 * binding and launchers are read and written directly, so they must be set up before any callback
 * fires.
 */
package unnamed;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.blankj.utilcode.util.KeyboardUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.pick.CountrySeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.LinkedHashMap;

public final class CompleteInfoCallbacks implements DateClickCallback, CustomLayoutListener, DismissListener, ActionCallback, ActivityResultCallback {
    public final int kind;
    public final CompleteInfoDialogActivityLychee activity;

    public CompleteInfoCallbacks(CompleteInfoDialogActivityLychee activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void customLayout(View view) {
        int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
        CompleteInfoDialogActivityLychee activity = this.activity;
        // Hides the soft keyboard before the picker layout shows. The ll_maohao row is hidden, and
        // cancel and finish are wired to click listeners with kinds 3 and 4 on the same activity.
        KeyboardUtils.hideSoftInput(activity);
        ((LinearLayout) view.findViewById(R.id.ll_maohao)).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv_cancel)).setOnClickListener(new CompleteInfoClickListener(activity, 3));
        ((TextView) view.findViewById(R.id.tv_finish)).setOnClickListener(new CompleteInfoClickListener(activity, 4));
    }

    @Override
    public void onDateClick(Date date, View it) {
        int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
        // Formats the picked instant as yyyy-MM-dd in the device's default time zone; for example,
        // local midnight on 17 May 1990 gives "1990-05-17".
        Instant instant = Instant.ofEpochMilli(date.getTime());
        DateTimeFormatter pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String result = instant.atZone(ZoneId.systemDefault()).format(pattern);
        result.getClass();
        CompleteInfoDialogActivityLychee activity = this.activity;
        // The string is stored on the activity first, and the birthday TextView is then filled
        // from that field, so the view shows exactly the stored value.
        activity.birthday = result;
        AgencyViewBinding binding = activity.binding;
        binding.getClass();
        TextView birthdayView = (TextView) binding.tvBirthday;
        birthdayView.setText(activity.birthday);
    }

    @Override
    public void perform2() {
        int kind = this.kind;
        CompleteInfoDialogActivityLychee activity = this.activity;
        // Kind 3 opens the camera; every other kind opens an image picker from the gallery.
        switch (kind) {
            case 3 -> {
                int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
                String language = LocaleUtils2.getLanguage();
                // Maps "en" to 2 and "ar" to 10; every other language follows the system
                // language.
                int locale = language.equals("en") ? 2 : language.equals("ar") ? 10 : LanguageConfig.SYSTEM_LANGUAGE;
                // The camera capture uses the given crop, compression and sandbox file engines,
                // and its result goes to CallbackDispatcher7 with kind 8 on the activity.
                PictureSelector.create(activity)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(new ImageCropEngine(activity))
                        .setCompressEngine(new ViewTextHelper(12))
                        .setSandboxFileEngine(new MultiModeHelper(13))
                        .setLanguage(locale)
                        .forResult(new CallbackDispatcher7(activity, 8));
            }
            default -> {
                int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
                // Below API 30 the activity's own gallery picker is used. From API 30 the system
                // photo picker is launched for images only through resultLauncher, and any
                // exception from that launch falls back to the gallery picker.
                if (Build.VERSION.SDK_INT < 30) {
                    activity.openGalleryPicker();
                } else {
                    try {
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                        activity.resultLauncher.launch(request);
                    } catch (Exception e) {
                        activity.openGalleryPicker();
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(Object object) {
        // Kind 5 reads the argument as an ActivityResult from the country picker, and every other
        // kind reads it as the Uri from the photo picker, so each launcher must be registered with
        // the matching kind or the cast fails.
        switch (kind) {
            case 5 -> {
                ActivityResult value = (ActivityResult) object;
                int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
                // Only continues when the result code is RESULT_OK (-1). A missing intent gives parseCountry a null
                // string, and a null result leaves the country unchanged.
                if (value.getResultCode() == -1) {
                    CountryJsonParser companion = CountrySeed.Companion;
                    Intent data = value.getData();
                    String stringExtra = data != null ? data.getStringExtra("country") : null;
                    companion.getClass();
                    CountrySeed data1 = CountryJsonParser.parseCountry(stringExtra);
                    if (data1 != null) {
                        // Stores the parsed localeSeed as the country code, then binds the flag
                        // icon and the country name view from that same code.
                        activity.countryCode = data1.localeSeed;
                        LinkedHashMap linkedHashMap = LiveViewBinder.colorCache;
                        AgencyViewBinding binding = activity.binding;
                        binding.getClass();
                        ImageFilterView imageFilterView = (ImageFilterView) binding.ivAddCountryIcon;

                        AgencyViewBinding binding2 = activity.binding;
                        binding2.getClass();
                        LiveViewBinder.bindCountryFlag(imageFilterView, (TextView) binding2.tvCountryNameHope, activity.countryCode);
                    }
                }
            }
            default -> {
                Uri value = (Uri) object;
                int defaultValue = CompleteInfoDialogActivityLychee.DEFAULT_VALUE;
                if (value != null) {
                    Log.d("PhotoPicker", "Selected URI: " + value);

                    ActivityCallbackHolder permissionLauncher = activity.permissionLauncher;

                    // GIFs skip cropping. The size limit is checked on the picked Uri and again on
                    // a Uri built from the resolved file path, and then that path is uploaded. A
                    // failed check just returns, and a null or empty path shows an error toast
                    // instead.
                    if (SupportUtils.isGifUri(activity, value)) {
                        if (!SupportUtils.checkGifSizeLimit(activity, value, permissionLauncher)) {
                            return;
                        }

                        String uriPath = UriPathResolver.getPath(activity, value);
                        if (uriPath == null || uriPath.length() == 0) {
                            ToastHelper.show(R.string.peach_photo_uri_error);
                            return;
                        }

                        Uri resolvedUri = CompleteInfoDialogActivityLychee.toUri(uriPath);
                        if (!SupportUtils.checkGifSizeLimit(activity, resolvedUri, permissionLauncher)) {
                            return;
                        }
                        activity.uploadAvatarFromPath(uriPath);
                    } else {
                        // Non-GIF processing
                        File cacheDir = activity.getCacheDir();
                        cacheDir.getClass();
                        // Other images are cropped by UCrop to a 1:1 square into a new cache file
                        // named after the current time in milliseconds, so 1234 gives 1234.jpg.
                        // The crop result is delivered to the activity, not to this callback.
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File file = new File(cacheDir, fileName);
                        Uri destinationUri = Uri.fromFile(file);
                        destinationUri.getClass();
                        UCrop.of(value, destinationUri)
                                .withAspectRatio(1, 1)
                                .start(activity);
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        // Disables the activity's back callback when the dialog is dismissed, so that callback
        // stops intercepting back presses.
        activity.backCallback.setEnabled(false);
    }
}
