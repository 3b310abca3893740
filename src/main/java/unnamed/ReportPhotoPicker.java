/*
 * Serves as the set of callbacks for the report screen's photo list, all acting on the activity
 * passed in. The view model's actionList is the shared state: it holds photo URLs plus an "add"
 * placeholder entry. Tapping "add" shows an action sheet whose two items are new pickers in modes
 * 2 and 3. perform2 then asks for camera permission or opens a gallery. perform opens the camera,
 * and onActivityResult compresses a picked image. Tapping a photo opens a viewer, and onItemClick
 * removes an entry and restores the placeholder.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultCallback;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.language.LanguageConfig;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.user.activity.ShowPhotoActivityLychee;
import com.dorranix.live.ui.page.report.ReportActivityPineapple;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One class serves several callback roles. mode picks the branch in perform2: 2 asks for camera
 * permission, any other value opens the gallery.
 */
public final class ReportPhotoPicker
    implements ActionHandler, ItemClickCallback, ActionCallback, ActivityResultCallback, Action3
{

    @Override
    public final void perform2()
    {
        int i = mode;
        ReportActivityPineapple reportactivitypineapple = activity;
        switch (i)
        {
        case 2:
            // galleryCallback is handed over as the permission result callback, with the camera
            // rationale string.
            reportactivitypineapple.requestPermissions(reportactivitypineapple.galleryCallback, R.string.pear_ask_camera, "android.permission.CAMERA");
            return;
        default:
        {
            int j = ReportActivityPineapple.DEFAULT_INDEX;
            // Below API 30 the activity's own gallery opens directly. From API 30 the image-only
            // system media picker is tried first.
            if (Build.VERSION.SDK_INT < 30)
            {
                reportactivitypineapple.openPictureGallery();
            } else
            {
                try
                {
                    ActivityResultContracts.PickVisualMedia.VisualMediaType noopcallback = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                    PickVisualMediaRequest permissionrequest = PickVisualMediaRequestKt.PickVisualMediaRequest(noopcallback);
                    reportactivitypineapple.getMediaPickLauncher().launch(permissionrequest);
                }
                catch (Exception exception)
                {
                    reportactivitypineapple.openPictureGallery();
                    exception.printStackTrace();
                }
            }
            return;
        }
        }
    }

    @Override
    public final void perform()
    {
        int k = ReportActivityPineapple.DEFAULT_INDEX;
        String s = LocaleUtils2.getLanguage();
        int i;
        // "en" maps to selector language 2, "ar" to 10, and every other language to the system
        // language.
        if (s.equals("en"))
        {
            i = 2;
        } else
        if (s.equals("ar"))
        {
            i = 10;
        } else
        {
            i = LanguageConfig.SYSTEM_LANGUAGE;
        }
        ReportActivityPineapple reportactivitypineapple = activity;
        // The camera result goes to a CallbackAdapter2 in mode 3 on the activity, with the
        // compress and sandbox engines attached.
        PictureSelector.create(reportactivitypineapple).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ViewTextHelper(12)).setSandboxFileEngine(new MultiModeHelper(13)).setLanguage(i).forResult(new CallbackAdapter2(reportactivitypineapple, 3));
    }

    @Override
    public final void onActivityResult(Object obj)
    {
        Uri uri = (Uri)obj;
        int i = ReportActivityPineapple.DEFAULT_INDEX;
        // A null Uri means nothing was picked, so only a log line is written.
        if (uri != null)
        {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            ReportActivityPineapple reportactivitypineapple = activity;
            String s = UriPathResolver.getPath(reportactivitypineapple, uri);
            // When the Uri cannot be resolved to a path, nothing is compressed and no message is
            // shown.
            if (s != null)
            {
                reportactivitypineapple.compressPicture(s);
            }
            return;
        }
        Log.d("PhotoPicker", "No media selected");
    }

    @Override
    public final void onItemSelected(int i, Object obj)
    {
        String s = (String)obj;
        int j = ReportActivityPineapple.DEFAULT_INDEX;
        ReportActivityPineapple reportactivitypineapple = activity;
        // The "add" tile opens the upload-or-local action sheet instead of the viewer.
        if (s.equals("add"))
        {
            ActionSheetItem actionsheetitem = new ActionSheetItem(reportactivitypineapple.getString(R.string.peach_photo_upload), new ReportPhotoPicker(reportactivitypineapple, 2));
            ActionSheetItem actionsheetitem1 = new ActionSheetItem(reportactivitypineapple.getString(R.string.peach_photo_local), new ReportPhotoPicker(reportactivitypineapple, 3));
            ArrayList arraylist = new ArrayList();
            arraylist.add(actionsheetitem);
            arraylist.add(actionsheetitem1);
            reportactivitypineapple.getLoadingDialog().showActionSheet(reportactivitypineapple.getString(R.string.hami_cancel), arraylist);
            return;
        }
        LiveQuotaState reportviewmodel = reportactivitypineapple.reportVmPineapple;
        if (reportviewmodel == null)
        {
            ObjectsUtil.requireNonNull("reportVmPineapple");
            // A missing view model aborts the call; throw null raises NullPointerException if the
            // helper returns.
            throw null;
        }
        List list = (List)reportviewmodel.actionList.getValue();
        JSONObject jsonobject = new JSONObject();
        int k = 0;
        if (list != null)
        {
            // l starts at the tapped entry's index and drops by one for each "add" in the list.
            // For ["add", a, b] with b tapped, indexOf gives 2 and the viewer position becomes 1.
            int l = list.indexOf(s);
            int size = list.size();
            for (; k < size; k++)
            {
                if (ObjectsUtil.isEqual(list.get(k), "add"))
                {
                    l--;
                } else
                {
                    JSONObject jsonobject1 = new JSONObject();
                    String s1 = (String)list.get(k);
                    try
                    {
                        // JSON errors are swallowed. Each entry is stored as a serialized string
                        // under its raw list index, so a leading "add" makes the keys start at 1.
                        jsonobject1.put("photoUrl", s1);
                    }
                    catch (Exception exception)
                    {
                    }
                    String s2 = String.valueOf(k);
                    String s3 = jsonobject1.toString();
                    try
                    {
                        jsonobject.put(s2, s3);
                    }
                    catch (Exception exception1)
                    {
                    }
                }
            }
            // When the list is null, k stays 0 and the viewer opens at 0 with an empty JSON
            // object.
            k = l;
        }
        // A tapped value that is not in the list gives indexOf -1, so the position stays negative
        // and no viewer starts.
        if (k > -1)
        {
            Intent intent = new Intent(reportactivitypineapple, ShowPhotoActivityLychee.class);
            intent.putExtra("position", k);
            intent.putExtra("photoJsonData", jsonobject.toString());
            reportactivitypineapple.startActivity(intent);
        }
    }

    @Override
    public final void onItemClick(int i, int j, Object obj)
    {
        ReportActivityPineapple reportactivitypineapple = activity;
        LiveQuotaState reportviewmodel = reportactivitypineapple.reportVmPineapple;
        if (reportviewmodel == null)
        {
            ObjectsUtil.requireNonNull("reportVmPineapple");
            throw null;
        }
        List list = (List)reportviewmodel.actionList.getValue();
        if (list != null)
        {
            // The entry at index i is removed from the view model's list instance itself.
            list.remove(i);
        }
        // Put the "add" placeholder back at the front when it is missing
        if (list != null && list.size() == 3 && !ObjectsUtil.isEqual(list.get(0), "add"))
        {
            // For example, [p1, p2, p3, p4] minus index 0 gives [p2, p3, p4], which becomes
            // ["add", p2, p3, p4].
            list.add(0, "add");
        }
        LiveQuotaState reportviewmodel1 = reportactivitypineapple.reportVmPineapple;
        if (reportviewmodel1 == null)
        {
            ObjectsUtil.requireNonNull("reportVmPineapple");
            throw null;
        }
        // The edited instance is handed back through setValue.
        reportviewmodel1.actionList.setValue(list);
    }

    public final int mode;
    public final ReportActivityPineapple activity;

    /**
     * The mode chooses the branch in perform2; the activity is shared by every callback.
     */
    public ReportPhotoPicker(ReportActivityPineapple reportactivitypineapple, int i)
    {
        mode = i;
        activity = reportactivitypineapple;
    }
}
