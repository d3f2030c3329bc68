/*
 * Static helpers that classify a UTF-8 lead byte by its signed value and decode two-, three- and
 * four-byte sequences into UTF-16 chars at a given array position, throwing InvalidUtf8Exception
 * on malformed input. The is* tests only classify correctly when checked in order, since
 * isTwoBytes also holds for continuation bytes.
 */
package unnamed;

public final class Utf8Decoder {
    public static final boolean isOneByte(byte a) {
        return a >= 0;
    }

    public static final boolean isTwoBytes(byte a) {
        return a < -32;
    }

    public static final void decodeTwoBytes(byte inp_b1, byte byte2, char[] out, int outPosition) throws InvalidUtf8Exception {
        // The lead must be at least 0xC2 (signed -62), because 0xC0 and 0xC1 give overlong forms.
        if ((inp_b1 >= -62) && !isNotTrailingByte(byte2)) {
            out[outPosition] = (char) ((byte2 & 63) | ((31 & inp_b1) << 6));
        } else {
            throw InvalidUtf8Exception.create();
        }
    }

    public static final boolean isThreeBytes(byte a) {
        return a < -16;
    }

    public static final void decodeThreeBytes(byte inp_b1, byte byte2, byte byte3, char[] out, int outPosition) throws InvalidUtf8Exception {
        if (!isNotTrailingByte(byte2)) {
            if (inp_b1 == -32) {
                // After lead 0xE0, a second byte below 0xA0 would be overlong.
                if (byte2 < -96) {
                    throw InvalidUtf8Exception.create();
                }

                inp_b1 = -32;
            }

            if (inp_b1 == -19) {
                // After lead 0xED, a second byte of 0xA0 or more would encode a surrogate.
                if (byte2 >= -96) {
                    throw InvalidUtf8Exception.create();
                }

                inp_b1 = -19;
            }

            if (!isNotTrailingByte(byte3)) {
                out[outPosition] = (char) (((byte3 & 63) | ((byte2 & 63) << 6)) | ((inp_b1 & 15) << 12));
                return;
            }
        }

        throw InvalidUtf8Exception.create();
    }

    public static final void decodeFourBytes(byte byt1, byte byt2, byte byt3, byte byt4, char[] out, int outPosition) throws InvalidUtf8Exception {
        // The shift test rejects overlong and out-of-range sequences: for lead 0xF0 (-16), -16<<28
        // is 0, so a second byte of 0x90 (-112) gives 0 and passes, while 0x8F gives -1 and fails.
        if (isNotTrailingByte(byt2) || (byt1 << 28) + (byt2 + 112) >> 30 != 0 || isNotTrailingByte(byt3) || isNotTrailingByte(byt4)) {
            throw InvalidUtf8Exception.create();
        }

        int cp = (int) (((byt4 & 63) | ((byt3 & 63) << 6) | ((byt2 & 63) << 12)) | ((byt1 & 7) << 18));
        // Splits the code point into a surrogate pair; for 0x1F600 this gives 0x7D+0xD7C0=0xD83D,
        // and the low unit is 0x200+0xDC00=0xDE00.
        out[outPosition] = (char) ((cp >>> 10) + '\ud7c0');
        out[outPosition + 1] = (char) ((cp & 1023) + '\udc00');
    }

    public static final boolean isNotTrailingByte(byte a) {
        // Continuation bytes are 0x80 to 0xBF, that is -128 to -65 signed.
        return a > -65;
    }
}
