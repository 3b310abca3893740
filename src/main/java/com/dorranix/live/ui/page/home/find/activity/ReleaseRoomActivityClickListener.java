/*
 * Click handler that collects the create-activity form of a CreateActivityActivityBlackberry and
 * sends it for release. It shows the loading dialog and reads the trimmed theme and description
 * texts from the binding. It takes the image URL, start time, duration and type id from the view
 * model. All six values go into one parameter map as strings, signed headers are built for the
 * releaseRoomActivity path, and both maps are passed to the view model.
 */
package com.dorranix.live.ui.page.home.find.activity;

import android.view.View;
import android.widget.EditText;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiConfig;
import unnamed.CoroutineLauncher;
import unnamed.EventTagHolder;
import unnamed.ParamMapFactory;
import unnamed.MiscUtils;
import kotlin.text.StringsKt;
import unnamed.ViewModelScopeProvider;

public final class ReleaseRoomActivityClickListener implements View.OnClickListener {
    public final CreateActivityActivityBlackberry activity;

    public ReleaseRoomActivityClickListener(CreateActivityActivityBlackberry activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = CreateActivityActivityBlackberry.DEFAULT_FLAG;
        CreateActivityActivityBlackberry blackberry = activity;
        // The dialog opened here is not closed anywhere in this method.
        blackberry.getLoadingDialog().show(blackberry.getString(R.string.cherry_loading_toast_02));
        EventTagHolder binding = blackberry.binding;
        // With a null binding, String.valueOf returns the text "null", so title becomes that word
        // rather than an empty string.
        String title = StringsKt.trim((CharSequence) String.valueOf(binding != null ? ((EditText) binding.themeEdit).getText() : null)).toString();
        EventTagHolder binding1 = blackberry.binding;
        String remark = StringsKt.trim((CharSequence) String.valueOf(binding1 != null ? ((EditText) binding1.descriptionEdit).getText() : null)).toString();
        ActivityViewModelBase viewModel = blackberry.getViewModel();
        String image = blackberry.getViewModel().imageUrl;
        long startTime = blackberry.getViewModel().startTime;
        long duration = blackberry.getViewModel().duration;
        int activityType = blackberry.getViewModel().typeId;
        HashMap map = ParamMapFactory.newParamMap();
        map.put("title", title);
        map.put("remark", remark);
        map.put("image", image);
        // Numeric values are sent as decimal strings; for example, a duration of 3600 becomes
        // "3600".
        map.put("startTime", String.valueOf(startTime));
        map.put("duration", String.valueOf(duration));
        map.put("activityType", String.valueOf(activityType));
        OkHttpManagerCherry instance = OkHttpManagerCherry.getInstance();
        // The same map is passed both to header signing and to the release call.
        Map requestParams = (Map) MiscUtils.getSignHeader(ApiConfig.baseUrl, "/roomActivity/v3/releaseRoomActivity", instance, null, map);
        // Sends the release request from the view model's coroutine scope.
        viewModel.releaseRoomActivity(map, requestParams);
    }
}
