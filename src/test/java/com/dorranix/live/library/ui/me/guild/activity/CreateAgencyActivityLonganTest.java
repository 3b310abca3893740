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

import com.dorranix.live.R;
import com.dorranix.live.SignedInScreenTest;
import com.dorranix.live.pick.CountrySeed;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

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
        assertEquals(CreateAgencyProgressActivityLongan.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
