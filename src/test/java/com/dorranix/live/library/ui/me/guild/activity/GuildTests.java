package com.dorranix.live.library.ui.me.guild.activity;

import static com.dorranix.live.TestApp.waitFor;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ApiResponse3;
import unnamed.HttpUtils;
import unnamed.MiscUtils2;
import unnamed.ParamMapFactory;

/** Test helper: the signed-in user's guild record, asked for as the Me tab's agency entry asks before it opens the guild home. */
final class GuildTests {

    private GuildTests() {
    }

    /** The /union/getAnchorApplyRecord answer that the Me tab hands to the guild home as "guildBean". */
    static ApiResponse3 guildBean() {
        AtomicReference<ApiResponse3> answer = new AtomicReference<>();
        HttpUtils.requestGet(MiscUtils2.getAnchorApplyRecordPath(), ParamMapFactory.createCommonParams(),
                new OkHttpManagerCherry.ResponseCallback<ApiResponse3>() {
                    @Override
                    public void onResponse(ApiResponse3 data) {
                        answer.set(data);
                    }

                    @Override
                    public void onError(Exception exception) {
                        throw new AssertionError(exception);
                    }
                });
        waitFor(() -> answer.get() != null);
        return answer.get();
    }
}
