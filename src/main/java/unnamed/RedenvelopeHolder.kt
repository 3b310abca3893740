package unnamed

import com.dorranix.live.data.bean.RedenvelopeInfoRspSeed

/** The red packet whose start countdown the room shows (RoomFragmentLemon.showRedPacket). */
class RedenvelopeHolder {
    var seed: RedenvelopeInfoRspSeed? = null

    companion object {
        @JvmField
        val instance = RedenvelopeHolder()
    }
}
