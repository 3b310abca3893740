package unnamed

import org.json.JSONObject

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.util.Xml
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.google.android.gms.internal.common.zzg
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

class StateHolder8 : SingleListener, TextAndValueListener, PayloadStore {
    @JvmField
    var target: Any? = null
    @JvmField
    var size: Int = 0
    @JvmField
    var extra: Any? = null

    /**
     * Only the path kind has a custom text form.
     */
    override fun toString(): String = when (kind) {
        KIND_PATH -> describePath()
        else -> super.toString()
    }
    companion object {
        /**
         * The slot is held weakly, so the registered layout listener does not keep it alive.
         */
        fun attachLayoutListener(activity: FragmentActivity, slot: FragmentSlot) {
            StateHolder8(KIND_LAYOUT_AWAITER).apply {
                target = activity.window.decorView
                val layoutObserver = (target as View).viewTreeObserver
                layoutObserver.addOnGlobalLayoutListener(LayoutCallback(this, HOLDER_ADVANCE))
                extra = WeakReference(slot)
            }
        }

        private const val KIND_COLOR_PARSER = 1
        private const val KIND_PATH = 5
        private const val KIND_LAYOUT_AWAITER = 10
        internal const val HOLDER_ADVANCE = 4
        private const val ATTR_NAMESPACE = "http://schemas.android.com/apk/res/android"

        @Throws(IOException::class, XmlPullParserException::class)
        fun createFromXml(resources: Resources, resId: Int, theme: Resources.Theme?): StateHolder8 {
            val xmlParser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(xmlParser)
            var type: Int
            // Skips the prolog and comments up to the root element. An empty document ends in the
            // exception below.
            do type = xmlParser.next() while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) throw XmlPullParserException("No start tag found")
            val name = xmlParser.name
            when (name) {
                "gradient" -> {
                    val nestedName = xmlParser.name
                    if (nestedName != "gradient") throw XmlPullParserException(xmlParser.positionDescription + ": invalid gradient color tag " + nestedName)
                    val a = ObjectsUtil.obtainAttributes(resources, theme, attrs, StyleableIds2.attrsText)
                    // Each attribute is read from the typed array only when it is present in the
                    // android namespace. Missing ones default to 0 or 0f.
                    val startX = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "startX") != null) a.getFloat(8, 0f) else 0f
                    val startY = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "startY") != null) a.getFloat(9, 0f) else 0f
                    val endX = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "endX") != null) a.getFloat(10, 0f) else 0f
                    val endY = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "endY") != null) a.getFloat(11, 0f) else 0f
                    val centerX = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "centerX") != null) a.getFloat(3, 0f) else 0f
                    val centerY = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "centerY") != null) a.getFloat(4, 0f) else 0f
                    val type2 = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "type") != null) a.getInt(2, 0) else 0
                    val startColorInt = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "startColor") != null) a.getColor(0, 0) else 0
                    val useCenter = xmlParser.getAttributeValue(ATTR_NAMESPACE, "centerColor") != null
                    val centerColorInt = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "centerColor") != null) a.getColor(7, 0) else 0
                    val endColorInt = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "endColor") != null) a.getColor(1, 0) else 0
                    val tileMode = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "tileMode") != null) a.getInt(6, 0) else 0
                    val gradientRadius = if (xmlParser.getAttributeValue(ATTR_NAMESPACE, "gradientRadius") != null) a.getFloat(5, 0f) else 0f
                    a.recycle()
                    val innerDepth = xmlParser.depth + 1
                    val values = ArrayList<Float>(20)
                    val colors = ArrayList<Int>(20)
                    var childType: Int
                    // Stops at END_DOCUMENT or at the end tag (3) that closes the gradient
                    // element. Only direct <item> children at innerDepth are read. Deeper or other
                    // tags are skipped.
                    while (xmlParser.next().also { childType = it } != XmlPullParser.END_DOCUMENT && ((xmlParser.depth >= innerDepth || childType != 3))) {
                        if (childType != XmlPullParser.START_TAG || xmlParser.depth > innerDepth || xmlParser.name != "item") continue
                        val item = ObjectsUtil.obtainAttributes(resources, theme, attrs, StyleableIds2.attrsCore)
                        val hasColor = item.hasValue(0)
                        val hasOffset = item.hasValue(1)
                        // Every <item> needs both a color and an offset. Without either the whole
                        // resource is rejected.
                        if (!hasColor || !hasOffset) throw XmlPullParserException(xmlParser.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!")
                        val color = item.getColor(0, 0)
                        val offset = item.getFloat(1, 0f)
                        item.recycle()
                        colors.add(color)
                        values.add(offset)
                    }
                    // When any <item> is present, those colors and offsets replace
                    // startColor/centerColor/endColor. The center color is used only if the
                    // attribute was given.
                    val colorStateList = if (colors.size > 0) AchievementBinding(colors, values) else null
                    val finalColors = colorStateList ?: if (useCenter) AchievementBinding(startColorInt, centerColorInt, endColorInt) else AchievementBinding(startColorInt, endColorInt)
                    // 1 is REPEAT, 2 is MIRROR, and any other value falls back to CLAMP.
                    val tileModeEnum = when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                    // 1 is radial and needs a positive gradientRadius. 2 is sweep, which takes no
                    // tile mode. Anything else is linear.
                    val shader = when (type2) {
                        1 -> {
                            if (gradientRadius <= 0.0f) throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                            RadialGradient(centerX, centerY, gradientRadius, finalColors.colors as IntArray, finalColors.positions as FloatArray?, tileModeEnum)
                        }
                        2 -> SweepGradient(centerX, centerY, finalColors.colors as IntArray, finalColors.positions as FloatArray?)
                        else -> LinearGradient(startX, startY, endX, endY, finalColors.colors as IntArray, finalColors.positions as FloatArray?, tileModeEnum)
                    }
                    return StateHolder8(KIND_COLOR_PARSER).apply { target = shader }
                }
                "selector" -> {
                    val selector = ColorStateListParser.parse(resources, xmlParser, attrs, theme)
                    // A selector keeps no shader. extra holds the ColorStateList and size holds
                    // its default color, which is what isStateful relies on.
                    return StateHolder8(null, selector, selector.defaultColor, KIND_COLOR_PARSER)
                }
                else -> throw XmlPullParserException(xmlParser.positionDescription + ": unsupported complex color tag " + name)
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }
    constructor(
        i: Int,
        vm: BaseViewModel3?
    ) {
        this.kind = 3
        target = vm
        extra = SparseArray<Any>()
        size = i
    }

    constructor(
        property: MutablePropertyReference1Impl,
        flag: BitFlag
    ) {
        this.kind = 0
        this.target = property
        this.extra = flag
        // Only single-bit flags whose value is 1 are accepted. size then becomes that bit's mask,
        // for example shift 3 gives 8.
        if (flag.bitWidth != 1 || flag.value != 1) {
            ErrorHelper.throwIllegalArgument(
                flag,
                "BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ",
                " was passed"
            )
        }
        size = 1 shl flag.shift
    }
    constructor() {
        this.kind = 13
        // A synchronized map, since callbacks may be added while restoreState or saveState
        // iterates. size is 0 until restoreState has run.
        target = Collections.synchronizedMap(CompactMap<String, LifecycleCallback>(0))
        size = 0
    }
    constructor(transport: KcpTransport) {
        this.kind = 12
        extra = ByteArray(1049610)
        target = transport
    }
    constructor(owner: DebounceTarget) {
        this.kind = 4
        extra = Debouncer.create(150, HolderCallback(this, 13))
        target = owner
    }
    constructor(info: ActivityInfo, i: Int, data: ObservableData<Any?>) {
        this.kind = 9
        target = info
        size = i
        extra = data
    }
    constructor(apple: MainActivityApple, i: Int, record: NumberGiveRecordBeanRepSeed) {
        this.kind = 6
        extra = apple
        size = i
        target = record
    }
    constructor(i: Int, value: Any?, key: Any?, kind: Int) {
        this.kind = kind
        size = i
        target = value
        extra = key
    }

    constructor(value: Any?, key: Any?, kind: Int, i: Int) {
        this.kind = i
        target = value
        extra = key
        size = kind
    }

    constructor(
        ordering: com.google.common.collect.GKTGHgG,
        k: Int
    ) {
        this.kind = 11
        // The capacity is 2k slots, for example k = 5 gives 10. Capping k at Int.MAX_VALUE / 2
        // keeps the Int product from overflowing.
        ArgChecks.check(k, "k (%s) must be >= 0", k >= 0)
        ArgChecks.check(k, "k (%s) must be <= Integer.MAX_VALUE / 2", k <= Int.MAX_VALUE / 2)
        val product = k * 2L
        val newCapacity: Int = product.toInt()
        OverflowChecks.check("checkedMultiply", k, product == newCapacity.toLong(), 2)
        target = arrayOfNulls<Any>(newCapacity)
        size = 0
        extra = null
    }

    /**
     * The first non-null value for a key wins. A stored null counts as absent and is overwritten.
     */
    fun putIfAbsent(i: Int, value: Any?) {
        val array = extra as SparseArray<Any?>
        if (array.get(i) == null) {
            array.put(i, value)
        }
    }

    /**
     * Marks the holder as created and keeps the bundle. Each callback gets its own sub-bundle by
     * key, or null when there is no bundle or no entry.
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
     * With a null bundle nothing is saved. Otherwise every callback writes into a fresh bundle
     * stored under its key.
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

    override fun onSubscribe(remove: Disposable) {
    }

    @JvmField
    val kind: Int
    /**
     * The meaning of size, target and extra depends on kind: 2 posts a list to target with extra
     * as the repository, 6 works on the activity in extra, and others update the ActivityInfo in
     * target.
     */
    override fun onSuccess(streamInfo: Any?) {
        when (kind) {
            2 -> {
                val repository = extra as FootprintRepository
                val xyResult: ServiceResultOrange = streamInfo as ServiceResultOrange
                val position: Int = size
                var cpInfoBeanList: ArrayList<CpInfoBeanSeed>? = null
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
                    // size selects which state builder is used: 1000, 2000 or any other value. A
                    // successful result with null data posts a null list.
                    when (position) {
                        1000 -> data.post(
                            ObjectsUtil.cpListStateForType1000(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )

                        2000 -> data.post(
                            ObjectsUtil.cpListStateForType2000(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )

                        else -> data.post(
                            ObjectsUtil.cpListStateForOtherType(
                                cpInfoBeanList,
                                data,
                                repository.requestFlag,
                                25
                            )
                        )
                    }
                } else {
                    // On failure the server code and message are posted along with size, so the
                    // receiver can tell which list failed.
                    repository.errorData.post(
                        ObjectsUtil.failureState(xyResult.code, position, xyResult.message)
                    )
                }
            }
            6 -> {
                val statusBarSeed8: ServiceResultOrange = streamInfo as ServiceResultOrange
                val apple = extra as MainActivityApple
                if (statusBarSeed8.isSuccessOrange()) {
                    apple.statusView.setVisibility(View.GONE)
                    // size 1 refreshes the current user. Otherwise the purse page opens, but only
                    // when purseUrl is non-empty.
                    if (size == 1) {
                        (ServiceLocator.get(UserService::class.java) as UserService)
                            .refresh((ServiceLocator.get(UserSession::class.java) as UserSession).currentUserId())
                    } else {
                        val purseUrl = (target as NumberGiveRecordBeanRepSeed).purseUrl
                        if (!TextUtils.isEmpty(purseUrl)) {
                            WebCommonWebViewActivityMango.start(apple, purseUrl)
                        }
                    }
                    apple.viewModel.refreshEvent.post(null)
                }
                // The loading dialog is dismissed whether or not the call succeeded.
                apple.loadingDialog?.dismiss()
            }

            else -> {
                val memberListSource: ServiceResultOrange =
                    streamInfo as ServiceResultOrange
                val info = target as ActivityInfo
                // The item is updated and reposted only on success with non-null data. subStatus
                // is taken from size.
                if (memberListSource.isSuccessOrange() && memberListSource.data != null) {
                    info.sNum = (memberListSource.data as RoomActivitySubBeanSeed).sNum
                    info.subStatus = size
                    (extra as ObservableData<Any?>).postValue(info)
                }
            }
        }
    }

    /**
     * Kinds other than 2 and 6 ignore errors.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            2 -> {
                t.toString()
                (extra as FootprintRepository).errorData.post(ObjectsUtil.errorState(t, size))
            }
            6 -> (extra as MainActivityApple).loadingDialog?.dismiss()
        }
    }

    override fun onValueSelected(data: Any?) {
        val activity: PkMainFragmentOlive =
            this.target as PkMainFragmentOlive
        val selectedIndex = data as JSONObject?
        try {
            val position = this.size
            // size picks the action: 0 opens the bottom sheet and 1 shows the accept-tip dialog.
            // Other values do nothing.
            when (position) {
                0 -> PkMainFragmentOlive.showBottomSheet(activity)
                1 -> {
                    val dialog: LoadingDialog? = activity.getTipDialog()
                    dialog?.show(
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
            e.printStackTrace()
        }
    }

    override fun onTextChanged(s: String) {
        showCenter(s)
    }

    /**
     * Reads one frame, blocking until a whole one is buffered. Layout, as written by writeFrame: 4
     * magic bytes, a version byte that must be 1, a flags byte (bit 0x1 means compressed), a
     * 4-byte big-endian payload length, then the payload from offset 10. Here size counts the
     * bytes buffered in extra. The method returns only a payload, or null on a bad header.
     */
    override fun readFrame(): ByteArray? {
        frameLoop@ while (true) {
            val sess = extra as ByteArray
            var payload: ByteArray? = null
            // Fewer than 10 bytes means the header is incomplete, so nothing is parsed yet and
            // more input is fetched below.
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
                // 1049600 is the largest payload accepted. The 1049610-byte buffer is that plus
                // the 10-byte header, so one maximal frame always fits.
                if (intToRead < 0 || intToRead > 1049600) {
                    Logger2.error("invalid frame size")
                    return null
                }

                val frameLength = intToRead + 10
                if (this.size >= frameLength) {
                    payload = ByteArray(intToRead)
                    System.arraycopy(sess, 10, payload, 0, intToRead)

                    // Leftover bytes belong to the next frame. They are moved to the front so the
                    // next call parses from offset 0. For example, 500 buffered bytes and a
                    // 300-byte frame leave 200 bytes.
                    val remaining = this.size - frameLength
                    if (remaining > 0)
                        System.arraycopy(sess,
                            frameLength, sess, 0, remaining)

                    this.size = remaining
                    val isCompressed = (flags and 0x1) != 0
                    if (isCompressed) {
                        payload = ActiveTaskRegistry.decompress(payload)
                    }
                }
            }
            if (payload != null) {
                return payload
            }

            // Moves at most 4096 bytes per step from the transport's shared read buffer under its
            // lock. Both positions are reset to 0 once it is drained, so the buffer can be
            // refilled from the start.
            val chunk = ByteArray(4096)
            while (true) {
                val transport = target as KcpTransport
                val copyLen: Int = synchronized(transport.bufferLock) {
                    val available = transport.writePos - transport.readPos
                    if (available <= 0) {
                        0
                    } else {
                        val count = min(4096, available)
                        System.arraycopy(
                            transport.readBuffer,
                            transport.readPos,
                            chunk,
                            0,
                            count
                        )
                        transport.readPos += count
                        if (transport.readPos >= transport.writePos) {
                            transport.readPos = 0
                            transport.writePos = 0
                        }
                        count
                    }
                }

                if (copyLen <= 0) break

                // Copying stops once the session buffer would overflow. The frame is then parsed
                // from what is already buffered.
                if (this.size + copyLen > sess.size) {
                    break
                }

                System.arraycopy(chunk, 0,
                    sess, this.size, copyLen)
                this.size += copyLen
            }

            val tran = target as KcpTransport
            // Polls the transport for up to 200 ms. Any new bytes restart parsing at the top of
            // the loop. When the window ends, the outer loop starts over rather than returning.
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

                try {
                    tran
                        .receiveDatagram(endTime - System.currentTimeMillis())
                } catch (e: SocketTimeoutException) {
                    // nothing received before the deadline; keep polling
                }

                tran.sendPending()
            }

            tran.fillReadBuffer()

            synchronized(tran.bufferLock) {
            }
        }
    }

    fun checkFlag(field: ScopeProperty, `object`: Any?): Boolean {
        val value = (target as PropertyAccessor).get(`object`)
        val fieldVal = (value as Number).toInt()
        val bitFlag = extra as BitFlag
        val bitWidth: Int = bitFlag.bitWidth
        val shift: Int = bitFlag.shift
        // Extracts bitWidth bits starting at shift. With bitWidth 2, shift 3 and a field of 24,
        // the result is (24 ushr 3) and 3 = 3. ushr keeps a negative field from sign-extending.
        val mask = (1 shl bitWidth) - 1
        val extracted = (fieldVal ushr shift) and mask
        return extracted == bitFlag.value
    }

    override fun writeFrame(msg: ByteArray)  {
        val transport = target as KcpTransport
        // Only payloads of 256 bytes or more are compressed, and the compressed form is used only
        // if it is strictly smaller. The flags byte tells readFrame which was sent.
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
        // The length is big-endian, the order readSize(6, ...) is read with. A 300-byte payload
        // gives 00 00 01 2C and a 310-byte frame.
        frame[0x6] = ((payload.size shr 0x18) and 0xFF).toByte()
        frame[0x7] = ((payload.size shr 0x10) and 0xFF).toByte()
        frame[0x8] = ((payload.size shr 0x8) and 0xFF).toByte()
        frame[0x9] = ((payload.size shr 0x0) and 0xFF).toByte()
        System.arraycopy(payload, 0, frame, 10, payload.size)
        transport.send(frame)
    }

    override val isOpen: Boolean
        get() = true

    override fun close2() {
        val activeNetwork2 = this.target as KcpTransport
        activeNetwork2.close()
    }
    /**
     * A duplicate key is reported and the first callback is kept. A callback added after
     * restoreState has run is given a catch-up run posted to the main looper.
     */
    fun addCallback(key: String, callback: LifecycleCallback) {
        val interestedCallbacks = target as MutableMap<String, LifecycleCallback>
        if (!interestedCallbacks.containsKey(key)) {
            interestedCallbacks[key] = callback
            val currentState = size
            if (currentState > 0) {
                val handler = zzg(Looper.getMainLooper())
                handler.post(TaskRunnable4(11, this, callback, key, false))
            }
        } else {
            Logger2.fail(StringBuilder(key.length + 59)
                .append("LifecycleCallback with tag ")
                .append(key)
                .append(" already added to this fragment.").toString())
        }
    }

    /**
     * A gradient never changes with view state. Only a stateful ColorStateList does. A holder with
     * neither reports false.
     */
    fun isStateful(): Boolean {
        if ((target as Shader?) != null) {
            return false
        }

        val stateList = extra as ColorStateList?
        return stateList != null && stateList.isStateful
    }

    /**
     * Renders the path starting with "$", for example "$.name[2]". The loop includes index size,
     * so size is the last used slot, not a count.
     */
    fun describePath(): String {
        val builder = StringBuilder("$")
        var i = 0
        while (i <= size) {
            val `object` = (target as Array<Any?>)[i]
            if (`object` is PathDescriptor) {
                val isArray = ObjectsUtil.isEqual(`object`.metadata, TypeMarkers.ARRAY)
                if (isArray) {
                    // An array index of -1 is omitted, and a negative name index is skipped.
                    if ((extra as IntArray)[i] != -1) {
                        builder.append("[").append((extra as IntArray)[i]).append("]")
                    }
                } else {
                    val index = (extra as IntArray)[i]
                    if (index >= 0) {
                        builder.append(".").append(`object`.getNameAt(index))
                    }
                }
            } else if (`object` !== RoomAudioHelper.ROLE_TWO) {
                builder.append("['").append(`object`).append("']")
            }
            i += 1
        }
        return builder.toString()
    }

}
