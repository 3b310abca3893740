/*
 * Bundles several unrelated callback roles into one class, choosing behaviour by the kind fixed at
 * construction and reusing the loose fields target, size and extra with a different meaning for
 * each kind. Network results reaching onSuccess and onError become posted view state for kind 2,
 * kind 6 and the remaining kinds. Kind 12 wraps a KcpTransport, framing outgoing messages with a
 * 10-byte header and collecting incoming bytes in extra, with size as the fill count. Kind 13
 * keeps a synchronized map of LifecycleCallback objects keyed by tag, replayed on restore and
 * save. Every method casts the fields without checking, so a holder must only be used through the
 * methods that match what its constructor stored.
 */
package unnamed

import org.json.JSONObject

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle

import com.google.android.gms.common.api.internal.LifecycleCallback
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.text.TextUtils
import android.util.SparseArray
import android.util.Xml
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.dorranix.live.R
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed
import com.dorranix.live.data.bean.mall.NumberGiveRecordBeanRepSeed
import com.dorranix.live.data.bean.room.RoomPkInfoBeanSeed
import com.dorranix.live.library.ui.MainActivityApple
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.ui.page.home.find.bean.RoomActivitySubBeanSeed
import com.dorranix.live.ui.page.me.cp.CpInfoBeanSeed
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.Collections

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.math.min

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class StateHolder8 : SingleListener<Any>, SingleObserver<Any>, TextAndValueListener, PayloadStore {
    /**
     * Main object for the kind: the decor view, view model, callback map, transport, activity
     * info, give record, or the observable or fragment that results are delivered to.
     */
    @JvmField
    var target: Any? = null
    /**
     * Integer whose meaning depends on kind: list type code for kind 2, branch choice for kinds 6
     * and 9 and for onValueSelected, count of buffered bytes for kind 12, and a created flag for
     * kind 13.
     */
    @JvmField
    var size: Int = 0
    /**
     * Secondary object for the kind, such as the weak slot reference, the SparseArray, the frame
     * buffer, the repository, the activity or the observable.
     */
    @JvmField
    var extra: Any? = null

    companion object {
        /**
         * Creates a kind 10 holder on the activity's decor view and registers a LayoutCallback
         * carrying HOLDER_ADVANCE. The slot is held through a WeakReference, so the holder does
         * not keep it reachable by itself.
         */
        fun attachLayoutListener(activity: FragmentActivity, slot: FragmentSlot) {
            StateHolder8(KIND_LAYOUT_AWAITER).apply {
                target = activity.window.decorView
                val layoutObserver = (target as View).viewTreeObserver
                layoutObserver.addOnGlobalLayoutListener(LayoutCallback(this, HOLDER_ADVANCE))
                extra = WeakReference(slot)
            }
        }

        private const val KIND_LAYOUT_AWAITER = 10
        internal const val HOLDER_ADVANCE = 4
    }

    /**
     * Sets only the kind, leaving target and extra null and size 0 for the caller to fill.
     */
    constructor(kind: Int) {
        this.kind = kind
    }
    /**
     * Kind 3 keeps a SparseArray in extra for putIfAbsent, with i stored in size.
     */
    constructor(
        i: Int,
        vm: BaseViewModel3?
    ) {
        this.kind = 3
        target = vm
        extra = SparseArray<Any>()
        size = i
    }

    /**
     * Kind 13 starts with size 0, meaning restoreState has not yet run, so addCallback stores
     * callbacks without posting them.
     */
    constructor() {
        this.kind = 13
        target = Collections.synchronizedMap(ArrayMap<String, LifecycleCallback>())
        size = 0
    }
    /**
     * The buffer holds 1049610 bytes, the largest accepted payload of 1049600 plus the 10-byte
     * header, so one full frame always fits.
     */
    constructor(transport: KcpTransport) {
        this.kind = 12
        extra = ByteArray(1049610)
        target = transport
    }
    /**
     * Kind 9 feeds the fallback branch of onSuccess: size becomes the subStatus written into info.
     */
    constructor(info: ActivityInfo, i: Int, data: ObservableData<Any?>) {
        this.kind = 9
        target = info
        size = i
        extra = data
    }
    /**
     * Kind 6: size 1 makes a successful result refresh the current user, while any other value
     * opens the record's purse URL.
     */
    constructor(apple: MainActivityApple, i: Int, record: NumberGiveRecordBeanRepSeed) {
        this.kind = 6
        extra = apple
        size = i
        target = record
    }
    /**
     * The last argument becomes kind and the first becomes size.
     */
    constructor(i: Int, value: Any?, key: Any?, kind: Int) {
        this.kind = kind
        size = i
        target = value
        extra = key
    }

    /**
     * Here the fourth argument becomes kind and the third becomes size, the reverse of the
     * constructor above.
     */
    constructor(value: Any?, key: Any?, kind: Int, i: Int) {
        this.kind = i
        target = value
        extra = key
        size = kind
    }

    /**
     * A key mapped to null counts as absent, so it is overwritten; a non-null entry is never
     * replaced.
     */
    fun putIfAbsent(i: Int, value: Any?) {
        val array = extra as SparseArray<Any?>
        if (array.get(i) == null) {
            array.put(i, value)
        }
    }

    /**
     * Setting size to 1 marks the holder as created, so later addCallback calls post the new
     * callback. Each callback gets the sub-bundle saved under its tag, or null when no bundle was
     * given or the tag is missing.
     */
    fun restoreState(bundle: Bundle?) {
        size = 1
        extra = bundle
        val interestedCallbacks = target as Map<String, LifecycleCallback>
        for ((key, value) in interestedCallbacks) {
            var state: Bundle? = null
            if (bundle != null) {
                state = bundle.getBundle(key)
            }
            value.onCreate(state)
        }
    }

    /**
     * Each callback writes into its own fresh Bundle, stored under its tag, which is the layout
     * restoreState reads back. A null bundle saves nothing.
     */
    fun saveState(bundle: Bundle?) {
        bundle?.let { outState ->
            val entries = target as Map<String, LifecycleCallback>
            for ((key, callback) in entries) {
                val savedState = Bundle().apply { callback.onSaveInstanceState(this) }
                outState.putBundle(key, savedState)
            }
        }
    }

    /**
     * Subscription is ignored; the holder never disposes the request.
     */
    override fun onSubscribe(remove: Disposable) {
    }

    /**
     * Chosen once in a constructor; onSuccess, onError and the other methods branch on it.
     */
    @JvmField
    val kind: Int
    /**
     * Kind 2 and kind 6 have their own branches; every other kind takes the fallback branch, which
     * expects an ActivityInfo in target.
     */
    override fun onSuccess(streamInfo: Any) {
        when (kind) {
            2 -> {
                val repository = extra as FootprintRepository
                val xyResult = streamInfo as ServiceResultOrange<*>
                val position: Int = size
                var cpInfoBeanList: ArrayList<CpInfoBeanSeed>? = null
                // When the call succeeds but data is null, cpInfoBeanList stays null and is still
                // passed to the state builder below.
                if (xyResult.isSuccessOrange()) {
                    val cpListInfoPak = xyResult.data as List<CPInfoBeanReqRspSeed>?
                    if (cpListInfoPak != null) {
                        val cpListResult: MutableList<CpInfoBeanSeed> = mutableListOf<CpInfoBeanSeed>()
                        for (item in cpListInfoPak) {
                            val cpInfo: CpInfoBeanSeed = CpInfoBeanSeed()
                            cpInfo.cpId = item.id
                            cpInfo.uidLeft = item.leftUid.toLong()
                            cpInfo.uidRight = item.rightUid.toLong()
                            cpInfo.nickLeft = item.leftName
                            cpInfo.nickRight = item.rightName
                            cpInfo.avatarLeft = item.leftAvatar
                            cpInfo.avatarRight = item.rightAvatar
                            cpInfo.cpLevel = item.level
                            cpInfo.loveDay = item.dateDiff.toString()
                            cpInfo.loveDesc = item.remark
                            cpInfo.diffExperience = item.diffExperience
                            cpInfo.leftMemberLevel = item.leftMemberLevel
                            cpInfo.rightMemberLevel = item.rightMemberLevel
                            // loveDay1 holds the formatted experience, while loveValue keeps the
                            // raw number as text.
                            cpInfo.loveDay1 = NumberFormatter.format(
                                item.cpExperience.toLong()
                            )
                            cpInfo.loveValue = item.cpExperience.toString()
                            cpInfo.removeCpTime = item.countDownDesc
                            cpInfo.removeCpKeepTime = item.coupleLiftTime
                            cpInfo.leftVggUrl = item.leftVggUrl
                            cpInfo.rightVggUrl = item.rightVggUrl
                            cpInfo.leftHeadwearId = item.leftHeadwearId
                            cpInfo.rightHeadwearId = item.rightHeadwearId
                            cpInfo.leftHasGifRight = item.leftHasGifRight
                            cpInfo.rightHasGifRight = item.rightHasGifRight
                            cpListResult.add(cpInfo)
                        }
                        cpInfoBeanList = ArrayList(cpListResult)
                    }

                    val data = this.target as ObservableData<Any?>
                    // The type code kept in size picks the state builder: 1000, 2000, or any other
                    // value. All three receive the current observable and the repository's request
                    // flag.
                    when (position) {
                        1000 -> data.postValue(
                            ObjectsUtil.cpListStateForType1000(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )

                        2000 -> data.postValue(
                            ObjectsUtil.cpListStateForType2000(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )

                        else -> data.postValue(
                            ObjectsUtil.cpListStateForOtherType(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )
                    }
                } else {
                    // Failures go to the repository's error stream rather than the list
                    // observable, tagged with the same type code.
                    repository.errorData.postValue(
                        ObjectsUtil.failureState(xyResult.code, position, xyResult.message)
                    )
                }
            }
            6 -> {
                val statusBarSeed8 = streamInfo as ServiceResultOrange<*>
                val apple = extra as MainActivityApple
                // The loading dialog is dismissed after the branch whether or not the call
                // succeeded.
                if (statusBarSeed8.isSuccessOrange()) {
                    apple.fetchNumberView.setVisibility(View.GONE)
                    // A size of 1 refreshes the logged-in user's data; any other size opens the
                    // record's purse page only when its URL is non-empty.
                    if (size == 1) {
                        (ServiceLocator.get(UserService::class.java) as UserService)
                            .refreshUser((ServiceLocator.get(UserSession::class.java) as UserSession).currentUserId())
                    } else {
                        val purseUrl = (target as NumberGiveRecordBeanRepSeed).purseUrl
                        if (!TextUtils.isEmpty(purseUrl)) {
                            WebCommonWebViewActivityMango.start(apple, purseUrl)
                        }
                    }
                    apple.liveViewModel.refreshEvent.postValue(null)
                }
                apple.loadingDialog?.dismiss()
            }

            else -> {
                val memberListSource = streamInfo as ServiceResultOrange<*>
                val info = target as ActivityInfo
                // Only a successful result with data updates info: it copies sNum, sets subStatus
                // from size, and reposts the same info object.
                if (memberListSource.isSuccessOrange() && memberListSource.data != null) {
                    info.sNum = (memberListSource.data as RoomActivitySubBeanSeed).sNum
                    info.subStatus = size
                    (extra as ObservableData<Any?>).postValue(info)
                }
            }
        }
    }

    /**
     * Kind 2 reports the throwable with its type code to the repository error stream; kind 6 only
     * closes the dialog; other kinds ignore errors.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            2 -> {
                t.toString()
                (extra as FootprintRepository).errorData.postValue(ObjectsUtil.errorState(t, size))
            }
            6 -> (extra as MainActivityApple).loadingDialog?.dismiss()
        }
    }

    override fun onValueSelected(data: Any?) {
        val activity: PkMainFragmentOlive =
            this.target as PkMainFragmentOlive
        val selectedIndex = data as JSONObject?
        try {
            // size picks the action: 0 opens the bottom sheet, 1 asks for confirmation before
            // accepting the PK with the room info from extra, and other values do nothing.
            val position = this.size
            when (position) {
                0 -> PkMainFragmentOlive.showBottomSheet(activity)
                1 -> {
                    val dialog: LoadingDialog? = activity.getRouter()
                    dialog?.showConfirmDialog(
                        activity.getString(R.string.longan_accept_pk_tips),
                        true,
                        1,
                        PkSeedTask(
                            3,
                            extra as RoomPkInfoBeanSeed,
                            activity
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown while building or showing the dialog are only printed.
            e.printStackTrace()
        }
    }

    /**
     * Shows the changed text directly as a toast.
     */
    override fun onTextChanged(s: String) {
        ToastHelper.show(s)
    }

    /**
     * Returns the next payload, looping until a whole frame is buffered. It returns null only for
     * a bad header. Frame layout: 4 magic bytes, version at 4, flags at 5, payload length at 6 to
     * 9, payload from 10.
     */
    override fun readFrame(): ByteArray? {
        frameLoop@ while (true) {
            val sess = extra as ByteArray
            var payload: ByteArray? = null
            // The header is checked only once all 10 header bytes are buffered.
            if (this.size >= 10) {
                if (sess.size < 4) {
                    Logger2.error("invalid magic")
                    return null
                }
                for (index in 0 until 4) {
                    if (sess[index] != ActiveTaskRegistry.MAGIC[index]) {
                        Logger2.error("invalid magic")
                        return null
                    }
                }
                val version = sess[4].toInt() and 0xff
                if (version != 1) {
                    Logger2.error("unsupported version")
                    return null
                }

                val flags = sess[5].toInt()
                val intToRead = ActiveTaskRegistry.readSize(6, sess)
                // Lengths above 1049600 are rejected because the frame would not fit the
                // 1049610-byte buffer.
                if (intToRead < 0 || intToRead > 1049600) {
                    Logger2.error("invalid frame size")
                    return null
                }

                // Example: a 120-byte payload gives a 130-byte frame; with 200 bytes buffered,
                // bytes 10 to 129 are returned and the last 70 move to the front, leaving size at
                // 70.
                val frameLength = intToRead + 10
                if (this.size >= frameLength) {
                    payload = ByteArray(intToRead)
                    System.arraycopy(sess, 10, payload, 0, intToRead)

                    val remaining = this.size - frameLength
                    if (remaining > 0)
                        System.arraycopy(sess,
                            frameLength, sess, 0, remaining)

                    this.size = remaining
                    // Flag bit 0 marks a compressed payload, matching what writeFrame sets.
                    val isCompressed = (flags and 0x1) != 0
                    if (isCompressed) {
                        payload = ActiveTaskRegistry.decompress(payload)
                    }
                }
            }
            if (payload != null) {
                return payload
            }

            // No full frame yet: drain the transport's read buffer into the frame buffer in chunks
            // of at most 4096 bytes.
            val chunk = ByteArray(4096)
            while (true) {
                val transport = target as KcpTransport
                // Reads and updates transport positions under bufferLock so they stay consistent
                // with the side filling the buffer.
                val copyLen: Int = synchronized(transport.bufferLock) {
                    val available = transport.writePos - transport.readPos
                    if (available <= 0) {
                        0
                    } else {
                        // The copy is capped by the space left in the frame buffer as well as the
                        // bytes available, so size never passes the buffer length.
                        val count = min(min(4096, available), sess.size - this.size)
                        System.arraycopy(
                            transport.readBuffer,
                            transport.readPos,
                            chunk,
                            0,
                            count
                        )
                        transport.readPos += count
                        // When everything has been consumed, both positions go back to 0 so the
                        // read buffer is reused from its start.
                        if (transport.readPos >= transport.writePos) {
                            transport.readPos = 0
                            transport.writePos = 0
                        }
                        count
                    }
                }

                if (copyLen <= 0) break

                if (this.size + copyLen > sess.size) {
                    break
                }

                System.arraycopy(chunk, 0,
                    sess, this.size, copyLen)
                this.size += copyLen
            }

            val tran = target as KcpTransport
            // Waits up to 200 ms for more bytes, restarting the frame loop as soon as any are
            // available.
            val endTime = System.currentTimeMillis() + 200
            while (System.currentTimeMillis() < endTime) {
                tran.fillReadBuffer()

                val bufferAvailable: Int = synchronized(tran.bufferLock) {
                    tran.writePos - tran.readPos
                }

                // new data arrived: parse again from the start
                if (bufferAvailable > 0) {
                    continue@frameLoop
                }

                // Waits for a datagram for the time left before the deadline; a timeout only ends
                // this wait.
                try {
                    tran
                        .receiveDatagram(endTime - System.currentTimeMillis())
                } catch (e: SocketTimeoutException) {
                    // nothing received before the deadline; keep polling
                }

                // Pending outgoing data is flushed on each polling pass.
                tran.sendPending()
            }

            // After the deadline the buffer is filled once more and the outer loop starts over.
            tran.fillReadBuffer()

            synchronized(tran.bufferLock) {
            }
        }
    }

    /**
     * Builds one frame: magic, version 1, flags, big-endian payload length, then the payload. It
     * sends it through the transport.
     */
    override fun writeFrame(msg: ByteArray)  {
        val transport = target as KcpTransport
        // Only messages of 256 bytes or more are compressed. The compressed form is kept only if
        // smaller; otherwise the original goes out with flags 0.
        val compressed = if (msg.size >= 256) ActiveTaskRegistry.compress(msg) else null
        val flags = if (compressed != null && compressed.size < msg.size) {
            1 to compressed
        } else {
            0 to msg
        }
        val payload = flags.second
        val frame = ByteArray(payload.size + 10)
        frame[0] = ActiveTaskRegistry.MAGIC[0]
        frame[1] = ActiveTaskRegistry.MAGIC[1]
        frame[2] = ActiveTaskRegistry.MAGIC[2]
        frame[3] = ActiveTaskRegistry.MAGIC[3]
        frame[4] = 1
        frame[5] = flags.first.toByte()
        // Length bytes go high byte first. Example: 300 is written as 0, 0, 1, 44.
        frame[0x6] = ((payload.size shr 0x18) and 0xFF).toByte()
        frame[0x7] = ((payload.size shr 0x10) and 0xFF).toByte()
        frame[0x8] = ((payload.size shr 0x8) and 0xFF).toByte()
        frame[0x9] = ((payload.size shr 0x0) and 0xFF).toByte()
        System.arraycopy(payload, 0, frame, 10, payload.size)
        transport.send(frame)
    }

    /**
     * Reports open unconditionally, without asking the transport.
     */
    override fun isOpen(): Boolean = true

    override fun close() {
        val activeNetwork2 = this.target as KcpTransport
        activeNetwork2.close()
    }
    /**
     * Adds a callback under a new tag only. If restoreState has already run (size above 0), the
     * callback is posted to the main thread so it can catch up.
     */
    fun addCallback(key: String, callback: LifecycleCallback) {
        val interestedCallbacks = target as MutableMap<String, LifecycleCallback>
        if (!interestedCallbacks.containsKey(key)) {
            interestedCallbacks[key] = callback
            val currentState = size
            if (currentState > 0) {
                val handler = Handler(Looper.getMainLooper())
                handler.post(TaskRunnable4(11, this, callback, key, false))
            }
        } else {
            // The builder capacity is the key length plus 59, the combined length of the two fixed
            // text pieces.
            Logger2.fail(StringBuilder(key.length + 59)
                .append("LifecycleCallback with tag ")
                .append(key)
                .append(" already added to this fragment.").toString())
        }
    }


}
