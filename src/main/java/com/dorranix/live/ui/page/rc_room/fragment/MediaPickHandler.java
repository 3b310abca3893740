package com.dorranix.live.ui.page.rc_room.fragment;

import java.util.ArrayList;

/** Takes the media a picker returned (FollowHolder hands the picked list on to it). */
public interface MediaPickHandler {
    void handleMedia(ArrayList list);
}
