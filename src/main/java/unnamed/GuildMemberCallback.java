/*
 * One Function1 class serves as eight callbacks for the guild member data activity, with the
 * branch field choosing which one at construction. The branches handle a time-range choice (which
 * triggers a member data refresh), a request error, the loading flag, a finished file export, an
 * export error message, the list of exportable months, a first-page member result and, by default,
 * a further page. Every branch reads or writes the activity's public fields (binding, startTime,
 * endTime, memberAdapter) or its loading dialog, and invoke returns Unit. The binding is
 * null-checked before each use, so a missing binding only skips view updates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.ExportMonthBeanSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.library.ui.me.guild.activity.GuildPresidentMemberDataActivityBanana;
import com.dorranix.live.library.ui.me.guild.adapter.MonthsAdapter;
import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.List;

public final class GuildMemberCallback implements Function1 {
    public final int branch;
    public final GuildPresidentMemberDataActivityBanana activity;

    /**
     * branch is fixed for the instance, so every invoke on it runs the same case.
     */
    public GuildMemberCallback(GuildPresidentMemberDataActivityBanana  guildPresidentMemberDataActivity, int i) {
        this.branch  = i;
        this.activity = guildPresidentMemberDataActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        GuildPresidentMemberDataActivityBanana  guildPresidentMemberDataActivity = activity;
        switch (branch ) {
            case 0:
                // p1 is the chosen range: 1 selects today and 2 selects the current month up to
                // today. Any other value keeps the previous startTime and endTime but still
                // refreshes with them.
                int time = ((Integer) p1).intValue();
                if (time == 1) {
                    HeadwearDiscountBinding headwearDiscountBinding = guildPresidentMemberDataActivity.binding;
                    if (headwearDiscountBinding != null) {
                        ((TextView) headwearDiscountBinding.goldPriceText).setText(guildPresidentMemberDataActivity.getString(R.string.blueberry_today));
                    }
                    // With year Y, month M and day D from TimeUtils, the range is Y-M-D 00:00:00
                    // to Y-M-D 23:59:59, concatenated as returned with no padding added here.
                    guildPresidentMemberDataActivity.startTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 00:00:00";
                    guildPresidentMemberDataActivity.endTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";
                } else if (time == 2) {
                    HeadwearDiscountBinding headwearDiscountBinding2 = guildPresidentMemberDataActivity.binding;
                    if (headwearDiscountBinding2 != null) {
                        ((TextView) headwearDiscountBinding2.goldPriceText).setText(guildPresidentMemberDataActivity.getString(R.string.blueberry_monthly));
                    }
                    // The monthly range starts at day 01 of the current month and still ends at
                    // the close of today.
                    guildPresidentMemberDataActivity.startTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-01 00:00:00";
                    guildPresidentMemberDataActivity.endTime = TimeUtils.getYear() + "-" + TimeUtils.getMonth() + "-" + TimeUtils.getDay() + " 23:59:59";
                }
                // The labels are filled from the fields after the branch, so they show the stored
                // range even when time was neither 1 nor 2.
                HeadwearDiscountBinding headwearDiscountBinding3 = guildPresidentMemberDataActivity.binding;
                if (headwearDiscountBinding3 != null) {
                    ((TextView) headwearDiscountBinding3.nameText).setText(guildPresidentMemberDataActivity.startTime);
                }
                HeadwearDiscountBinding headwearDiscountBinding4 = guildPresidentMemberDataActivity.binding;
                if (headwearDiscountBinding4 != null) {
                    ((TextView) headwearDiscountBinding4.discountPriceText).setText(guildPresidentMemberDataActivity.endTime);
                }
                guildPresidentMemberDataActivity.getViewModel().refreshFindUnionEveryBodyData(guildPresidentMemberDataActivity.startTime, guildPresidentMemberDataActivity.endTime);
                break;
            case 1: {
                // On a request error, the dialog is dismissed and both the refresh and load-more
                // animations are finished, so the list does not stay in a loading state.
                HttpApiException error = (HttpApiException) p1;
                LoadingDialog loadingDialog = guildPresidentMemberDataActivity.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastHelper.show(error.getErrorMessage());
                HeadwearDiscountBinding binding = guildPresidentMemberDataActivity.binding;
                if (binding != null) {
                    ((SmartRefreshLayout) binding.headwearAnimView).finishRefresh();
                }
                HeadwearDiscountBinding binding2 = guildPresidentMemberDataActivity.binding;
                if (binding2 != null) {
                    ((SmartRefreshLayout) binding2.headwearAnimView).finishLoadMore(true);
                }
                break;
            }
            case 2: {
                // Only true shows the dialog; false does nothing here, because the result and
                // error branches dismiss it themselves.
                boolean isLoading = ((Boolean) p1).booleanValue();
                if (isLoading) {
                    guildPresidentMemberDataActivity.getLoadingDialog().show(guildPresidentMemberDataActivity);
                }
                break;
            }
            case 3: {
                File file = (File) p1;
                // A null file skips the toast and the scan, but the dialog below is still
                // dismissed.
                if (file != null) {
                    ToastHelper.show(guildPresidentMemberDataActivity.getString(R.string.lychee_download_successful_please_check_your_local_folder));
                    // Scanning the saved path with the spreadsheet MIME type adds the file to the
                    // media store, so it can be found outside the app.
                    MediaScannerConnection.scanFile(guildPresidentMemberDataActivity, new String[]{file.getAbsolutePath()},
                            new String[]{"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                            null);
                }
                LoadingDialog loadingDialog = guildPresidentMemberDataActivity.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                break;
            }
            case 4: {
                String error2 = (String) p1;
                LoadingDialog loadingDialog = guildPresidentMemberDataActivity.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastHelper.show(error2);
                break;
            }
            case 5: {
                // The month picker opens only for a non-null response with a non-empty months
                // list; otherwise the call only dismisses the loading dialog.
                ExportMonthBeanSeed repSeed = (ExportMonthBeanSeed) p1;
                LoadingDialog loadingDialog = guildPresidentMemberDataActivity.getLoadingDialog();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (repSeed != null) {
                    List<String> months = repSeed.getMonths();
                    if (months != null && !months.isEmpty()) {
                        // Bottom sheet listing the months available for export
                        Dialog dialog = new Dialog(guildPresidentMemberDataActivity, R.style.FigBottomDialogStyle);
                        View view = LayoutInflater.from(guildPresidentMemberDataActivity).inflate(R.layout.dialog_guild_setting_months, null);
                        dialog.setContentView(view);
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The sheet is 95% of screen width and sits 20 pixels above the bottom
                        // edge; a 1080-pixel-wide screen gives 1026 pixels.
                        attributes.width = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.95);
                        attributes.y = 20;
                        window.setAttributes(attributes);
                        dialog.show();
                        RecyclerView monthsList = (RecyclerView) view.findViewById(R.id.recycler_months);
                        monthsList.setLayoutManager(new LinearLayoutManager(guildPresidentMemberDataActivity));
                        BaseQuickAdapter adapter = new MonthsAdapter(R.layout.item_months_banana);
                        monthsList.setAdapter(adapter);
                        adapter.setNewData(months);
                        // Item clicks go to MultiTaskCallback with branch 9, which receives the
                        // adapter, the activity and this dialog; the cancel button only dismisses
                        // the dialog.
                        adapter.setOnItemClickListener(new MultiTaskCallback(adapter, 9, guildPresidentMemberDataActivity, dialog));
                        view.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
                    }
                }
                break;
            }
            case 6: {
                // First-page result: the refresh animation is always stopped. A null bean then
                // leaves the totals and the list untouched.
                PresidentCheckDataBeanRepSeed.DataBean bean = (PresidentCheckDataBeanRepSeed.DataBean) p1;
                HeadwearDiscountBinding binding = guildPresidentMemberDataActivity.binding;
                if (binding != null) {
                    ((SmartRefreshLayout) binding.headwearAnimView).finishRefresh();
                }
                if (bean != null) {
                    HeadwearDiscountBinding binding1 = guildPresidentMemberDataActivity.binding;
                    if (binding1 != null) {
                        ((TextView) binding1.activityNameText).setText(NumberFormatter.formatNumber(bean.getTotalGold()));
                    }
                    HeadwearDiscountBinding binding2 = guildPresidentMemberDataActivity.binding;
                    if (binding2 != null) {
                        ((TextView) binding2.daysText).setText(NumberFormatter.formatNumber(bean.getTotalDiamond()));
                    }
                    HeadwearDiscountBinding binding3 = guildPresidentMemberDataActivity.binding;
                    if (binding3 != null) {
                        ((TextView) binding3.discountText).setText(DateFormatter.formatMinutes(bean.getTotalMicMin()));
                    }
                    // Fewer than a full page (15) means there is nothing more to load
                    if (bean.getUnionMemberData() == null) {
                        HeadwearDiscountBinding binding4 = guildPresidentMemberDataActivity.binding;
                        if (binding4 != null) {
                            ((SmartRefreshLayout) binding4.headwearAnimView).finishLoadMoreWithNoMoreData();
                        }
                    } else if (bean.getUnionMemberData().size() < 15) {
                        HeadwearDiscountBinding binding4 = guildPresidentMemberDataActivity.binding;
                        if (binding4 != null) {
                            ((SmartRefreshLayout) binding4.headwearAnimView).finishLoadMoreWithNoMoreData();
                        }
                    }
                    BaseQuickAdapter memberAdapter = guildPresidentMemberDataActivity.memberAdapter;
                    if (memberAdapter != null) {
                        // setNewData replaces the adapter's contents rather than appending, so a
                        // refresh does not duplicate earlier pages.
                        memberAdapter.setNewData(bean.getUnionMemberData());
                    }
                }
                break;
            }
            default: {
                // Any branch value outside 0 to 6 lands here as a further page. Example: 15
                // members are appended and load-more stays open, 9 members are appended and
                // load-more is closed, and a null or empty page is not appended but still closes
                // load-more.
                PresidentCheckDataBeanRepSeed.DataBean bean = (PresidentCheckDataBeanRepSeed.DataBean) p1;
                HeadwearDiscountBinding binding = guildPresidentMemberDataActivity.binding;
                if (binding != null) {
                    ((SmartRefreshLayout) binding.headwearAnimView).finishLoadMore(true);
                }
                if (bean != null && bean.getUnionMemberData() != null && bean.getUnionMemberData().size() != 0) {
                    if (bean.getUnionMemberData().size() < 15) {
                        HeadwearDiscountBinding binding1 = guildPresidentMemberDataActivity.binding;
                        if (binding1 != null) {
                            ((SmartRefreshLayout) binding1.headwearAnimView).finishLoadMoreWithNoMoreData();
                        }
                    }
                    BaseQuickAdapter memberAdapter = guildPresidentMemberDataActivity.memberAdapter;
                    if (memberAdapter != null) {
                        memberAdapter.addData(bean.getUnionMemberData());
                    }
                } else {
                    HeadwearDiscountBinding binding1 = guildPresidentMemberDataActivity.binding;
                    if (binding1 != null) {
                        ((SmartRefreshLayout) binding1.headwearAnimView).finishLoadMoreWithNoMoreData();
                    }
                }
                break;
            }
        }
        return unit;
    }
}
