package com.dorranix.live.library.ui.me.guild.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dorranix.live.TestApp.signIn;
import static com.dorranix.live.TestApp.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.library.ui.MainActivityApple;
import com.dorranix.live.pick.CountrySeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CountryRepository;
import unnamed.JsonParser;

/** U23: a user applies to create an agency (avatar, name, country, WhatsApp number), then follows its review. */
@RunWith(RobolectricTestRunner.class)
public class CreateAgencyActivityLonganTest extends SignedInScreenTest<CreateAgencyActivityLongan> {

    @Test
    public void userAppliesToCreateAnAgency() throws Exception {
        signIn("5562991");
        // The start loads the country list (/country/countryListForIp).
        waitFor(() -> !CountryRepository.getCountries().isEmpty());
        CountrySeed country = CountryRepository.getCountries().get(0);
        // As the web page's bridge opens it: no extras.
        page = Robolectric.buildActivity(CreateAgencyActivityLongan.class).setup();
        CreateAgencyActivityLongan screen = page.get();
        View createButton = (View) screen.binding.createButton;
        // The picker and the crop screen run outside the app: the crop screen answers with the cropped file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "agency.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        screen.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        waitFor(() -> !TextUtils.isEmpty(screen.getViewModel().imageUrl));
        ((EditText) screen.binding.nameInput).setText("Sun Agency");
        assertTrue(!createButton.isEnabled());
        // The country pick screen answers with the chosen country, for the agency and for the WhatsApp code.
        String picked = new JsonParser().toJson(country);
        ShadowActivity shadow = shadowOf(screen);
        ((View) screen.binding.countryHintLayout).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("country", picked));
        screen.findViewById(R.id.area_code_layout).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("country", picked));
        ((EditText) screen.binding.contentInput).setText("5550100");
        assertTrue(createButton.isEnabled());
        createButton.performClick();
        waitFor(screen::isFinishing);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(CreateAgencyProgressActivityLongan.class.getName(), next.getComponent().getClassName());
        // The progress page shows the agency under review: its name and the in-progress block.
        CreateAgencyProgressActivityLongan progress = open(CreateAgencyProgressActivityLongan.class, next);
        waitFor(() -> "Sun Agency".contentEquals(((TextView) progress.findViewById(R.id.tv_unionName)).getText()));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.ll_progress_ing).getVisibility());
        assertTrue(shows(progress, progress.getString(R.string.lychee_in_progress)));
        // The Me tab's agency row opens the under-review page while the operators review it.
        MainActivityApple main = open(MainActivityApple.class, null);
        main.findViewById(R.id.main_me_tab).performClick();
        waitFor(() -> main.findViewById(R.id.ly_mine_menu_agency) != null);
        main.findViewById(R.id.ly_mine_menu_agency).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        CreateAgencyUnderReviewActivityFig review = open(CreateAgencyUnderReviewActivityFig.class, shadowOf(main).getNextStartedActivity());
        assertTrue(shows(review, review.getString(R.string.fig_under_review)));
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty() && found.get(0).isShown();
    }
}
