/*
 * Click handler whose action, fixed at construction, selects one of five behaviours on the given
 * activity: a date filter popup, opening the member search screen with the current guild and
 * range, requesting a month export, closing the activity, or a date range picker. Each branch
 * reads the activity's fields at click time, so it sees values set after construction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.lihang.ShadowLayout;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.activity.SearchGuildMemberActivityCoconut;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;

public final class PresidentMemberDataClickListener implements View.OnClickListener{

    public final int action;
    public final GuildPresidentMemberDataActivityBanana activity;

    public PresidentMemberDataClickListener(GuildPresidentMemberDataActivityBanana activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action){
            case 0:
                    int flag = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                    // The popup's callback is a GuildMemberCallback built with the same activity
                    // and 0.
                    PopupWindow popup = new DateFilterPopup(activity, new GuildMemberCallback(activity, 0));
                    HeadwearDiscountBinding binding = activity.binding;
                    ShadowLayout anchor;
                    // With no binding, the anchor passed to showAsDropDown is null.
                    if (binding != null) {
                        anchor = (ShadowLayout) binding.storeTimeImage;
                    } else {
                        anchor = null;
                    }

                    popup.showAsDropDown(anchor);
                break;

            case 1:
                GuildPresidentMemberDataActivityBanana host = activity;
                flag = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                Intent intent = new Intent(host, SearchGuildMemberActivityCoconut.class);

                // Passes the current guildBean, startTime and endTime under those same keys.
                intent.putExtra("guildBean", host.guildBean);
                intent.putExtra("startTime", host.startTime);
                intent.putExtra("endTime", host.endTime);
                host.startActivity(intent);
                break;
            case 2:
                flag = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                LoadingDialog loadingDialog = activity.getLoadingDialog();
                // The dialog is shown only when the activity has one; the export request is sent
                // either way.
                if (loadingDialog != null) {
                    loadingDialog.showFor(activity);
                }

                GuildViewModel viewModel = activity.getViewModel();
                GuildInfoResponse guildBean = activity.guildBean;
                // If guildBean, its data or its member info is null, the id stays 0 and
                // getExportMonth receives 0.
                long guildId = 0L;
                if (guildBean != null) {
                    GuildInfo guildInfo = guildBean.getData();
                    if (guildInfo != null) {
                        GuildMemberInfo memberInfo = guildInfo.getMemberInfo();
                        if (memberInfo != null) {
                            guildId = memberInfo.getId();
                        }
                    }
                }

                viewModel.getExportMonth(guildId);
                break;

            case 3:
                flag = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                activity.finish();
                break;

            default:
                flag = GuildPresidentMemberDataActivityBanana.DEFAULT_FLAG;
                // Picker bounds: the minimum is the first element of getDateRange(-2) and the
                // maximum the second element of getDateRange(0), both converted through
                // parseDateTime(...).getTime().
                String[] dateLastMonth = TimeUtils.getDateRange(-2);
                String pastStartV = dateLastMonth[0];
                String pastEndV = TimeUtils.getDateRange(0)[1];

                long pastStartLong = SupportUtils.parseDateTime(pastStartV).getTime();

                long pastEndLong = SupportUtils.parseDateTime(pastEndV).getTime();

                // The activity's current start and end strings become the picker's initial
                // selection.
                long selectedStartLong = SupportUtils.parseDateTime(activity.startTime).getTime();

                long selectedEndLong = SupportUtils.parseDateTime(activity.endTime).getTime();

                DateRangePickerFragment dateRangePicker = new DateRangePickerFragment();
                // The activity itself receives the picked range as the picker's callback.
                dateRangePicker.callback = activity;
                dateRangePicker.minDate = pastStartLong;
                dateRangePicker.maxDate = pastEndLong;
                dateRangePicker.startMillis = selectedStartLong;
                dateRangePicker.endMillis = selectedEndLong;
                // Shown in the activity's support fragment manager under the tag datePicker.
                dateRangePicker.show(activity.getSupportFragmentManager(), "datePicker");
                break;
        }

    }
}
