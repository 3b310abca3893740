/*
 * Builds an in-memory animation asset from either a protobuf MovieEntity or a JSON description.
 * Each constructor reads the view box, frame rate and frame count, decodes images into the bitmaps
 * map, and wraps each sprite as a SpriteItem. loadAudio is a separate step. It picks out entity
 * image entries whose leading bytes the code marks as mp3 and writes them to files under
 * CacheConfig's cache directory. It then loads each audio's slice into either the shared
 * SoundPoolHolder pool or a pool owned by this asset. releaseSound undoes all of this, and since
 * loadAudio needs movieEntity, on a JSON-built or released asset it only calls its callback.
 */
package unnamed

import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.SoundPool
import com.opensource.svgaplayer.proto.MovieEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class MovieAsset {

    /**
     * Set only by the protobuf constructor and cleared by releaseSound.
     */
    var movieEntity: MovieEntity? = null
    /**
     * Target size passed to every bitmap decode in both constructors.
     */
    val reqWidth: Int
    val reqHeight: Int
    var autoPlay = true
    var viewBox = ViewBox(0.0, 0.0)
    /**
     * Stays 15 only when there is no params or no "movie" object; once those exist, a missing fps
     * falls back to 20.
     */
    var fps: Int = 15
    var frames: Int = 0
    var sprites: List<SpriteItem> = listOf()
    /**
     * One entry per entity audio, filled by loadAudio; pendingStartFrame holds the sound id
     * returned by SoundPool.load, -1 if the shared pool vanished mid-load, or null when nothing
     * was loaded.
     */
    var audioData: List<AudioFrameRange> = listOf()
    /**
     * Keyed by image key; keys from JSON have ".matte" removed.
     */
    var bitmaps = hashMapOf<String, Bitmap>()
    val cacheDir: File

    /**
     * Built only when the shared SoundPoolHolder pool is not loaded.
     */
    var soundPool: SoundPool? = null
    /**
     * Recorded in SoundPoolHolder.soundIds against each sound id this asset loads into the shared
     * pool.
     */
    var audioTask: FrameSnapshot? = null
    var finishCallback: (() -> Unit)? = null

    constructor(movieEntity: MovieEntity, cacheDir: File, reqWidth: Int, reqHeight: Int) {
        this.reqWidth = reqWidth
        this.reqHeight = reqHeight
        this.cacheDir = cacheDir

        this.movieEntity = movieEntity

        // Missing width or height becomes 0.0, missing frames becomes 0.
        movieEntity.params?.let { params ->
            this.viewBox = ViewBox(
                params.viewBoxWidth?.toDouble() ?: 0.0,
                params.viewBoxHeight?.toDouble() ?: 0.0
            )
            this.fps = params.fps?.toInt() ?: 20
            this.frames = params.frames?.toInt() ?: 0
        }

        // Decode failures, including OutOfMemoryError, are printed and swallowed, so the asset is
        // still built with whatever bitmaps were stored before the failure.
        try {
            this.decodeImages(entity = movieEntity)
        } catch (e1: Exception) {
            e1.printStackTrace()
        } catch (e2: OutOfMemoryError) {
            e2.printStackTrace()
        }

        movieEntity.sprites?.let { sprites ->
            this.sprites = sprites.map { spriteEntity ->
                SpriteItem(spriteEntity)
            }
        } ?: run {
            this.sprites = listOf()
        }
    }

    @Throws(JSONException::class)
    constructor(json: JSONObject, cacheDir: File, reqWidth: Int, reqHeight: Int) {
        this.reqWidth = reqWidth
        this.reqHeight = reqHeight
        this.cacheDir = cacheDir
        // Without a "movie" object the constructor stops here, leaving the default view box, fps
        // 15, frames 0, no bitmaps and no sprites.
        val movie = json.optJSONObject("movie") ?: return
        movie.optJSONObject("viewBox")?.let { viewBox ->
            val width = viewBox.optDouble("width", 0.0)
            val height = viewBox.optDouble("height", 0.0)
            this.viewBox = ViewBox(width, height)
        }
        this.fps = movie.optInt("fps", 20)
        this.frames = movie.optInt("frames", 0)
        try {
            this.loadJsonImages(json)
        } catch (e1: Exception) {
            e1.printStackTrace()
        } catch (e2: OutOfMemoryError) {
            e2.printStackTrace()
        }
        val sprites = mutableListOf<SpriteItem>()
        // Entries in "sprites" that are not JSON objects are skipped.
        json.optJSONArray("sprites")?.let { jsonSprites ->
            for (i in 0 until jsonSprites.length()) {
                jsonSprites.optJSONObject(i)?.let { obj ->
                    sprites.add(SpriteItem(obj))
                }
            }
        }
        this.sprites = sprites.toList()
    }

    /**
     * Unloads from the shared pool each sound id held in audioData and drops it from
     * SoundPoolHolder.soundIds, then releases any own pool and empties all loaded data.
     */
    fun releaseSound() {
        if (SoundPoolHolder.isLoaded()) {
            this.audioData.forEach { audioStruct ->
                audioStruct.pendingStartFrame?.let { startFrame ->
                    if (SoundPoolHolder.isLoaded()) {
                        SoundPoolHolder.soundPool!!.unload(startFrame)
                        SoundPoolHolder.soundIds.remove(startFrame)
                    }
                }
            }
            this.audioTask = null
        }

        this.soundPool?.release()
        this.soundPool = null
        this.audioData = listOf()
        this.sprites = listOf()
        this.bitmaps.clear()
        this.bitmaps = hashMapOf()
        this.movieEntity = null
        this.audioTask = null
    }

    /**
     * result runs at once when there is no entity, no audio, or no mp3 file could be prepared.
     * Otherwise it is passed, with a shared IntRef counter, to either a FrameSnapshot or an
     * AudioLoadCounterListener.
     */
    @Throws(IOException::class)
    fun loadAudio(result: () -> Unit) {
        finishCallback = result
        val movieEntity = this.movieEntity ?: run {
            result()
            return
        }
        val finishTask: () -> Unit = {
            result()
        }
        // True for both a null and an empty audio list.
        if (movieEntity.audios?.isEmpty() != false) {
            finishTask()
            return
        }

        val loadedCount = Ref.IntRef()
        if (SoundPoolHolder.isLoaded()) {
            audioTask = FrameSnapshot(loadedCount, movieEntity, finishTask)
        } else {
            soundPool = run {
                try {
                    // Streams are capped at 12: five audios give 5 streams, twenty give 12.
                    SoundPool.Builder().setAudioAttributes(
                        AudioAttributes.Builder().setUsage(
                            AudioAttributes.USAGE_MEDIA
                        ).build()
                    ).setMaxStreams(
                        if (12 <= movieEntity.audios.size) 12 else movieEntity.audios.size
                    ).build()
                } catch (e: Exception) {
                    // A failed build leaves soundPool null, so later loads yield null ids.
                    null
                }
            }
            soundPool?.setOnLoadCompleteListener(
                AudioLoadCounterListener(
                    loadedCount,
                    movieEntity,
                    finishTask
                )
            )
        }

        var soundLoadedItems = HashMap<String, ByteArray>()
        // Only entries of at least 4 bytes whose first three bytes match one of the two prefixes
        // marked mp3 are collected here.
        movieEntity.images?.forEach { (imgKey, fileByteString) ->
            val bytes = fileByteString.toByteArray()
            if (bytes.size < 4) {
                return@forEach
            }
            val range = IntRange(start = 0, endInclusive = 3)
            val hexList = bytes.slice(range)
            if (hexList[0].toByte() == 0x49.toByte() && hexList[1].toByte() == 0x44.toByte() && hexList[2].toByte() == 0x33.toByte()) {
                // mp3
                soundLoadedItems.put(imgKey, bytes)
            }
            else if (hexList[0].toByte() == 0xFF.toByte() && hexList[1].toByte() == 0xFB.toByte() && hexList[2].toByte() == 0x94.toByte()) {
                // mp3
                soundLoadedItems.put(imgKey, bytes)
            }
        }

        val soundFileItems = HashMap<String, File>()
        if (soundLoadedItems.isNotEmpty()) {
            for ((key, data) in soundLoadedItems) {
                val file = File("${CacheConfig.cacheDir()}$key.mp3")
                // A key that would resolve outside the cache directory, such as one containing
                // "../", is skipped.
                if (!isInAudioCacheDir(file)) {
                    continue
                }
                // Existing files are reused without being rewritten.
                if (!file.exists()) {
                    file.createNewFile()
                    FileOutputStream(file).use { fileOutputStream ->
                        fileOutputStream.write(data)
                    }
                }
                soundFileItems[key] = file
            }
        }

        // Nothing written means audioData is left unchanged.
        if (soundFileItems.isEmpty()) {
            finishTask()
            return
        }

        var newAudioDataItems = arrayListOf<AudioFrameRange>()
        movieEntity.audios.forEach { audioEntity ->
            val newAudioData = AudioFrameRange(
                audioEntity = audioEntity
            )
            val audioKey = audioEntity.audioKey
            // startTime over totalTime gives the fraction used to pick a byte offset.
            val startFrame = (audioEntity.startTime ?: 0).toDouble()
            val totalFrame = (audioEntity.totalTime ?: 0).toDouble()
            // A zero totalTime would divide by zero, so such audio is kept without a sound id.
            if (totalFrame == 0.0) {
                newAudioDataItems.add(newAudioData)
                return@forEach
            }
            // Audio whose key has no prepared file is also kept without a sound id.
            val byteArrayURL = soundFileItems[audioKey]
            if (byteArrayURL == null) {
                newAudioDataItems.add(newAudioData)
                return@forEach
            }
            FileInputStream(byteArrayURL).use { fis ->
                val length = fis.available()
                // Same fraction of the file's bytes: startTime 1000, totalTime 4000 and 80000
                // bytes give offset 20000.
                val offset = (startFrame / totalFrame * length.toDouble()).toLong()
                if (SoundPoolHolder.isLoaded()) {
                    val localTask = audioTask
                    // Checked again just before loading; -1 is recorded if the shared pool is no
                    // longer loaded.
                    val soundID = if (SoundPoolHolder.isLoaded()) {
                        SoundPoolHolder.soundPool!!.load(
                            fis.fd,
                            offset,
                            length.toLong(),
                            1
                        ).apply {
                            // Only the first task to load a given id is recorded in soundIds.
                            localTask?.let {
                                if (SoundPoolHolder.soundIds.containsKey(this).not()) {
                                    SoundPoolHolder.soundIds[this] = it
                                }
                            }
                        }
                    } else -1
                    newAudioData.pendingStartFrame = soundID
                } else {
                    newAudioData.pendingStartFrame = soundPool?.load(fis.fd, offset, length.toLong(),  1)
                }
            }
            newAudioDataItems.add(newAudioData)
        }
        // audioData is replaced only after every audio has been processed.
        audioData = newAudioDataItems
    }

    /**
     * Gets the base directory by resolving a child of the cache path and taking its parent,
     * matching how the mp3 path is built. A trailing separator is added so a sibling such as
     * "cache2" does not pass the prefix test for "cache".
     */
    @Throws(IOException::class)
    private fun isInAudioCacheDir(file: File): Boolean {
        val baseDir = File("${CacheConfig.cacheDir()}a").canonicalFile.parentFile ?: return false
        val basePath = baseDir.path.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    /**
     * Decodes every entry of at least 4 bytes that does not start with the first mp3 prefix. The
     * bytes are decoded at reqWidth by reqHeight first; if that yields null, the bytes are read as
     * UTF-8 text and tried as a file name under cacheDir.
     */
    fun decodeImages(entity: MovieEntity) {
        entity.images?.forEach { (imgKey, fileByteString) ->
            val bytes = fileByteString.toByteArray()
            if (bytes.size < 4) {
                return@forEach
            }
            val range = IntRange(start = 0, endInclusive = 3)
            val hexList = bytes.slice(range)
            if (!(hexList[0].toByte() == 0x49.toByte() && hexList[1].toByte() == 0x44.toByte() && hexList[2].toByte() == 0x33.toByte())) {
                var imageKey = fileByteString.utf8()
                val imgFilePath = resolveImagePath(imageKey, imgKey)
                val decoder = BitmapDecoders.BYTE_ARRAY_DECODER
                var bitmap = decoder.decodeWithSize(bytes, reqWidth, reqHeight)
                if (bitmap == null) {
                    bitmap = BitmapDecoders.FILE_DECODER.decodeWithSize(imgFilePath, reqWidth, reqHeight)
                }
                if (bitmap != null) {
                    bitmaps[imgKey] = bitmap
                }
            }
        }
    }


    /**
     * Each value under "images" is a relative path passed to resolveImagePath. The bitmap is
     * stored under its key with ".matte" removed, so "bg.matte" becomes "bg".
     */
    @Throws(JSONException::class)
    fun loadJsonImages(json: JSONObject) {
        json.optJSONObject("images")?.let { images ->
            images.keys().forEach { key ->
                var imageKey = key
                val filePath = images.get(key).toString()
                val imgFilePath = resolveImagePath(filePath, key)
                if (imgFilePath.isEmpty()) {
                    return
                }
                imageKey = imageKey.replace(".matte", "")
                val decoder = BitmapDecoders.FILE_DECODER
                val bitmap = decoder.decodeWithSize(imgFilePath, reqWidth, reqHeight)
                if (bitmap != null) {
                    bitmaps[imageKey] = bitmap
                }
            }
        }
    }

    /**
     * Returns the first existing file among cacheDir/filePath, that path plus ".png", and
     * cacheDir/imgKey.png, or an empty string. For filePath "img1" and key "k" it checks img1,
     * img1.png, then k.png.
     */
    fun resolveImagePath(filePath: String, imgKey: String): String {
        var imgFile = cacheDir.absolutePath + "/" + filePath
        val pngImgFile = imgFile + ".png"
        if (FileUtils.fileExists(imgFile)) {
            return imgFile
        }
        else if (FileUtils.fileExists(pngImgFile)) {
            return pngImgFile
        }
        else {
            imgFile = cacheDir.absolutePath + "/" + imgKey + ".png"
            if (FileUtils.fileExists(imgFile)) {
                return imgFile
            }
        }
        return ""
    }
}
