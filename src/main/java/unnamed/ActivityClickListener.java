/*
 * Click listener for the create-activity screen, where index picks the action. 0 opens a
 * photo-source action sheet. 1 and 2 cancel or confirm the duration picker, and 3 and 4 cancel or
 * confirm the date picker. 5 opens the tag dialog with the current type preselected. 6 and every
 * other value build the date picker or the duration picker on first use, cache it on the activity,
 * enable the activity's back-press callback, and show it anchored to a view from binding. Later
 * clicks reuse the cached dialog.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.contrarywind.view.WheelView;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.home.find.activity.CreateActivityActivityBlackberry;
import com.dorranix.live.ui.page.home.find.dialog.ActivityTagsDialog;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressWarnings("ALL")
public final class ActivityClickListener implements View.OnClickListener {
	public final int index;
	public final CreateActivityActivityBlackberry activity;

	@Override
	public final void onClick(final View v) {
		switch (index) {
			case 0: {
				// Both sheet entries share the activity but get different numbers, and the sheet's
				// own cancel label comes from resources.
				final ActionSheetItem actionSheetItem = new ActionSheetItem(this.activity.getString(R.string.peach_photo_upload), new PhotoPickerHelper(this.activity, 0));
				final ActionSheetItem actionSheetItem2 = new ActionSheetItem(this.activity.getString(R.string.peach_photo_local), new PhotoPickerHelper(this.activity, 6));
				final ArrayList<ActionSheetItem> list = new ArrayList<>();
				list.add(actionSheetItem);
				list.add(actionSheetItem2);
				final LoadingDialog actionSheet = this.activity.getLoadingDialog();
				actionSheet.showActionSheet(this.activity.getString(R.string.hami_cancel), list);
				return;
			}
			case 1: {
				final PlayerControls previewState = this.activity.durationDialog;
				if (previewState != null) {
					previewState.dismiss();
				}
				return;
			}
			case 2: {
				final OptionSelectView previewState2 = this.activity.durationDialog;
				if (previewState2 != null) {
					// Selected data is returned before dismissing, while the dialog still holds
					// the selection.
					previewState2.returnData();
				}
				final PlayerControls previewState3 = this.activity.durationDialog;
				if (previewState3 != null) {
					previewState3.dismiss();
				}
				return;
			}
			case 3: {
				final PlayerControls selectionState = this.activity.dateDialog;
				if (selectionState != null) {
					selectionState.dismiss();
				}
				return;
			}
			case 4: {
				final DatePickerPanel playbackState = this.activity.dateDialog;
				if (playbackState != null) {
					// Confirm runs before dismiss, the same order as the duration confirm above.
					playbackState.confirm();
				}
				final PlayerControls selectionState2 = this.activity.dateDialog;
				if (selectionState2 != null) {
					selectionState2.dismiss();
				}
				return;
			}
			case 5: {
				final FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
				final int selectId = this.activity.getViewModel().typeId;
				// The callback is set as the dialog's close listener, and the dialog is shown
				// under its class's simple name as the fragment tag.
				final CreateActivityCallback callback = new CreateActivityCallback(this.activity, 0);
				final ActivityTagsDialog dialog = new ActivityTagsDialog();
				dialog.selectedType = selectId;
				dialog.onCloseListener = callback;
				dialog.show(supportFragmentManager, ActivityTagsDialog.class.getSimpleName());
				return;
			}
			case 6: {
				// The picker is built only while dateDialog is null; after that it stays cached on
				// the activity and is shown again as it is.
				if (this.activity.dateDialog == null) {
					final Calendar selectedDate = Calendar.getInstance();
					final Calendar startDate = Calendar.getInstance();
					startDate.setTime(selectedDate.getTime());
					// Calendar field 12 is MINUTE and 5 is DATE, so the range runs from now plus
					// 15 minutes to that time plus 7 days; at 10:00 on a Monday that is 10:15
					// Monday to 10:15 the next Monday.
					startDate.add(12, 15);
					final Calendar endDate = Calendar.getInstance();
					endDate.setTime(selectedDate.getTime());
					endDate.add(12, 15);
					endDate.add(5, 7);
					final Calendar startDate2 = Calendar.getInstance();
					startDate2.setTime(selectedDate.getTime());
					startDate2.add(12, 15);
					final TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this.activity, new PhotoPickerHelper(this.activity, 3));
					final PickerViewConfig config = timePickerBuilder.config;
					// config.endDate gets now plus 15 minutes, the same moment as the range start.
					config.endDate = startDate2;
					timePickerBuilder.setRangeDate(startDate, endDate);
					// Six wheel flags: the first five are enabled and the last is turned off.
					config.enabledFields = new boolean[] {true, true, true, true, true, false};
					timePickerBuilder.applyType();
					config.textSize = 16;
					config.textColorSelected = Color.parseColor("#4D3E5C");
					config.textColorLabel = Color.parseColor("#A6A6A6");
					config.lineSpacingMultiplier = 1.8f;
					config.dividerColor = Color.parseColor("#000000");
					config.dividerType = WheelView.DividerType.WRAP;
					config.linkage = true;
					final PhotoPickerHelper onLabelFormatter = new PhotoPickerHelper(this.activity, 4);
					config.layoutRes = R.layout.pickerview_custom_time;
					config.customListener = onLabelFormatter;
					config.cyclic = false;
					final DatePickerPanel build = timePickerBuilder.build();
					this.activity.dateDialog = build;
					build.dismissListener = new PhotoPickerHelper(this.activity, 5);
				}
				// The back-press callback is enabled before the dialog is shown, on both the newly
				// built and the cached path.
				this.activity.backPressCallback.setEnabled(true);
				final PlayerControls selectionState3 = this.activity.dateDialog;
				if (selectionState3 != null) {
					final EventTagHolder binding = this.activity.binding;
					// When binding is null, show receives a null view.
					selectionState3.show(binding == null ? null : binding.dateText);
				}
				return;
			}
			default: {
				if (this.activity.durationDialog == null) {
					final ArrayList<String> options1Items = new ArrayList<>();
					options1Items.add("1h");
					options1Items.add("2h");
					options1Items.add("3h");
					// The same options1Items list goes to the selection callback and to setPicker,
					// so positions reported to the callback refer to these three entries.
					final OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this.activity, new CallbackDispatcher3(7, options1Items, this.activity));
					final PhotoPickerHelper onLabelFormatter2 = new PhotoPickerHelper(this.activity, 1);
					final PickerViewConfig config2 = optionsPickerBuilder.config;
					config2.layoutRes = R.layout.pickerview_custom_options;
					config2.customListener = onLabelFormatter2;
					config2.textSize = 16;
					config2.textColorSelected = Color.parseColor("#4D3E5C");
					config2.textColorLabel = Color.parseColor("#A6A6A6");
					config2.lineSpacingMultiplier = 1.8f;
					config2.dividerColor = Color.parseColor("#7948EA");
					config2.dividerType = WheelView.DividerType.WRAP;
					config2.linkage = true;
					config2.cyclic = false;
					// The dialog is stored on the activity before setPicker, refresh and the
					// dismiss listener are applied, and later clicks reuse it.
					final OptionSelectView build2 = optionsPickerBuilder.buildOptionsPickerBuilder();
					this.activity.durationDialog = build2;
					build2.setPicker(options1Items);
					final OptionSelectView previewState4 = this.activity.durationDialog;
					if (previewState4 != null) {
						previewState4.refreshItems();
					}
					final PlayerControls previewState5 = this.activity.durationDialog;
					if (previewState5 != null) {
						previewState5.dismissListener = new PhotoPickerHelper(this.activity, 2);
					}
				}
				this.activity.backPressCallback.setEnabled(true);
				final PlayerControls previewState6 = this.activity.durationDialog;
				if (previewState6 != null) {
					final EventTagHolder binding2 = this.activity.binding;
					previewState6.show(binding2 == null ? null : binding2.durationText);
				}
			}
		}
	}

	public ActivityClickListener(final CreateActivityActivityBlackberry activityActivity, final int n) {
		this.index = n;
		this.activity = activityActivity;
	}
}
