package com.allevo.appframework.util.config

import android.content.Context
import java.io.File

/**
 * The app's basic configuration, set up once by ApplicationApp: the application context, debug
 * and API-encryption flags, the channel, and the app's directories. A directory is set as a
 * relative name and read as that folder under the app's external files (or, without them, its
 * internal files).
 */
object BasicConfig {

    @JvmField
    val INSTANCE_Apple: BasicConfig = this

    @JvmField
    var appContextApple: Context? = null

    @JvmStatic
    fun getAppContextApple(): Context? = appContextApple

    @JvmStatic
    fun setAppContextApple(context: Context?) {
        appContextApple = context
    }

    var isDebuggableApple: Boolean = false
    var isApiEncryptionEnabledApple: Boolean = false
    var isDebugApple: Boolean = false
    var channelApple: String? = null
    var rootDirApple: String? = null

    private var logDirName: String? = null
    private var configDirName: String? = null
    private var voiceDirName: String? = null
    private var cacheDirName: String? = null

    fun setLogDirApple(dir: String?) {
        logDirName = dir
    }

    fun setConfigDirApple(dir: String?) {
        configDirName = dir
    }

    fun setVoiceDirApple(dir: String?) {
        voiceDirName = dir
    }

    fun setCacheDirApple(dir: String?) {
        cacheDirName = dir
    }

    fun getLogDirApple(): File = dirOf(logDirName)

    fun getConfigDirApple(): File = dirOf(configDirName)

    fun getVoiceDirApple(): File = dirOf(voiceDirName)

    fun getCacheDirApple(): File = dirOf(cacheDirName)

    private fun dirOf(name: String?): File {
        val context = appContextApple ?: throw IllegalStateException("BasicConfigApple has no context yet")
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        return if (name.isNullOrEmpty()) base else File(base, name)
    }
}
