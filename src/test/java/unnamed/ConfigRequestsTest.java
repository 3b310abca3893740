package unnamed;

import static com.dorranix.live.TestApp.waitFor;

import com.dorranix.live.library.ui.launch.activity.SplashActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.dorranix.live.BackendTest;

/**
 * S6: at launch the config versions are fetched; a newer store version raises its red-dot flag, and
 * a newer title config is fetched in detail, saved, and its version recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRequestsTest extends BackendTest {

    @Test
    public void launchSyncsNewerConfig() {
        backend.store.configValues.put("store_red_dot_entrance", version(1005));
        backend.store.configValues.put("title_conf", version(3));
        Map<String, Object> title = new LinkedHashMap<>();
        title.put("id", 7);
        title.put("name", "Star");
        backend.store.configData.put("title_conf", Collections.singletonMap("list", Collections.singletonList(title)));
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> SpUtils.getInstance("").prefs.getInt("new_store_red_dot_entrance", 0) == 1005
                && SpUtils.getInstance("").prefs.getInt("old_user_title_conf_num", 0) == 3);
    }

    private static Map<String, Object> version(int version) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("config_version", version);
        value.put("config_value", "");
        return value;
    }
}
