package com.dorranix.live.library.room.audio.fragment

import androidx.lifecycle.MutableLiveData
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed
import com.dorranix.live.ui.base.BaseViewModel
import unnamed.RoomInfo

/** The online music page's state: the room it plays in and the list fetched from /room/music. */
class AudioOnlineMusicViewModel : BaseViewModel() {
    val roomInfoLiveData = MutableLiveData<RoomInfo?>()
    val musicListLiveData = MutableLiveData<List<LocalMusicInfoSeed>>()
}
