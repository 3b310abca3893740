package com.dorranix.live.core.initial;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.auth.TicketInfoGrape;

import unnamed.NumberFormatter;
import unnamed.ServiceLocator;
import unnamed.UserSession;

/**
 * Handles /oauth/ticket replies. Errors are ignored, a 401 logs the user out, and a successful
 * reply with data is saved through NumberFormatter.saveTicketInfo.
 */
final class TicketResponseCallback extends OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<TicketInfoGrape>> {
    @Override
    public final void onError(Exception e) {
    }

    @Override
    public final void onResponse(ServiceResultOrange<TicketInfoGrape> o) {
        ServiceResultOrange<TicketInfoGrape> response = (ServiceResultOrange<TicketInfoGrape>) o;
        // A success flag with null data falls through to the code checks, so it logs out only on
        // 401.
        if (response != null && response.isSuccessOrange() && response.getData() != null) {
            ServiceLocator.get(UserSession.class);
            NumberFormatter.saveTicketInfo(response.getData());
            // Requests carry the refreshed ticket from now on (QueryParameterInterceptor's common data).
            ((UserSession) ServiceLocator.get(UserSession.class)).onTicketChanged(response.getData());
        } else if (response != null && response.getCode() == 401) {
            ((UserSession) ServiceLocator.get(UserSession.class)).logout();
        } else if (response != null) {
            response.getCode();
        }
    }

    public TicketResponseCallback() {
    }
}
