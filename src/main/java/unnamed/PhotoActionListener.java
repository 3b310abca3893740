/*
 * Handles taps on cells of a user photo grid for the adapter's host modify-photos screen. An
 * integer kind picks the action, and the cell position is fixed. Kind 0 opens a full-screen viewer
 * on the private photos, or offers upload choices when the owner taps cell 0. Every other kind
 * shows a loading dialog and deletes the photo at position minus one. Nothing happens when the
 * adapter has no host activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.user.activity.ShowPhotoActivityLychee;
import com.dorranix.live.library.ui.me.user.activity.UserModifyPhotosActivityLemon;

import java.util.ArrayList;

public final class PhotoActionListener implements View.OnClickListener {
    public final int kind;
    public final UserPhotoAdapter adapter;
    public final int position;

    public PhotoActionListener(UserPhotoAdapter userPhotoAdapter, int i, int i2) {
        this.kind = i2;
        this.adapter = userPhotoAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        UserPhotoAdapter userPhotoAdapter = this.adapter;
        switch (i) {
            case 0:
                UserModifyPhotosActivityLemon userModifyPhotosActivity = userPhotoAdapter.hostActivity;
                if (userModifyPhotosActivity != null) {
                    // A visitor's tap on any cell opens the viewer, and so does the owner's tap on
                    // any cell except 0. The owner's cell 0 instead goes to the photo-limit check
                    // below.
                    if (!userModifyPhotosActivity.isSelf || i2 != 0) {
                        try {
                            // The private photos are copied into a new ArrayList, which is then
                            // passed to the viewer as the photoList extra together with the start
                            // position.
                            ArrayList arrayList = new ArrayList();
                            arrayList.addAll(userModifyPhotosActivity.userInfo.getPrivatePhoto());
                            Intent intent = new Intent(userModifyPhotosActivity.activity, ShowPhotoActivityLychee.class);
                            // The first cell is the "add" button when viewing one's own photos
                            if (userModifyPhotosActivity.isSelf) {
                                // For the owner, cell 3 becomes index 2 in the list. For a
                                // visitor, the position is used unchanged.
                                i2--;
                            }
                            intent.putExtra("position", i2);
                            intent.putExtra("photoList", arrayList);
                            userModifyPhotosActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (userModifyPhotosActivity.userInfo.getPrivatePhoto() != null && userModifyPhotosActivity.userInfo.getPrivatePhoto().size() >= 9) {
                        ToastHelper.show(userModifyPhotosActivity.getString(R.string.peach_photo_max));
                    } else {
                        // Two choices are offered, each with its own callback built from the
                        // activity, and the cancel label is passed separately to the action sheet.
                        ActionSheetItem actionSheetItem = new ActionSheetItem(userModifyPhotosActivity.getString(R.string.peach_photo_upload), new CallbackAdapter(userModifyPhotosActivity, 11));
                        ActionSheetItem actionSheetItem2 = new ActionSheetItem(userModifyPhotosActivity.getString(R.string.peach_photo_local), new MultiTargetListener(userModifyPhotosActivity, 13));
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(actionSheetItem);
                        arrayList2.add(actionSheetItem2);
                        userModifyPhotosActivity.getLoadingDialog().showActionSheet(userModifyPhotosActivity.getString(R.string.hami_cancel), arrayList2);
                    }
                    return;
                }
                return;
            default:
                UserModifyPhotosActivityLemon userModifyPhotosActivityLemon2 = userPhotoAdapter.hostActivity;
                if (userModifyPhotosActivityLemon2 != null) {
                    userModifyPhotosActivityLemon2.getLoadingDialog().show(userModifyPhotosActivityLemon2.getString(R.string.cherry_loading_toast_02));
                    // Cell 0 sends no delete request. Any other cell maps to photo index position
                    // minus one, so cell 1 deletes the first photo by its pid.
                    if (i2 != 0) {
                        try {
                            ServiceLocator.get(UserService.class).deletePhoto(userModifyPhotosActivityLemon2.userInfo.getPrivatePhoto().get(i2 - 1).getPid());
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
