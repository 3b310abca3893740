/*
 * Handles clicks in the complete-info activity by acting directly on its fields. The birthday
 * picker is built lazily on the first flag-0 click and cached in dialogBackHandler, which flags 3
 * and 4 also read; until it exists those two flags do nothing. The submit path reads the nickname
 * and invite-code text from binding, plus the avatar, birthday, gender and country values already
 * stored on the activity, then sends them through ServiceLocator services.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.contrarywind.view.WheelView;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;
import com.dorranix.live.pick.PickActivityOrange;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Triple;

/**
 * 完善信息弹窗（CompleteInfoDialogActivityLychee）中各控件共用的点击监听器。
 *
 * <p>通过 {@code flag} 区分点击来源，调用宿主 Activity 对应的业务逻辑：
 * <ul>
 *   <li>0：构建（首次）并显示生日时间选择器；</li>
 *   <li>1：打开选择页（PickActivityOrange）；</li>
 *   <li>2：提交用户信息；</li>
 *   <li>3：关闭时间选择器；</li>
 *   <li>4：确认时间选择并关闭时间选择器；</li>
 *   <li>5：弹出头像来源菜单（照片上传 / 本地照片）；</li>
 *   <li>6 及其他：切换性别（1 / 2）。</li>
 * </ul>
 */
public final class CompleteInfoClickListener implements View.OnClickListener {

    /** 宿主 Activity 实例。 */
    public final CompleteInfoDialogActivityLychee dialog;

    /** 操作类型标识。 */
    public final int flag;

    public CompleteInfoClickListener(CompleteInfoDialogActivityLychee activity, int flag) {
        this.flag = flag;
        this.dialog = activity;
    }

    @Override
    public void onClick(View v) {
        switch (flag) {
            case 0:
                CompleteInfoDialogActivityLychee completeInfoDialogActivity = this.dialog;
                // Built only when no picker is cached, so every later flag-0 click reuses the
                // first picker and its settings.
                if (completeInfoDialogActivity.dialogBackHandler == null) {
                    Calendar startCal = Calendar.getInstance();
                    Calendar endCal = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Today's values
                    // are read here and written back into endCal below.
                    int endYear = endCal.get(1);
                    int endMonth = endCal.get(2);
                    int endDay = endCal.get(5);
                    Calendar selCal = Calendar.getInstance();

                    // The default selection is today minus 18 years, computed with java.time and
                    // carried over as year, month and day.
                    LocalDate maxDefDate = LocalDate.now().minusYears(18L);
                    Triple maxDateCal = new Triple(maxDefDate.getYear(), maxDefDate.getMonthValue(), maxDefDate.getDayOfMonth());

                    // LocalDate months run 1 to 12 but Calendar months run 0 to 11, hence the
                    // minus one: month value 3 becomes Calendar month 2.
                    selCal.set(((Number) maxDateCal.component1()).intValue(), ((Number) maxDateCal.component2()).intValue() - 1, ((Number) maxDateCal.component3()).intValue());
                    startCal.set(1970, 0, 1);
                    endCal.set(endYear, endMonth, endDay);
                    // CompleteInfoCallbacks appears in three variants on this picker: 0 goes to
                    // the builder, 1 becomes the custom layout listener and 2 the dismiss
                    // listener.
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(completeInfoDialogActivity, new CompleteInfoCallbacks(completeInfoDialogActivity, 0));
                    PickerViewConfig timePickerConfig = timePickerBuilder.config;
                    // Only the first three of the six wheel fields are enabled, and applyType is
                    // called right after this assignment.
                    timePickerConfig.enabledFields = new boolean[]{true, true, true, false, false, false};
                    timePickerBuilder.applyType();
                    timePickerConfig.itemsVisibleCount = 10;
                    timePickerConfig.linkage = true;
                    timePickerConfig.cyclic = false;
                    timePickerConfig.textSize = 16;
                    timePickerConfig.textColorSelected = Color.parseColor("#4D3E5C");
                    timePickerConfig.textColorLabel = Color.parseColor("#A6A6A6");
                    timePickerConfig.lineSpacingMultiplier = 1.8F;
                    timePickerConfig.dividerColor = Color.parseColor("#7948EA");
                    timePickerConfig.dividerType = WheelView.DividerType.WRAP;
                    timePickerBuilder.setRangeDate(startCal, endCal);
                    // Assigned after setRangeDate, so endDate ends up holding the date 18 years
                    // back, not today's endCal.
                    timePickerConfig.endDate = selCal;
                    CompleteInfoCallbacks layoutCallbacks = new CompleteInfoCallbacks(completeInfoDialogActivity, 1);

                    timePickerConfig.layoutRes = R.layout.pickerview_custom_time;
                    timePickerConfig.customListener = layoutCallbacks;
                    (completeInfoDialogActivity.dialogBackHandler = timePickerBuilder.build()).dismissListener = new CompleteInfoCallbacks(completeInfoDialogActivity, 2);
                }

                // Enabled on every flag-0 click, including clicks that reuse the cached picker.
                completeInfoDialogActivity.backCallback.setEnabled(true);
                PlayerControls playerControls = completeInfoDialogActivity.dialogBackHandler;
                if (playerControls != null) {
                    AgencyViewBinding agencyViewBinding = completeInfoDialogActivity.binding;
                    // The picker is shown from the birthday row.
                    playerControls.showIn((RelativeLayout) agencyViewBinding.rlBirthday);
                }
                break;
            case 1:
                CompleteInfoDialogActivityLychee completeInfoDialogActivityLychee2 = this.dialog;
                // PickActivityOrange is started with showCode false through cropLauncher, so its
                // result goes to whatever callback that launcher carries.
                Intent intent = new Intent(completeInfoDialogActivityLychee2.getApplicationContext(), PickActivityOrange.class);
                intent.putExtra("showCode", false);
                completeInfoDialogActivityLychee2.cropLauncher.launch(intent);
                break;
            case 2:
                CompleteInfoDialogActivityLychee completeInfoDialogActivityLychee3 = this.dialog;
                AgencyViewBinding agencyViewBinding2 = completeInfoDialogActivityLychee3.binding;
                ((ShadowLayout) agencyViewBinding2.sdConfirm).setEnabled(false);
                // The loading dialog is shown before the update is sent. This listener neither
                // hides it nor re-enables sdConfirm.
                completeInfoDialogActivityLychee3.getLoadingDialog().showLoading(completeInfoDialogActivityLychee3.getString(R.string.cherry_loading_toast_02));
                long uid = ServiceLocator.get(UserSession.class).getUid();
                UserInfoSeed userInfo = new UserInfoSeed();
                userInfo.setAvatar(completeInfoDialogActivityLychee3.avatarPath);

                AgencyViewBinding agencyViewBinding3 = completeInfoDialogActivityLychee3.binding;
                String obj = StringUtils3.trim(String.valueOf(((EditText) agencyViewBinding3.etNickname).getText())).toString();

                // Nick fallback order is the trimmed etNickname text, then the stored nickname,
                // then the uid as text. For example, blank input, an empty stored nickname and uid
                // 12345 give the nick "12345".
                if (obj.length() != 0) {
                    userInfo.setNick(obj);
                } else {
                    userInfo.setNick(completeInfoDialogActivityLychee3.nickname);
                }
                if (TextUtils.isEmpty(userInfo.getNick())) {
                    String valueOf = String.valueOf(uid);
                    userInfo.setNick(valueOf);
                }
                // Birthday, gender and country code are passed as the activity already holds them,
                // with no check here.
                userInfo.setBirthStr(completeInfoDialogActivityLychee3.birthday);
                userInfo.setGender(completeInfoDialogActivityLychee3.gender);
                userInfo.setCountryCode(completeInfoDialogActivityLychee3.countryCode);
                userInfo.setUid(uid);

                // The profile update is sent before any invite code, as a separate service call.
                ServiceLocator.get(UserService.class).updateUserInfo(userInfo);

                AgencyViewBinding agencyViewBinding4 = completeInfoDialogActivityLychee3.binding;
                String obj2 = StringUtils3.trim(String.valueOf(((EditText) agencyViewBinding4.etInviteCode).getText())).toString();
                // The invite code goes out only when it is non-empty after trimming; either way
                // the switch ends here.
                if (obj2.length() > 0) {
                    ServiceLocator.get(UserService.class).submitCode(obj2);
                    break;
                }
                break;
            case 3:
                PlayerControls playerControls2 = this.dialog.dialogBackHandler;
                if (playerControls2 != null) {
                    playerControls2.dismiss();
                }
                break;
            case 4:
                // confirm is called before dismiss, each behind its own null check on
                // dialogBackHandler.
                DatePickerPanel playbackControls = this.dialog.dialogBackHandler;
                if (playbackControls != null) {
                    playbackControls.confirm();
                }
                PlayerControls playerControls3 = this.dialog.dialogBackHandler;
                if (playerControls3 != null) {
                    playerControls3.dismiss();
                }
                break;
            case 5:
                CompleteInfoDialogActivityLychee completeInfoDialogActivityLychee4 = this.dialog;
                // Variants 3 and 4 of CompleteInfoCallbacks back the upload and local-photo items,
                // in that order. The sheet comes from the loading-dialog helper with a cancel
                // label.
                ActionSheetItem actionSheetItem = new ActionSheetItem(completeInfoDialogActivityLychee4.getString(R.string.peach_photo_upload), new CompleteInfoCallbacks(completeInfoDialogActivityLychee4, 3));
                ActionSheetItem actionSheetItem2 = new ActionSheetItem(completeInfoDialogActivityLychee4.getString(R.string.peach_photo_local), new CompleteInfoCallbacks(completeInfoDialogActivityLychee4, 4));
                ArrayList arrayList = new ArrayList();
                arrayList.add(actionSheetItem);
                arrayList.add(actionSheetItem2);
                completeInfoDialogActivityLychee4.getLoadingDialog().showActionSheet(completeInfoDialogActivityLychee4.getString(R.string.hami_cancel), arrayList);
                break;
            case 6:
                this.dialog.updateGenderStyle(1);
                break;
            default:
                // Every other flag value, including those above 6 or below 0, selects gender 2.
                this.dialog.updateGenderStyle(2);
                break;
        }
    }
}
