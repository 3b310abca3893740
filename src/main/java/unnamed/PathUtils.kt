package unnamed

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object PathUtils {
    /** The text of prefix, value and suffix appended to builder, e.g. a web URL from a version and a page path. */
    @JvmStatic
    fun buildPath(builder: StringBuilder, value: Any?, suffix: Any?): String = builder.append(value).append(suffix).toString()

    @JvmStatic
    fun buildString(builder: StringBuilder, value: Any?, suffix: Any?): String = buildPath(builder, value, suffix)

    @JvmStatic
    fun appendAll(builder: StringBuilder, value: Any?, suffix: Any?): String = buildPath(builder, value, suffix)

    @JvmStatic
    fun concat(builder: StringBuilder, value: Any?, suffix: Any?): String = buildPath(builder, value, suffix)

    /** The parts joined as text, null as "null" (a data class's toString form). */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun concatThree(prefix: Any?, value: Any?, suffix: Any?): String = "$prefix$value$suffix"

    /** A builder capacity: length plus the length of text's string form. */
    @JvmStatic
    fun sumLengths(length: Int, text: Any?): Int = length + text.toString().length


    val SLASH = "/".encodeUtf8()
    val BACKSLASH = "\\".encodeUtf8()
    val SLASHES = "/\\".encodeUtf8()
    val CUR_DIR = ".".encodeUtf8()
    val PARENT_DIR = "..".encodeUtf8()

    /**
     * Forward slash wins when both kinds occur. null means the path has no separator.
     */
    fun slashOf(path: FilePath): ByteString? =
        when {
            path.bytes.indexOf(SLASH) != -1 -> SLASH
            path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
            else -> null
        }

    /**
     * Length of the root prefix, or -1 if relative. "/a" gives 1, "C:\x" gives 3, "\\srv\share"
     * gives 5 (stops at the backslash after the server), and "C:x" gives -1.
     */
    fun rootLength(path: FilePath): Int {
        if (path.bytes.size == 0) return -1

        if (path.bytes[0] == '/'.code.toByte()) return 1
        if (path.bytes[0] == '\\'.code.toByte()) {
            // The size check needs at least one byte after the double backslash. A bare "\\" takes
            // the single-backslash branch and gives 1.
            if (path.bytes.size > 2
                && path.bytes[1] == '\\'.code.toByte()) {
                // Absolute UNC path: "\\server\share\some\directory".
                val uncRootEnd = path.bytes.indexOf(BACKSLASH, 2)
                return if (uncRootEnd == -1) path.bytes.size else uncRootEnd
            }
            return 1
        }

        if (path.bytes.size > 2
            && path.bytes[1] == ':'.code.toByte()
            && path.bytes[2] == '\\'.code.toByte()) {
            // Absolute drive-letter path: "A:\some\directory".
            val c = path.bytes[0].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') return 3
        }

        return -1
    }

    fun toSlash(s: String): ByteString? {
        return when (s) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> {
                ArgumentErrors.raise("not a directory separator: $s")
                null
            }
        }
    }

    /**
     * Consumes source and normalizes it. With expandDots, "a/./b//c/../d" gives "a/b/d".
     */
    fun toPath(source: Buffer, expandDots: Boolean): FilePath {
        // If this starts with any slashes, they'll be trimmed in the first iteration.
        val result = Buffer()
        var slash: ByteString? = null
        var leadingSlashCount = 0

        while (source.rangeEquals(0L, SLASH)
            || source.rangeEquals(0L, BACKSLASH)) {
            // Scrape up contiguous slashes; the first one decides the type of slash.
            val readByte = source.readByte()
            if (slash == null) slash = slashFor(readByte)
            leadingSlashCount++
        }

        // UNC path? Add two slashes to the result.
        val isUncPath = leadingSlashCount >= 2 && slash == BACKSLASH
        if (isUncPath) {
            result.write(slash!!)
            result.write(slash)
        } else if (leadingSlashCount > 0) {
            result.write(slash!!)
        } else {
            // Read the first slash-delimited segment to determine the type of slash to use.
            val index = source.indexOfElement(SLASHES)
            if (slash == null) {
                // No separator anywhere in the input, so the platform separator is used.
                slash = if (index == -1L) toSlash(FilePath.DIRECTORY_SEPARATOR) else slashFor(source[index])
            }

            // Preserve leading C: variants.
            if (slash == BACKSLASH && source.size >= 2 && source[1L] == ':'.code.toByte()) {
                val letter = source[0L].toInt().toChar()
                if (letter in 'a'..'z' || letter in 'A'..'Z') {
                    // Copies "C:\" when the first separator sits at index 2, otherwise just "C:".
                    // A drive prefix alone also makes the path count as absolute below.
                    result.write(source, if (index == 2L) 3L else 2L)
                }
            }
        }

        // Read the path segments.
        val absolute = result.size > 0
        val segments = mutableListOf<ByteString>()
        while (!source.exhausted()) {
            val nextSlashIndex = source.indexOfElement(SLASHES)
            val nextSlash = if (nextSlashIndex == -1L)
                source.readByteString(source.size)
            else
                source.readByteString(nextSlashIndex).also { source.readByte() }

            when (nextSlash) {
                PARENT_DIR -> {
                    when {
                        absolute && segments.isEmpty() -> Unit // Ignore '..' at the root.
                        // A relative path keeps ".." it cannot pop, so "../a/.." gives "..".
                        // Without expandDots, every ".." is kept.
                        !expandDots || (!absolute && (segments.isEmpty() || segments.last() == PARENT_DIR)) ->
                            segments.add(nextSlash)
                        // For a UNC path, the first segment is the server name and cannot be
                        // popped.
                        isUncPath && segments.size == 1 -> Unit // Ignore '..' after server/volume name.
                        segments.isEmpty() -> Unit
                        else -> segments.removeAt(segments.size - 1)
                    }
                }
                CUR_DIR -> Unit // Ignore '.'.
                ByteString.EMPTY -> Unit // Ignore empty segments, such as double slashes.
                else -> segments.add(nextSlash)
            }
        }

        // Join the segments back into a byte string.
        for (i in 0 until segments.size) {
            if (i > 0) result.write(slash!!)
            result.write(segments[i])
        }
        // A path that collapses to nothing, such as "a/..", becomes "." and never empty bytes.
        if (result.size == 0L) {
            result.write(CUR_DIR)
        }

        return FilePath(result.readByteString(result.size))
    }

    fun slashFor(b: Byte): ByteString? {
        return when (b) {
            '/'.code.toByte() -> SLASH
            '\\'.code.toByte() -> BACKSLASH
            else -> {
                ArgumentErrors.raise("not a directory separator: $b")
                null
            }
        }
    }

    fun resolve(base: FilePath, child: FilePath, expandDots: Boolean): FilePath {
        // An absolute or drive-letter child is returned unchanged and is not normalized.
        if (rootLength(child) != -1) {
            // The child is an absolute path. It overrides the base entirely.
            return child
        }

        if (child.volumeLetter() != null) {
            // The child has a drive letter. It overrides the base.
            return child
        }

        // The child is a relative path without a drive letter. Join the base and the child!
        val slash = slashOf(base)
            ?: slashOf(child)
            ?: toSlash(FilePath.DIRECTORY_SEPARATOR)
        val joined = Buffer()
        joined.write(base.bytes) // Retain the volume letter and root.
        // No separator is added after an empty base, so a relative child stays relative. Base
        // "a/b" with child "../c" and expandDots gives "a/c".
        if (joined.size > 0) joined.write(slash!!)
        joined.write(child.bytes)

        return toPath(joined, expandDots)
    }
}
