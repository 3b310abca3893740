/*
 * Holds a path as raw bytes and derives related paths from them: parent() and segments() scan the
 * bytes for forward and back slashes, while joining a child goes through PathUtils. Ordering,
 * equality and hashing all compare the bytes alone, so paths that differ only in separator bytes
 * are distinct.
 */
package unnamed

import java.io.File

import okio.ByteString

class FilePath(val bytes: ByteString) : Comparable<FilePath> {

    companion object {
        @JvmField
        val DIRECTORY_SEPARATOR: String = File.separator
    }

    operator fun div(child: String): FilePath {
        val buffer = okio.Buffer()
        buffer.writeUtf8(child)
        return PathUtils.resolve(this, PathUtils.toPath(buffer, false), false)
    }

    /** Parent path, or null for roots, "." and paths ending in "..". */
    fun parent(): FilePath? {
        if (bytes == PathUtils.CUR_DIR || bytes == PathUtils.SLASH || bytes == PathUtils.BACKSLASH) return null
        if (bytes.endsWith(PathUtils.PARENT_DIR) && (bytes.size == 2 ||
                    bytes.rangeEquals(bytes.size - 3, PathUtils.SLASH, 0, 1) ||
                    bytes.rangeEquals(bytes.size - 3, PathUtils.BACKSLASH, 0, 1))
        ) return null
        // SLASH is searched first and BACKSLASH only when SLASH is absent, so in a mixed path the
        // last SLASH is used even if a BACKSLASH comes after it.
        var last = bytes.lastIndexOf(PathUtils.SLASH)
        if (last == -1) last = bytes.lastIndexOf(PathUtils.BACKSLASH)
        return when {
            // volumeLetter() is non-null only when SLASH is absent, so this case applies only to a
            // BACKSLASH at index 2 after a drive letter; a three-byte path is that drive root
            // itself and has no parent.
            last == 2 && volumeLetter() != null ->
                if (bytes.size == 3) null else FilePath(bytes.substring(0, 3))
            last == 1 && bytes.startsWith(PathUtils.BACKSLASH) -> null
            // A drive-relative path such as "C:x" yields "C:", while "C:" alone yields null.
            last == -1 && volumeLetter() != null ->
                if (bytes.size == 2) null else FilePath(bytes.substring(0, 2))
            last == -1 -> FilePath(PathUtils.CUR_DIR)
            last == 0 -> FilePath(bytes.substring(0, 1))
            else -> FilePath(bytes.substring(0, last))
        }
    }

    /** Splits the path after its root at every '/' or '\'. */
    fun segments(): ArrayList<ByteString> {
        val list = ArrayList<ByteString>()
        var from = PathUtils.rootLength(this)
        if (from == -1) {
            from = 0
        } else if (from < bytes.size && bytes[from] == '\\'.code.toByte()) {
            from++
        }
        var start = from
        // Every separator ends a segment, so scanning "a//b" from index 0 yields "a", "", "b"; a
        // trailing separator adds no empty segment.
        for (i in from until bytes.size) {
            if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                list.add(bytes.substring(start, i))
                start = i + 1
            }
        }
        if (start < bytes.size) list.add(bytes.substring(start, bytes.size))
        return list
    }

    /** Drive letter of a path like "C:", or null. */
    fun volumeLetter(): Char? {
        if (bytes.indexOf(PathUtils.SLASH) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) return null
        val c = bytes[0].toInt().toChar()
        return c.takeIf { it in 'a'..'z' || it in 'A'..'Z' }
    }

    override fun compareTo(other: FilePath) =
        this.bytes.compareTo(other.bytes)

    override fun equals(other: Any?) =
        other is FilePath && other.bytes == this.bytes

    override fun hashCode() =
        bytes.hashCode()

    override fun toString() =
        bytes.utf8()

    fun toFile() = File(bytes.utf8())
}
