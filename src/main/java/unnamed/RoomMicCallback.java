/*
 * Handles the results of the mic application dialog's requests, with type picking the case: 0
 * takes an HttpApiException, 1 takes the application list, and any other value takes a Boolean.
 * The error and list cases first stop the refresh indicator. The list case then fills the adapter,
 * sets the empty hint and the applicant count, and chooses the apply button's background, label
 * and visibility from RoomChatState and the list's isInApply flag. Each view write fetches the
 * binding again and skips when getMDataBinding returns null. Every case returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.data.bean.ApplyMicListRespSeed;
import com.dorranix.live.http.HttpApiException;
import com.dorranix.live.ui.page.room.ApplyMicDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import android.view.View;

public final class RoomMicCallback implements Function1 {
    public final int type;
    public final ApplyMicDialog view;

    public RoomMicCallback(ApplyMicDialog view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        DialogApplyMicUserKiwiBinding holder;
        switch (this.type) {
            case 0:
                {
                    HttpApiException error = (HttpApiException) result;
                    holder = this.view.getMDataBinding();
                    if (holder != null) {
                        ((SmartRefreshLayout) holder.refreshView).finishRefresh();
                    }

                    // The refresh is stopped before the toast, so the indicator ends even though
                    // the list is left unchanged.
                    ToastHelper.show(error.getErrorMessage());
                    return unit;
                }
            case 1:
                {
                    ApplyMicListRespSeed seed = (ApplyMicListRespSeed) result;
                    holder = this.view.getMDataBinding();
                    if (holder != null) {
                        ((SmartRefreshLayout) holder.refreshView).finishRefresh();
                    }

                    // The refresh is already finished, so a null list returns without touching the
                    // adapter, hint, count or button.
                    if (seed == null) {
                        return unit;
                    }

                    BaseQuickAdapter adapter = this.view.adapter;
                    if (adapter != null) {
                        adapter.setNewData(seed.getList());
                    }

                    // Empty hint is shown only when nobody is applying
                    holder = this.view.getMDataBinding();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a total of 0 shows the
                    // hint and any other total removes it from the layout.
                    if (holder != null) {
                        ((TextView) holder.noDataTips).setVisibility(seed.getTotal() == 0 ? 0 : 8);
                    }

                    holder = this.view.getMDataBinding();
                    if (holder != null) {
                        TextView countText = (TextView) holder.countView;
                        String format = this.view.getString(R.string.durian_users_applying_for_mic);
                        // getClass() throws NullPointerException if the resource string is null,
                        // before it reaches String.format.
                        format.getClass();
                        // Arrays.copyOf with length 1 gives a one-element array holding the total
                        // as text; a total of 3 fills the single placeholder with "3".
                        countText.setText(String.format(format,
                                Arrays.copyOf(new Object[]{String.valueOf(seed.getTotal())}, 1)));
                    }

                    // When the user cannot apply, the button keeps whatever background, label and
                    // visibility it had.
                    if (!RoomChatState.getInstance().canApplyMic()) {
                        return unit;
                    }

                    // Being on the mic is checked before a pending application. Otherwise
                    // isInApply selects the withdraw label, and failing both the apply label is
                    // shown. Each branch sets background, then label, then makes the button
                    // visible.
                    if (RoomChatState.getInstance().isSelfJoined()) {
                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setLayoutBackground(Color.parseColor("#534B61"));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((TextView) holder.applyText).setText(this.view.getString(R.string.durian_already_on_the_mic));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setVisibility(View.VISIBLE);
                        }
                    } else if (seed.isInApply()) {
                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setLayoutBackground(Color.parseColor("#513D71"));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((TextView) holder.applyText).setText(this.view.getString(R.string.fig_withdraw));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setLayoutBackground(Color.parseColor("#7C51FF"));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((TextView) holder.applyText).setText(this.view.getString(R.string.durian_apply_for_mic));
                        }

                        holder = this.view.getMDataBinding();
                        if (holder != null) {
                            ((ShadowLayout) holder.applyView).setVisibility(View.VISIBLE);
                        }
                    }
                    return unit;
                }
            default:
                // Unboxing needs a non-null Boolean; false shows nothing.
                if ((Boolean) result) {
                    ToastHelper.show(this.view.getString(R.string.durian_cleared_successfully));
                }
                return unit;
        }
    }
}
