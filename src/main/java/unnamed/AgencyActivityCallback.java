/*
 * Handles picker actions and activity results for CreateAgencyActivityLongan, choosing behavior by
 * the int kind fixed at construction. perform2 opens the camera through PictureSelector for kind
 * 0, or launches an image picker for any other kind. onActivityResult treats kind 2 as a picked
 * image Uri and sends it to UCrop for a square crop. Kind 3 is a country pick that fills the
 * country row and the view model. Any other kind is a pick that fills the area-code row. Most view
 * updates first check activity.binding for null.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.library.ui.me.guild.activity.CreateAgencyActivityLongan;
import com.dorranix.live.pick.CountrySeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class AgencyActivityCallback implements ActionCallback, ActivityResultCallback {
    /**
     * Selects the branch in both perform2 and onActivityResult. Any value that no case matches
     * goes to the default branch.
     */
    public final int kind;
    /**
     * The activity this callback drives; every branch reads from it.
     */
    public final CreateAgencyActivityLongan activity;

    public AgencyActivityCallback(final CreateAgencyActivityLongan mActivity, final int id) {
        kind = id;
        activity = mActivity;
    }

    @Override
    public void perform2() {
        switch (kind) {
            case 0:
            	final String language = LocaleUtils2.getLanguage();
            	// picker UI language for the app locale
            	int n2 = LanguageConfig.SYSTEM_LANGUAGE;
            	// Example: app language "ar" gives n2 = 10, while "fr" keeps the system default.
            	if (language.equals("en")) {
            		n2 = 2;
            	}
            	else if (language.equals("ar")) {
            		n2 = 10;
            	}
            	final PictureSelector selectorCallback = PictureSelector.create(activity);
                final int mimeType = SelectMimeType.ofImage();
            	// Camera capture is limited to images, with an ImageCropEngine built on this
            	// activity set as the crop engine.
            	final PictureSelectionCameraModel cropEngine = selectorCallback.openCamera(mimeType)
                        .setCropEngine(new ImageCropEngine(activity));
                final int n3 = 12;
                // The compress engine, the sandbox engine and the chosen language go on the same
                // builder. forResult then hands the outcome to a DrawableProvider built on the
                // activity.
                cropEngine.setCompressEngine(new ViewTextHelper(n3))
                        .setSandboxFileEngine(new MultiModeHelper(13))
                        .setLanguage(n2)
                        .forResult(new DrawableProvider(activity, 9));
                break;
            default:
            	// photo picker on API 30+, legacy picker otherwise
            	if (Build.VERSION.SDK_INT < 30) {
            		activity.pickImageLegacy();
            		break;
            	}
            	// If launching the photo picker throws, it falls back to the legacy picker and
            	// prints the stack trace.
            	try {
            		final androidx.activity.result.ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> launcher = activity.pickMediaLauncher;
            		final androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
            		// The request asks for images only.
            		final androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder()
            		        .setMediaType(mediaType).build();
            		launcher.launch(request);
            	}
            	catch (final Exception ex) {
            		activity.pickImageLegacy();
            		ex.printStackTrace();
            	}
                break;
        }
    }

    @Override
    public void onActivityResult(final Object o) {
        switch (kind) {
            case 2:
                // A null Uri is only logged; only a non-null Uri starts cropping.
                final Uri uri = (Uri)o;
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    // The crop output goes to a new cache file named by the current time in
                    // milliseconds; for example, 5000 gives 5000.jpg.
                    final Uri fromFile = Uri.fromFile(new File(activity.getCacheDir(), System.currentTimeMillis() + ".jpg"));
                    // The 1:1 aspect ratio forces a square crop, and start launches UCrop from the
                    // activity.
                    final UCrop withAspectRatio = UCrop.of(uri, fromFile).withAspectRatio(1.0f, 1.0f);
                    withAspectRatio.start(activity);
                }
                else {
                    Log.d("PhotoPicker", "No media selected");
                }
                return;
            case 3:
                final androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult)o;
                // -1 is Activity.RESULT_OK; any other result code changes nothing.
                if (activityResult.getResultCode() == -1) {
                    final Intent data = activityResult.getData();
                    String stringExtra;
                    // With no result data the extra is null, and that null is passed to
                    // parseCountry as is. A null country stops the update.
                    if (data != null) {
                        stringExtra = data.getStringExtra("country");
                    }
                    else {
                        stringExtra = null;
                    }
                    final CountrySeed country = CountrySeed.Companion.parseCountry(stringExtra);
                    if (country != null) {
                        // The country's localeSeed looks up its display info. If there is no
                        // match, the view model and the UI stay unchanged.
                        final CountryInfoSeed countryInfoByCode = CountryRepository.getCountryInfo(country.localeSeed);
                        if (countryInfoByCode != null) {
                            // The view model is set before the binding check, so it changes even
                            // when the binding is null.
                            activity.getViewModel().countryCode = country.localeSeed;
                            final AgencyViewBinding binding = activity.binding;
                            if (binding != null) {
                                ((LinearLayout)binding.countryHintLayout).setVisibility(View.GONE);
                                ((LinearLayout)binding.countryLayout).setVisibility(View.VISIBLE);
                                SdkBridge.loadImageFromDrawable(activity, countryInfoByCode.getIconUrl(), (ImageFilterView)binding.countryFlagView);
                                ((TextView)binding.countryNameView).setText(countryInfoByCode.getCountry());
                                // validateForm runs only after the country row is shown, and not
                                // at all when the binding is null.
                                activity.validateForm();
                            }
                        }
                    }
                }
                return;
            default:
                final androidx.activity.result.ActivityResult activityResult2 = (androidx.activity.result.ActivityResult)o;
                // Uses the same RESULT_OK check and country lookup as kind 3, but fills the
                // area-code row and leaves the view model alone.
                if (activityResult2.getResultCode() == -1) {
                    final Intent data2 = activityResult2.getData();
                    String stringExtra2;
                    if (data2 != null) {
                        stringExtra2 = data2.getStringExtra("country");
                    }
                    else {
                        stringExtra2 = null;
                    }
                    final CountrySeed country2 = CountrySeed.Companion.parseCountry(stringExtra2);
                    if (country2 != null) {
                        final CountryInfoSeed countryInfoByCode2 = CountryRepository.getCountryInfo(country2.localeSeed);
                        if (countryInfoByCode2 != null) {
                            // The text gets a "+" prefix while the tag keeps the bare code: area
                            // code 44 shows "+44" and is tagged 44.
                            final AgencyViewBinding binding2 = activity.binding;
                            if (binding2 != null) {
                                ((TextView)binding2.areaCodeView).setText("+" + countryInfoByCode2.getAreaCode());
                            }
                            final AgencyViewBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                ((TextView)binding3.areaCodeView).setTag(countryInfoByCode2.getAreaCode());
                            }
                            final AgencyViewBinding binding4 = activity.binding;
                            Context context;
                            if (binding4 != null) {
                                context = ((ImageFilterView)binding4.areaFlagView).getContext();
                            }
                            else {
                                context = null;
                            }
                            final String iconUrl = countryInfoByCode2.getIconUrl();
                            // With no binding, both the context and the target view passed to
                            // loadImageCircular are null.
                            final AgencyViewBinding binding5 = this.activity.binding;
                            SdkBridge.loadImageCircular(context, iconUrl, binding5 != null ? ((ImageFilterView)binding5.areaFlagView) : null);
                        }
                    }
                }
                break;
        }
    }
}
