/*
 * Acts, depending on the integer type fixed at construction, as a Room-backed home-screen cache, a
 * Gson serializer, an image compressor, a pull-to-refresh gate, a Firebase or credential-manager
 * sign-in callback, or an SVGA load callback. The primary and secondary fields hold whatever
 * collaborators that role needs, and every method casts them without checking, so a method works
 * only on an instance built for its role. Cached home data flows from a type 2 instance, which
 * turns an object into JSON through a type 1 instance, to a type 3 instance that writes, reads or
 * deletes rows in a transaction. On reads, a missing, blank or unparsable payload deletes its row
 * and returns null.
 */
package unnamed

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADrawable
import io.reactivex.disposables.Disposable
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.viewpager2.widget.ViewPager2
import com.allevo.appframework.http_image.result.ServiceResultOrange
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.facebook.AccessToken
import com.dorranix.live.R
import com.dorranix.live.core.home.CountryListBean
import com.dorranix.live.data.bean.ApproachBeanRspSeed
import com.dorranix.live.data.local.db.AppDataBase_Impl
import com.dorranix.live.library.ApplicationApp
import com.dorranix.live.library.ui.home.fragment.HomePopularFragment
import com.dorranix.live.library.ui.home.fragment.HomeRelatedFragment
import com.dorranix.live.library.ui.login.LastLoginEnum
import com.dorranix.live.library.ui.login.activity.LoginActivityApple
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana
import com.opensource.svgaplayer.SVGAImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref.ObjectRef

class HomeDataController : SVGAParser.ParseCompletion, RefreshLoadChecker, EmptyMarkerInterface,
    ResultCallback14, OnCompleteListener<Any?> {

    // Selects which of the shared callbacks' behaviours this instance runs
    @JvmField
    val type: Int

    /**
     * First collaborator. It is a Gson for type 1, the cache instance for type 2, a
     * ResourceCoordinator for type 3, a RoomDatabase for 8, CompressOptions for 24, a Context for
     * 26, and the login activity for 21. A cast to the wrong role throws ClassCastException.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second collaborator. For type 24 it also serves as scratch space: compressImage creates a
     * ByteArrayOutputStream here on first use and reuses it on later calls.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Builds the JSON helper (type 1). It holds a Gson, plus the Type from FragmentListToken that
     * getCountryRooms needs because a List cannot be deserialized from a plain class.
     */
    constructor() {
        type = 1
        val mapper = Gson()
        primary = mapper
        secondary = FragmentListToken().type
    }

    /**
     * General form, used for example by onResult as (21, activity, token) and by bind as (15,
     * editText, clearButton).
     */
    constructor(type: Int, primary: Any?, secondary: Any?) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Assigns the same fields as the three-argument form, but takes secondary first.
     */
    constructor(secondary: Any?, type: Int, primary: Any?, flag: Boolean) {
        this.type = type
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Builds the cache role (type 3). It holds the DAO bundle whose tertiary is the database,
     * whose primary inserts rows and whose secondary deletes them.
     */
    constructor(dao: ResourceCoordinator) {
        type = 3
        // Stamps each cache write with the wall-clock time in milliseconds.
        val timeSource = ValueProvider3 { System.currentTimeMillis() }
        primary = dao
        secondary = timeSource
    }

    /**
     * Builds the repository role (type 2). It wraps the given cache instance and creates its own
     * JSON helper, so callers supply only the cache.
     */
    constructor(cache: HomeDataController) {
        type = 2
        val json = HomeDataController()
        primary = cache
        secondary = json
    }

    /**
     * Leaves both fields null. This suits roles whose methods read neither field, such as
     * canLoadMore.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * The set compares members by reference (IdentityHashMap), so two equal but distinct objects
     * are both kept.
     */
    constructor(database: RoomDatabase) {
        type = 8
        primary = database
        val set = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        secondary = set
    }

    /**
     * Type 12 keeps the SVGA view in primary and the text view in secondary.
     */
    constructor(layout: RelativeLayout, svgaImageView: SVGAImageView, textView: AppCompatTextView) {
        type = 12
        primary = svgaImageView
        secondary = textView
    }

    /**
     * Type 24 starts with a null secondary, so compressImage allocates its buffer on the first
     * call.
     */
    constructor(options: CompressOptions) {
        type = 24
        primary = options
    }

    constructor(context: Context) {
        type = 26
        secondary = null
        primary = context
    }

    /**
     * Type 19 keeps the first string in secondary and the argument array in primary.
     */
    constructor(secondary: String?, label: String?, args: Array<String>?) {
        type = 19
        this.secondary = secondary
        primary = args
    }

    private fun noOp() {}

    /**
     * Needs a type 2 instance. It serializes with the helper's Gson and stores the result under
     * one fixed key, so each save replaces the whole list.
     */
    fun saveCountryList(bean: CountryListBean) {
        val cache = primary as HomeDataController
        val json = secondary as HomeDataController
        val payload = (json.primary as Gson).toJson(bean)
        cache.saveCache(KEY_HOME_COUNTRY_LIST, payload)
    }

    /**
     * Reads, parses and returns the cached list. A missing or blank payload, a parse that yields
     * null (for example the JSON text null), or any parse exception deletes the row, so a bad
     * entry is not parsed again on the next read.
     */
    fun getCountryList(): CountryListBean? {
        val json = secondary as HomeDataController
        val cache = primary as HomeDataController
        val payload = cache.getCache(KEY_HOME_COUNTRY_LIST)
        var bean: CountryListBean? = null
        // isBlank is true for both an empty and an all-whitespace payload. Such a payload falls
        // through to the delete below.
        if (payload != null && !payload.isBlank()) {
            try {
                val parsed = (json.primary as Gson).fromJson(payload, CountryListBean::class.java) as CountryListBean?
                if (parsed == null) {
                    cache.deleteCache(KEY_HOME_COUNTRY_LIST)
                } else {
                    bean = parsed
                }
            } catch (e: Exception) {
                cache.deleteCache(KEY_HOME_COUNTRY_LIST)
            }
            return bean
        }
        // Also runs when no row exists. Deleting a missing key changes nothing.
        cache.deleteCache(KEY_HOME_COUNTRY_LIST)
        return null
    }

    /**
     * Same pattern as saveCountryList, under the hot-data key.
     */
    fun saveHotData(info: HomeInfo) {
        val cache = primary as HomeDataController
        val json = secondary as HomeDataController
        val payload = (json.primary as Gson).toJson(info)
        cache.saveCache(KEY_HOME_HOT_DATA, payload)
    }

    /**
     * Same read, delete-on-failure pattern as getCountryList, for HomeInfo.
     */
    fun getHotData(): HomeInfo? {
        val json = secondary as HomeDataController
        val cache = primary as HomeDataController
        val payload = cache.getCache(KEY_HOME_HOT_DATA)
        var info: HomeInfo? = null
        if (payload != null && !payload.isBlank()) {
            try {
                val parsed = (json.primary as Gson).fromJson(payload, HomeInfo::class.java) as HomeInfo?
                if (parsed == null) {
                    cache.deleteCache(KEY_HOME_HOT_DATA)
                } else {
                    info = parsed
                }
            } catch (e: Exception) {
                cache.deleteCache(KEY_HOME_HOT_DATA)
            }
            return info
        }
        cache.deleteCache(KEY_HOME_HOT_DATA)
        return null
    }

    /**
     * A blank code is ignored. Otherwise each country gets its own row: code "US" is stored under
     * "HomeCountryRoomsData_US".
     */
    fun saveCountryRooms(code: String, list: List<*>) {
        if (code.isBlank()) return
        val cache = primary as HomeDataController
        val key = KEY_HOME_COUNTRY_ROOMS_PREFIX + code
        val json = secondary as HomeDataController
        val payload = (json.primary as Gson).toJson(list)
        cache.saveCache(key, payload)
    }

    /**
     * Parses with the helper's list Type instead of a class, so the element type comes from that
     * token.
     */
    fun getCountryRooms(code: String): List<*>? {
        val cache = primary as HomeDataController
        // A blank code returns before any database access, so no row is deleted.
        if (code.isBlank()) return null
        val key = KEY_HOME_COUNTRY_ROOMS_PREFIX + code
        val json = secondary as HomeDataController
        val payload = cache.getCache(key)
        if (payload != null && !payload.isBlank()) {
            return try {
                val parsed = (json.primary as Gson).fromJson<Any>(payload, json.secondary as Type) as List<*>?
                if (parsed == null) {
                    cache.deleteCache(key)
                    null
                } else {
                    parsed
                }
            } catch (e: Exception) {
                cache.deleteCache(key)
                null
            }
        }
        cache.deleteCache(key)
        return null
    }

    /**
     * Stores one row of key, payload and a timestamp from the time source (milliseconds). The
     * insert runs inside a transaction that is marked successful only after it returns.
     * endTransaction in finally rolls back if the insert throws.
     */
    fun saveCache(key: String, payload: String) {
        val dao = primary as ResourceCoordinator
        val record = HomeIndexCacheEntity(key, payload, ((secondary as ValueProvider3).invoke() as Number).toLong())
        val database: RoomDatabase = dao.tertiary as AppDataBase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (dao.primary as EntityInserter).insert(record)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Runs a single-row lookup by key. It returns the payload, or null when no row matches or the
     * payload column is null.
     */
    fun getCache(key: String): String? {
        val database: RoomDatabase = (primary as ResourceCoordinator).tertiary as AppDataBase_Impl
        val query = RoomSQLiteQuery.acquire("SELECT * FROM home_index_cache WHERE cache_key = ? LIMIT 1", 1)
        query.bindString(1, key)
        database.assertNotSuspendingTransaction()
        // The second argument to query, the cancellation signal, is null, so the query cannot be
        // cancelled.
        val cursor: Cursor = database.query(query, null)
        val record = try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column.
            // The finally block still closes the cursor and returns the query to Room's pool.
            val keyIndex = cursor.getColumnIndexOrThrow("cache_key")
            val payloadIndex = cursor.getColumnIndexOrThrow("payload")
            val updatedIndex = cursor.getColumnIndexOrThrow("updated_at")
            if (cursor.moveToFirst()) {
                val cacheKey = if (cursor.isNull(keyIndex)) null else cursor.getString(keyIndex)
                val payload = if (cursor.isNull(payloadIndex)) null else cursor.getString(payloadIndex)
                // The timestamp is read into the record, but only the payload is returned.
                val updatedAt = cursor.getLong(updatedIndex)
                HomeIndexCacheEntity(cacheKey, payload, updatedAt)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        if (record != null) {
            return record.payload
        }
        return null
    }

    /**
     * Borrows the prepared delete statement, binds the key to its single placeholder and executes
     * it in a transaction. The finally block ends the transaction and returns the statement for
     * reuse, even if the delete throws.
     */
    fun deleteCache(key: String) {
        val dao = primary as ResourceCoordinator
        val database: RoomDatabase = dao.tertiary as AppDataBase_Impl
        database.assertNotSuspendingTransaction()
        val statement = dao.secondary as CacheDeleteQuery
        val stmt = statement.acquire()
        stmt.bindString(1, key)
        database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(stmt)
        }
    }

    /**
     * Names the file after the current millisecond, so two calls in the same millisecond give the
     * same path. For example, with time 123 and outputDir /x it gives /x/Luban_123.webp for WEBP.
     */
    fun createOutputPath(): String {
        val builder = StringBuilder("Luban_" + System.currentTimeMillis())
        val options = primary as CompressOptions
        if (options.format == Bitmap.CompressFormat.WEBP) {
            builder.append(".webp")
        } else {
            // Every format other than WEBP, including PNG, gets the .jpg extension.
            builder.append(".jpg")
        }
        return options.outputDir.absolutePath + File.separator + builder
    }

    // Scales down by powers of two, rotates, then lowers quality until the file fits maxSizeKb
    @Throws(IOException::class)
    fun compressImage(
        maxSizeKb: Long,
        maxWidth: Int,
        sourcePath: String,
        maxHeight: Int,
        outputPath: String,
        degree: Int,
    ): File? {
        val options = BitmapFactory.Options()
        var sampleSize = 1
        // This first decode only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(sourcePath, options)
        val outHeight = options.outHeight
        val outWidth = options.outWidth
        // Doubles the sample size until both scaled sides fit, using integer division. For
        // example, 4000x3000 with a 1280x1280 limit tries 1, then 2 (2000 > 1280), then 4
        // (1000x750), which fits.
        while (outHeight / sampleSize > maxHeight || outWidth / sampleSize > maxWidth) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        val decoded = BitmapFactory.decodeFile(sourcePath, options)
        val matrix = Matrix()
        // The degree usually comes from readPictureDegree. createBitmap applies it with filtering.
        matrix.postRotate(degree.toFloat())
        val rotated: Bitmap? = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        val compressOptions = primary as CompressOptions
        if (rotated != null) {
            // Precondition: outputPath must contain "/". Otherwise lastIndexOf returns -1 and
            // substring throws.
            val dirPath = outputPath.substring(0, outputPath.lastIndexOf("/"))
            val dir = File(dirPath)
            // Returns null only when the parent directory is absent and cannot be created.
            if (!dir.exists() && !dir.mkdirs()) {
                return null
            }
            val buffer = secondary as ByteArrayOutputStream?
            if (buffer == null) {
                val width = rotated.width
                val capacity = rotated.height * width
                secondary = ByteArrayOutputStream(capacity)
            } else {
                buffer.reset()
            }
            val format = compressOptions.format
            var quality = 100
            rotated.compress(format, 100, secondary as ByteArrayOutputStream)
            // Size is compared in whole kilobytes, so 1535 bytes counts as 1 KB. Quality drops
            // 100, 94, 88 and so on down to 10 and finally 4, where the loop stops whether or not
            // the file fits. Android ignores quality for PNG, so this loop cannot shrink a PNG.
            while ((secondary as ByteArrayOutputStream).size() / 1024 > maxSizeKb && quality > 6) {
                (secondary as ByteArrayOutputStream).reset()
                quality -= 6
                rotated.compress(compressOptions.format, quality, secondary as ByteArrayOutputStream)
            }
            // The rotated bitmap is freed once its bytes are in the buffer, before the file is
            // written.
            rotated.recycle()
            // use closes the file stream even if writeTo throws.
            FileOutputStream(outputPath).use { stream ->
                (secondary as ByteArrayOutputStream).writeTo(stream)
            }
            return File(outputPath)
        }
        // Reached only when rotation produced no bitmap. The null return runs only if this call
        // returns.
        ErrorHelper.throwNullPointer("Luban Compressbitmap cannot be null")
        return null
    }

    /**
     * Load-more is never offered.
     */
    override fun canLoadMore(view: View): Boolean = false

    // Pull-to-refresh is only allowed while the visible list is idle and scrolled to the top
    override fun canRefresh(view: View): Boolean {
        var refreshable = false
        when (type) {
            // Type 4: the popular fragment must be resumed and on tab 0, its pager idle, and its
            // current page bound and current. canScrollVertically(-1) false means the list is at
            // its top.
            4 -> {
                val fragment = primary as HomePopularFragment
                if (fragment.isResumed && fragment.selectedTab == 0 &&
                    (secondary as SelectAgentBinding).pager.scrollState == ViewPager2.SCROLL_STATE_IDLE
                ) {
                    val popularPage = fragment.getCurrentPage()
                    if (popularPage != null && popularPage.viewBinding != null && popularPage.isCurrentPage()) {
                        val binding = popularPage.viewBinding
                        if (binding != null && !(binding.recyclerView as RecyclerView).canScrollVertically(-1)) {
                            refreshable = true
                        }
                    }
                }
                return refreshable
            }
            else -> {
                // Every type other than 4 expects a HomeRelatedFragment with its binding. The
                // fragment must be visible with loadState 0, the room pager idle, and the current
                // child's list at its top.
                val fragment = primary as HomeRelatedFragment
                if (fragment.isPageVisible() && fragment.loadState == 0 &&
                    ((secondary as FragmentHomeRelatedBinding).roomPager as ViewPager2).scrollState == ViewPager2.SCROLL_STATE_IDLE
                ) {
                    val currentPage = fragment.findCurrentChild()
                    if (currentPage != null && currentPage.binding != null && currentPage.isCurrentPage()) {
                        val innerBinding = currentPage.binding
                        if (innerBinding != null && !(innerBinding.recyclerView as RecyclerView).canScrollVertically(-1)) {
                            refreshable = true
                        }
                    }
                }
                return refreshable
            }
        }
    }

    /**
     * Handles the Firebase sign-in result. Type 21 is Google, with the activity in primary and the
     * ID token in secondary. Every other type is Facebook, with the AccessToken in primary and the
     * activity in secondary; the slots are swapped.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            21 -> {
                val activity = primary as LoginActivityApple
                if (task.isSuccessful) {
                    val user = activity.firebaseAuth.currentUser
                    if (user != null) {
                        val userImpl = user
                        userImpl.getUid()
                        val name = user.getDisplayName()
                        val email = userImpl.getEmail()
                        val photoUri: Uri? = userImpl.getPhotoUrl()
                        TextUtils.isEmpty("")
                        // Null or empty values become "" so the login call always gets non-null
                        // strings. photoUri.path is only the path part of the URL, not the whole
                        // address.
                        val resolvedName = if (TextUtils.isEmpty(name)) "" else name
                        val resolvedEmail = if (TextUtils.isEmpty(email)) "" else email
                        val path = if (photoUri != null) photoUri.path else ""
                        // The Google call passes the uid twice, the ID token, code 4 and the
                        // GOOGLE last-login type. The Facebook branch passes code 5 instead.
                        val resolvedImage = if (TextUtils.isEmpty(path)) "" else path
                        (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider).thirdPartyLogin(
                            userImpl.getUid(),
                            userImpl.getUid(),
                            secondary as String?,
                            4,
                            "",
                            resolvedName,
                            resolvedImage,
                            resolvedEmail,
                            "",
                            "",
                            "",
                            "",
                            LastLoginEnum.GOOGLE.lastLoginType
                        )
                    }
                } else {
                    Log.w("LoginActivity", "signInWithCredential:failure", task.exception)
                    // A collision error shows and reports "errorCode:message". Every other failure
                    // shows a fixed text.
                    if (task.exception is FirebaseAuthUserCollisionException) {
                        val ex = task.exception as FirebaseAuthUserCollisionException
                        val errorCode = ex.errorCode
                        val message = ex.message
                        activity.onLoginFailMango("$errorCode:$message")
                        activity.onLoginFailFeedbackMango("", "$errorCode:$message")
                    } else {
                        activity.onLoginFailMango("Login failed")
                        activity.onLoginFailFeedbackMango("", "Login failed")
                    }
                    // Builds the report text from the exception's string form. The literal
                    // fallback is used only if that conversion throws. Google failures are
                    // reported under "101".
                    val errorDetail = try {
                        "" + task.exception
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Google\u7528\u6237\u4fe1\u606f\u8ba4\u8bc1\u5931\u8d25"
                    }
                    (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider)
                        .reportError("101", errorDetail + "")
                }
            }
            else -> {
                val activity = secondary as LoginActivityApple
                if (task.isSuccessful) {
                    val user = activity.firebaseAuth.currentUser
                    if (user != null) {
                        // Scans every linked provider. The last entry whose id is facebook.com
                        // (matched ignoring case) supplies the Facebook id, name and photo path.
                        val profiles = user.getProviderData()
                        var facebookId: String? = ""
                        var facebookName: String? = ""
                        var facebookPhoto: String? = ""
                        for (i in 0 until profiles.size) {
                            val profile = profiles[i]
                            if (profile != null && profile.getProviderId().equals("facebook.com", ignoreCase = true)) {
                                facebookId = profile.getUid()
                                facebookName = profile.getDisplayName()
                                val photoUri: Uri? = profile.getPhotoUrl()
                                if (photoUri != null) {
                                    facebookPhoto = photoUri.path
                                }
                            }
                        }
                        val nickname = user.getDisplayName()
                        val userImpl = user
                        val email = userImpl.getEmail()
                        val photoUri: Uri? = userImpl.getPhotoUrl()
                        TextUtils.isEmpty("")
                        val resolvedNickname = if (TextUtils.isEmpty(nickname)) "" else nickname
                        val resolvedEmail = if (TextUtils.isEmpty(email)) "" else email
                        val path = if (photoUri != null) photoUri.path else ""
                        val resolvedPhoto = if (TextUtils.isEmpty(path)) "" else path
                        // A missing Facebook profile leaves the id, name and photo as "", so those
                        // arguments become "".
                        val resolvedId = if (TextUtils.isEmpty(facebookId)) "" else facebookId
                        TextUtils.isEmpty("")
                        val resolvedName = if (TextUtils.isEmpty(facebookName)) "" else facebookName
                        val resolvedFacebookPhoto = if (TextUtils.isEmpty(facebookPhoto)) "" else facebookPhoto
                        (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider).thirdPartyLogin(
                            userImpl.getUid(),
                            userImpl.getUid(),
                            (primary as AccessToken).getToken(),
                            5,
                            "",
                            resolvedNickname,
                            resolvedPhoto,
                            resolvedEmail,
                            resolvedId,
                            "",
                            resolvedName,
                            resolvedFacebookPhoto,
                            LastLoginEnum.FACEBOOK.lastLoginType
                        )
                    } else {
                        // A successful task with no current user is still treated as a failed
                        // login.
                        activity.onLoginFailMango("Login Failed")
                        activity.onLoginFailFeedbackMango("", "Login failed")
                    }
                } else {
                    Log.w("LoginActivity", "signInWithCredential:failure", task.exception)
                    if (task.exception is FirebaseAuthUserCollisionException) {
                        val ex = task.exception as FirebaseAuthUserCollisionException
                        val errorCode = ex.errorCode
                        val message = ex.message
                        activity.onLoginFailMango("$errorCode:$message")
                        activity.onLoginFailFeedbackMango("", "$errorCode:$message")
                    } else {
                        activity.onLoginFailMango("Login Failed")
                        activity.onLoginFailFeedbackMango("", "Login failed")
                    }
                    // Same report as the Google branch, but under "100" with its own fallback
                    // text.
                    val errorDetail = try {
                        "" + task.exception
                    } catch (e: Exception) {
                        e.printStackTrace()
                        "Facebook\u7528\u6237\u4fe1\u606f\u8ba4\u8bc1\u5931\u8d25"
                    }
                    (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider)
                        .reportError("100", errorDetail + "")
                }
            }
        }
    }

    /**
     * Receives the credential-manager failure. It acts only while the activity's pending signal is
     * the very object this callback was made with (===), so errors from an older, replaced request
     * are ignored. A user cancellation resets state silently. Other errors are logged, reported
     * under "101" and shown.
     */
    override fun onNext(o: Any?) {
        val error = o as GetCredentialException
        val activity = secondary as LoginActivityApple
        if (activity.pendingCancellation === primary as CancellationSignal?) {
            activity.resetLoginState()
            if (error !is GetCredentialCancellationException) {
                Log.e("LoginActivity", "Google credential failed", error)
                (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider)
                    .reportError("101", error.toString())
                activity.onLoginFailMango(activity.getString(R.string.kiwifruit_failed))
            }
        }
    }

    /**
     * Applies the same identity check so a stale response is dropped. It clears the pending signal
     * and the signing-in flag before parsing, so a new attempt can start whatever the outcome.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        val response = o as GetCredentialResponse
        val activity = secondary as LoginActivityApple
        if (activity.pendingCancellation !== primary as CancellationSignal?) {
            return
        }
        activity.pendingCancellation = null
        activity.googleSigningIn = false
        val credential = response.credential
        // Only a custom credential carrying a Google ID token is accepted. Every other type falls
        // through to the unsupported-type failure below.
        if (credential is CustomCredential &&
            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" == credential.type
        ) {
            try {
                // createFrom throws on malformed data, which the catch reports under "101".
                val token = GoogleIdTokenCredential.createFrom(credential.data).idToken
                // A type 21 instance holding the activity and the token receives the Firebase
                // result and runs the Google branch of onComplete(Task).
                val options = GoogleAuthProvider.getCredential(token, null)
                (activity.firebaseAuth.signInWithCredential(options) as Task<Any?>)
                    .addOnCompleteListener(activity, HomeDataController(21, activity, token))
                return
            } catch (e: Exception) {
                Log.e("LoginActivity", "Google credential parse failed", e)
                (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider)
                    .reportError("101", e.toString())
                activity.onLoginFailMango(activity.getString(R.string.kiwifruit_failed))
                return
            }
        }
        Log.e("LoginActivity", "Google Login failed: unsupported credential type")
        (ServiceLocator.getInstance(UserInfoProvider::class.java) as UserInfoProvider)
            .reportError("101", "Google Login failed: unsupported credential type")
        activity.onLoginFailMango(activity.getString(R.string.kiwifruit_failed))
    }

    /**
     * On a parse failure of type 0, removing the name from pendingLoads means it no longer counts
     * as loading, so a later request can start it again. Type 28 ignores failures.
     */
    override fun onError() {
        when (type) {
            0 -> (primary as HappyBagView).pendingLoads.remove(secondary as String)
            28 -> {}
        }
    }

    /**
     * Type 0 clears the pending mark and caches the entity by name first. Whether or not it is
     * shown, later requests for that name can then use the cached entity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(video: SVGAVideoEntity) {
        when (type) {
            0 -> {
                val view = primary as HappyBagView
                val loading = view.pendingLoads
                val name = secondary as String
                loading.remove(name)
                view.svgaCache.put(name, video)
                // The animation plays only if the view still wants this name and is attached. A
                // load that finishes after the view switched or detached is cached but not shown.
                if (ObjectsUtil.areEqual(view.currentSvgaName, name) && view.isAttachedToWindow) {
                    // Only this exact name goes to the countdown view. Every other name plays in
                    // the open view.
                    val isCountdown = name == "happy_bag_open_btn_countdown.svga"
                    val binding = view.views
                    val imageView: SVGAImageView = if (isCountdown) {
                        binding.countDownSvga as SVGAImageView
                    } else {
                        binding.openSvga as SVGAImageView
                    }
                    imageView.stopAnimation(false)
                    // In SVGAImageView, loops 0 repeats forever. stopAnimation(false) halts the
                    // current clip without clearing the view.
                    imageView.loops = 0
                    imageView.setVideoItem(video)
                    imageView.visibility = View.VISIBLE
                    imageView.startAnimation()
                }
            }
            // Type 28 stores the entity in the ObjectRef shared with whoever created this
            // instance. It then plays the entity once in the view held in secondary.
            28 -> {
                val ref = primary as ObjectRef<Any?>
                ref.element = video
                val entity = ref.element as SVGAVideoEntity
                val drawable = SVGADrawable(entity)
                val imageView = secondary as SVGAImageView
                imageView.setImageDrawable(drawable)
                imageView.loops = 1
                imageView.startAnimation()
            }
        }
    }

    companion object {
        private const val KEY_HOME_HOT_DATA = "HomeHotData"
        private const val KEY_HOME_COUNTRY_LIST = "HomeCountryListData"
        /**
         * Combined with a country code to give one row per country.
         */
        private const val KEY_HOME_COUNTRY_ROOMS_PREFIX = "HomeCountryRoomsData_"

        /**
         * The id variable tracks which lookup failed, so the error names the missing view. The
         * root must be a CardView or the cast throws. On success it returns a type 15 instance
         * holding the edit text and the clear button.
         */
        @JvmStatic
        fun bind(view: View): HomeDataController? {
            var id = R.id.et_whatsapp_id
            val editText = ViewFinder.findChildViewById(R.id.et_whatsapp_id, view) as AppCompatEditText?
            if (editText != null) {
                id = R.id.iv_et_whatsapp_id_clear
                val clearButton = ViewFinder.findChildViewById(R.id.iv_et_whatsapp_id_clear, view) as AppCompatImageView?
                if (clearButton != null) {
                    view as CardView
                    return HomeDataController(15, editText, clearButton)
                }
            }
            ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readPictureDegree(path: String): Int {
            // Reads the EXIF orientation, defaulting to 1 when the tag is absent. Values 3, 6 and
            // 8 map to 180, 90 and 270. Every other value, including the mirrored ones, gives 0.
            // An unreadable file throws IOException.
            val orientation = ExifInterface(path).getAttributeInt("Orientation", 1)
            return when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        }

        @JvmStatic
        fun getImageSize(path: String): IntArray {
            // Returns {width, height} from a bounds-only decode. A file that cannot be decoded
            // yields -1 in both slots.
            val size = IntArray(2)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inSampleSize = 1
            BitmapFactory.decodeFile(path, options)
            size[0] = options.outWidth
            size[1] = options.outHeight
            return size
        }
    }
}
