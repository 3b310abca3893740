/*
 * Helpers for reading a segmented byte buffer. readUtf8Line decodes one line given the index of
 * its line feed. select matches the buffer's leading bytes against a trie packed into an int
 * array. It walks the circular list of segments and never skips or reads bytes out of the buffer.
 * HEX_DIGITS holds the lowercase hex characters as UTF-8 bytes.
 */
package unnamed;

public abstract class BufferUtil {
    public static final byte[] HEX_DIGITS;

    /**
     * newline is the index of the line-feed byte, so it is also the raw line length. For "ab\r\n"
     * newline is 3, so two bytes "ab" are read and both CR and LF are skipped. For "ab\n" two
     * bytes are read and one is skipped. A newline of 0 gives an empty string.
     */
    public static final String readUtf8Line(Buffer2 buffer, long newline) {
        if (newline > 0 && buffer.byteAt(newline - 1) == '\r') {
            String line = buffer.readString(newline - 1, CharsetConfig.UTF_8);
            buffer.skip(2L);
            return line;
        } else {
            String line = buffer.readString(newline, CharsetConfig.UTF_8);
            buffer.skip(1L);
            return line;
        }
    }

    // Walks the options trie over the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the data ends inside a match and selectTruncated is set.
    public static final int select(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
        BufferSegment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            BufferSegment s = head;
            // Index of the longest option fully matched so far; returned when a later byte fails
            // to match.
            int prefixIndex = -1;
            int triePos = 0;

            navigatePrefix:
            while (true) {
                // Each node begins with two ints: a negative scan length or a positive branch
                // count, then the option index ending here or -1.
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // s is null once all data is used, so reaching another node then means the input
                // stopped inside a match.
                if (s == null) {
                    break;
                }

                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan node: a run of bytes that must all match in order
                    int trieLimit = -scanOrSelect + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int b = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (b != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == trieLimit;
                        // At a segment end, move to the next segment. Returning to head means the
                        // buffer is exhausted. An unfinished scan is then truncated, while a
                        // finished one sets s to null for the next node.
                        if (nextPos == limit) {
                            s = s.next;
                            nextPos = s.pos;
                            data = s.data;
                            limit = s.limit;
                            if (s == head) {
                                if (!scanComplete) {
                                    break navigatePrefix;
                                }
                                s = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select node: one of several single-byte branches
                    nextPos = pos + 1;
                    int b = data[pos] & 0xff;
                    // Branch bytes sit in trie[triePos..selectLimit), and each step sits
                    // scanOrSelect entries after its byte. With 2 branches at 20 and 21, the steps
                    // are at 22 and 23.
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (b == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                s = s.next;
                                nextPos = s.pos;
                                data = s.data;
                                limit = s.limit;
                                if (s == head) {
                                    s = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }

                // A non-negative step is the matched option index; a negative one is the next node
                // position, so -40 continues at trie[40].
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }

            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }

    static {
        byte[] digits = "0123456789abcdef".getBytes(CharsetConfig.UTF_8);
        HEX_DIGITS = digits;
    }
}
