/*
 * Listens to one text field of the agency-creation form, chosen by kind: 0 is the name, 1 is the
 * uid, and any other value is the remark. Each change shows that field's clear icon only while the
 * text is non-empty. It then writes a new AgencyForm into the view model's stateLiveData, built
 * with AgencyForm.copy from the current form or built fresh when the LiveData holds nothing. The
 * function always returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorranix.live.library.ui.bd.CreateAgencyActivity;

/**
 * Reacts to text changes of the agency form: toggles the clear icon and stores the value in the view model.
 */
public final class InputVisibilityCallback implements Function1 {
    public final int kind;
    public final AgencyViewBinding holder;
    public final CreateAgencyActivity activity;

    public InputVisibilityCallback(AgencyViewBinding holder, CreateAgencyActivity activity, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CreateAgencyActivity createAgencyActivity = this.activity;
        AgencyViewBinding agencyViewBinding = this.holder;
        switch (i) {
            case 0:
                {
                    String str = (String) obj;
                    ((AppCompatImageView) agencyViewBinding.nameClear).setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                    RankViewModel viewModel = createAgencyActivity.getViewModel();
                    androidx.lifecycle.MutableLiveData ggg = viewModel.stateLiveData;
                    AgencyForm form = (AgencyForm) ggg.getValue();
                    // Only the name argument carries the new text, and the remaining arguments are
                    // passed as 0L or null together with the constant 61.
                    ggg.setValue(form != null ? AgencyForm.copy(form, 0L, str, null, null, null, null, 61)
                            : new AgencyForm(0L, str, null, null, null, null, 61));
                    return unit;
                }
            case 1:
                {
                    String str = (String) obj;
                    ((AppCompatImageView) agencyViewBinding.uidClear).setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                    RankViewModel viewModel = createAgencyActivity.getViewModel();
                    Long parseLong = NumberParser2.parseLong(str);
                    // A null from NumberParser2.parseLong is stored as uid 0L, so the form never
                    // receives a null uid.
                    long longValue = parseLong != null ? parseLong.longValue() : 0L;
                    androidx.lifecycle.MutableLiveData ggg = viewModel.stateLiveData;
                    AgencyForm form = (AgencyForm) ggg.getValue();
                    ggg.setValue(form != null ? AgencyForm.copy(form, longValue, null, null, null, null, null, 62)
                            : new AgencyForm(longValue, null, null, null, null, null, 62));
                    return unit;
                }
            default:
                {
                    String str = (String) obj;
                    ((AppCompatImageView) agencyViewBinding.remarkClear).setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                    RankViewModel viewModel = createAgencyActivity.getViewModel();
                    androidx.lifecycle.MutableLiveData ggg = viewModel.stateLiveData;
                    AgencyForm form = (AgencyForm) ggg.getValue();
                    // The remark text goes in the fifth argument position, and the other values
                    // are passed as 0L or null together with the constant 47.
                    ggg.setValue(form != null ? AgencyForm.copy(form, 0L, null, null, null, str, null, 47)
                            : new AgencyForm(0L, null, null, null, str, null, 47));
                    return unit;
                }
        }
    }
}
