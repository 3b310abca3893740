package com.dorranix.live.library.ui.me.guild

import java.io.File
import unnamed.ProviderFactory
import unnamed.SettleInfoApi
import unnamed.TaggedDispatcher

/**
 * Where the guild's settlement sheet is fetched from: a Retrofit of its own (ProviderFactory 9)
 * and the SettleInfoApi made from it (ProviderFactory 10), both built on first use.
 */
object GuildDataSource {
    @JvmField
    val lazyService: Lazy<Any?> = lazy(ProviderFactory(9))

    @JvmField
    val apiLazy: Lazy<SettleInfoApi> = lazy { ProviderFactory(10).invoke() as SettleInfoApi }

    /** Downloads the month's sheet into Downloads; the outcome reaches the callback's view model. */
    suspend fun downloadExcel(uid: String, ticket: String, unionId: Long, giveMonth: String, callback: TaggedDispatcher) {
        SettleInfoExcelDownloader(giveMonth, unionId, ticket, uid, callback).invoke()
    }

    /** name itself when dir has no such file, else "base (n).ext" with the first free n from 1. */
    fun resolveFileName(dir: File, name: String): String {
        if (!File(dir, name).exists()) return name
        val dot = name.lastIndexOf('.')
        val base = if (dot > 0) name.substring(0, dot) else name
        val ext = if (dot > 0) name.substring(dot) else ""
        var n = 1
        while (File(dir, "$base ($n)$ext").exists()) n++
        return "$base ($n)$ext"
    }
}
