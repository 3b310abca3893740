/*
 * Turns text, raw bytes and digit strings into sequences of numeric values, each appended to a
 * StringBuilder as a char. Text goes through a small mode machine: upper-case, lower-case, table A
 * and table B, with switch markers 25 and 27 to 29. It emits values from 0 to 29 and packs them
 * two to a char. Bytes are packed six at a time into five base-900 values. Digits are packed up to
 * 44 at a time into base-900 values. Lookups for tables A and B come from the DECODE arrays, which
 * the static block builds once.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

abstract public class BinaryTextCodec {
    public static final byte[] ALPHABET_A = {};

    public static final byte[] ALPHABET_B = {};

    public static final byte[] DECODE_A = new byte[128];
    public static final byte[] DECODE_B = new byte[128];


    static {
        // Bytes that do not appear in the alphabet keep -1, which the encoder reads as "not in
        // this table".
        Arrays.fill(DECODE_A, (byte) -1);
        for (int i = 0; i < ALPHABET_A.length; ++i) {
            final byte code = ALPHABET_A[i];
            // Only positive alphabet bytes are mapped, each one to its index in the alphabet. If a
            // byte appears twice, the later index overwrites the earlier one.
            if (code > 0) {
                DECODE_A[code] = (byte) i;
            }
        }
        Arrays.fill(DECODE_B, (byte) -1);
        for (int i = 0; i < ALPHABET_B.length; ++i) {
            final byte code = ALPHABET_B[i];
            if (code > 0) {
                DECODE_B[code] = (byte) i;
            }
        }
    }

    public static final Charset LATIN_1 = StandardCharsets.ISO_8859_1;
    /**
     * Reads count characters starting at from and encodes them in the mode given. It returns the
     * mode it ends in, so the next chunk can continue from there. The first character is read
     * before count is checked, so count is expected to be at least 1. Every character must be
     * below 128, the size of the decode tables.
     */
    public static int encodeChunk(String textBytes, int from, int count, StringBuilder encoded, int currentMode) {
        final StringBuilder zint1 = new StringBuilder(count);
        int i = 0;
        do {  // while (i < count)
            char c = textBytes.charAt(from + i);

            final byte[] dA = DECODE_A;
            final byte[] dB = DECODE_B;

            // after a mode change the same character is read again in the new mode
            switch (currentMode) {
                case 0: // upper case letters
                    if (isUpperOrSpace(c)) {
                        // Space takes value 26 in both letter modes, so it never forces a switch
                        // out of either of them.
                        if (c == ' ') {
                            zint1.append((char) 26);
                        } else {
                            zint1.append((char) (c - 65));
                        }
                    } else if (isLowerOrSpace(c)) {
                        zint1.append((char) 27);
                        currentMode = 1;
                        continue;
                    } else if (dA[c] != -1) {
                        zint1.append((char) 28);
                        currentMode = 2;
                        continue;
                    } else {
                        zint1.append((char) 29);
                        zint1.append((char) dB[c]);
                    }
                    break;
                case 1: // lower case letters
                    if (isLowerOrSpace(c)) {
                        if (c == ' ') {
                            zint1.append((char) 26);
                        } else {
                            zint1.append((char) (c - 97));
                        }
                    } else if (isUpperOrSpace(c)) {
                        // single upper case letter without leaving the mode
                        zint1.append((char) 27);
                        zint1.append((char) (c - 65));
                    } else if (dA[c] != -1) {
                        zint1.append((char) 28);
                        currentMode = 2;
                        continue;
                    } else {
                        zint1.append((char) 29);
                        zint1.append((char) dB[c]);
                    }
                    break;
                case 2: // characters of table A
                    final byte code = dA[c];
                    if (code != -1) {
                        zint1.append((char) code);
                    } else if (isUpperOrSpace(c)) {
                        zint1.append((char) 28);
                        currentMode = 0;
                        continue;
                    } else if (isLowerOrSpace(c)) {
                        zint1.append((char) 27);
                        currentMode = 1;
                        continue;
                    } else if (from + i + 1 < count && dB[textBytes.charAt(from + i + 1)] != -1) {
                        zint1.append((char) 25);
                        currentMode = 3;
                        continue;
                    } else {
                        zint1.append((char) 29);
                        zint1.append((char) dB[c]);
                    }
                    break;
                default: // characters of table B
                    // A character outside table B emits 29 and drops back to upper-case mode. From
                    // there the same character is handled again.
                    if (dB[c] == -1) {
                        zint1.append((char) 29);
                        currentMode = 0;
                        continue;
                    }
                    zint1.append((char) dB[c]);
                    break;
            }
            // This point is reached only once a value has been emitted for the current character,
            // so i advances exactly once per input character.
            if (++i < count) {
                continue;
            }
            break;
        } while (true);
        final int zint1Length = zint1.length();
        // two values per output character
        char prevValue = 0;
        // Values at even positions are held back, and each value at an odd position is combined
        // with the one before it. For example, "HE" in upper-case mode gives 7 and 4, which make
        // one char of 7*30+4 = 214.
        for (int j = 0; j < zint1Length; j++) {
            if ((j % 2) != 0) {
                prevValue = (char) (zint1.charAt(j) + prevValue * 30);
                encoded.append(prevValue);
            } else {
                prevValue = zint1.charAt(j);
            }
        }
        // An odd count of values pads the last one with 29. For example, a lone "H" becomes
        // 7*30+29 = 239.
        if ((zint1Length % 2) != 0) {
            encoded.append((char) (prevValue * 30 + 29));
        }

        return currentMode;
    }

    /**
     * Appends a marker chosen from count and startMode, then the encoded bytes. For example, count
     * 8 gives the fallback marker, one five-value group for bytes 0 to 5, and then bytes 6 and 7
     * one per char.
     */
    public static void encodeBinary(byte[] buffer1, int count, int startMode, StringBuilder encoded) {
        char[] bigBase = new char[5];
        // mode marker
        if (count == 1 && startMode == 0) {
            encoded.append('\u0391');
        } else if ((count % 6) == 0) {

            encoded.append('\u039C');
        } else {
            encoded.append('\u0385');
        }
        int i;
        if (count < 6) {
            i = 0;
        } else {
            // six bytes become five base-900 values
            long bigLong;
            i = 0;
            // Six bytes form a 48-bit big-endian number below 2^48 = 281,474,976,710,656. This is
            // less than 900^5 = 590,490,000,000,000, so five base-900 digits always suffice.
            while (count - i >= 6) {
                bigLong = 0L;
                for (int k = 0; k < 6; k++) {
                    bigLong = (bigLong << 8) + (buffer1[i + k] & 0xFF);
                }
                for (int k = 0; k < 5; k++) {
                    bigBase[k] = (char) (bigLong % 900L);
                    bigLong /= 900L;
                }
                // The digits are produced least significant first, so they are appended in reverse
                // to put the most significant digit first.
                for (int k = 4; k >= 0; k--) {
                    encoded.append(bigBase[k]);
                }
                i += 6;
            }
        }
        // remaining data
        while (i < count) {
            // Each leftover byte is masked to 0 to 255, so negative bytes do not become large
            // chars.
            encoded.append((char) (buffer1[i] & 0xFF));
            ++i;
        }
    }

    /**
     * Both letter checks accept space, so a space never triggers a mode switch in either letter
     * mode.
     */
    public static boolean isLowerOrSpace(char c) {
        return (c >= 'a' && c <= 'z') || c == ' ';
    }

    public static boolean isUpperOrSpace(char c) {
        return (c >= 'A' && c <= 'Z') || c == ' ';
    }

    // groups of up to 44 digits, prefixed with 1, written as base-900 values
    public static void encodeNumeric(int from, int count, String buffer1, StringBuilder encoded) {
        // The substring must contain only digits, or the BigInteger constructor throws
        // NumberFormatException. A count of 0 appends nothing.
        final BigInteger bigBase = BigInteger.valueOf(900);
        final StringBuilder tempTempBuf = new StringBuilder(1 + count / 3);
        final BigInteger BI0 = BigInteger.valueOf(0);
        int delta;
        for (int i = 0; i < count; i += delta) {
            tempTempBuf.setLength(0);
            // The last group may be shorter. For example, count 50 gives groups of 44 and 6
            // digits.
            delta = Math.min(44, count - i);
            // The leading 1 keeps leading zeros from being lost. For example, "007" becomes 1007 =
            // 1*900+107, which is emitted as chars 1 and 107.
            String tmp = "1" + buffer1.substring(from + i, from + i + delta);
            BigInteger value = new BigInteger(tmp);
            do {
                BigInteger[] re = value.divideAndRemainder(bigBase);
                value = re[0];
                tempTempBuf.append((char) re[1].intValue());
            } while (!value.equals(BI0));
            // The remainders were collected least significant first, so they are copied out in
            // reverse.
            for (int j = tempTempBuf.length() - 1; j >= 0; j--) {
                encoded.append((char) tempTempBuf.charAt(j));
            }
        }

    }
}
