/*
 * UTF-8 helpers. Validation, encoding and decoding delegate to one processor chosen once at class
 * load. encodedLength counts the UTF-8 bytes a char sequence needs, and the partial functions pack
 * the leading bytes of an unfinished multi-byte sequence into an int state.
 */
package unnamed;

public final class Utf8Utils {
    /**
     * The unsafe-access processor is used only when both array and buffer access are available and
     * the runtime is not libcore-only; otherwise the safe processor is used.
     */
    public static final Utf8Processor impl = UnsafeSupport.hasArrayAccess() && UnsafeSupport.hasBufferAccess() && !LibcoreAvailability.isLibcoreOnly() ? new UnsafeProcessor() : new SafeProcessor();

    public static boolean isValidUtf8(byte[] bytes) {
        return impl.isValidUtf8(bytes, 0, bytes.length);
    }

    public static boolean isValidUtf8Range(byte[] bytes, int index, int size) {
        return impl.isValidUtf8(bytes, index, size);
    }

    /**
     * For example, "aé€" has utf16Length 3. The first loop skips 'a', the second adds 1 for 'é',
     * and '€' is handed to encodedLengthGeneral, which adds 2, giving 6 bytes.
     */
    public static int encodedLength(CharSequence sequence) {
        int utf16Length = sequence.length();

        int utf8Length = utf16Length;
        int i = 0;

        while (i < utf16Length && sequence.charAt(i) < 128) {
            i++;
        }

        while (true) {
            if (i >= utf16Length) {
                break;
            } else {
                char c = sequence.charAt(i);
                if (c < 2048) {
                    // adds one byte for chars from U+0080 to U+07FF
                    utf8Length += 127 - c >>> 31;
                    i++;
                } else {
                    utf8Length += encodedLengthGeneral(sequence, i);
                    break;
                }
            }
        }

        // a smaller sum means the int overflowed
        if (utf8Length < utf16Length) {
            // Adding 2^32 to the wrapped int reports the true byte count in the message.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + ((long) utf8Length + 4294967296L));
        } else {
            return utf8Length;
        }
    }

    public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
        return impl.encodeUtf8(in, out, offset, length);
    }

    public static String decodeUtf8(byte[] bytes, int index, int size) throws InvalidProtocolBufferException {
        return impl.decodeUtf8(bytes, index, size);
    }

    /**
     * Returns only the bytes beyond one per char, from start onward. That is 1 for chars from
     * U+0080 to U+07FF and 2 for each other char. A surrogate pair adds 2 and its low half is
     * skipped, so the pair's 2 chars plus 2 extra make 4 bytes.
     */
    static int encodedLengthGeneral(CharSequence sequence, int start) {
        int utf16Length = sequence.length();

        int utf8Length = 0;
        for (; start < utf16Length; start++) {
            char c = sequence.charAt(start);
            if (c < 2048) {
                utf8Length += 127 - c >>> 31;
            } else {
                utf8Length += 2;
                if (c >= '\ud800' && c <= '\udfff') {
                    // A lone or reversed surrogate yields a code point below U+10000, and this
                    // throws UnpairedSurrogateException with its position.
                    int cp = Character.codePointAt(sequence, start);
                    if (cp < 65536) {
                        throw new UnpairedSurrogateException(start, utf16Length);
                    }

                    ++start;
                }
            }
        }

        return utf8Length;
    }

    // packs the bytes of an unfinished sequence ending at limit into a state value, or -1 if malformed
    public static int partialState(byte[] bytes, int index, int limit) {
        // bytes[index - 1] is the first byte of the unfinished sequence, and limit - index counts
        // the bytes after it, so only 0 to 2 trailing bytes are accepted.
        byte byte1 = bytes[index - 1];
        switch (limit - index) {
            case 0:
                return partialOneByte(byte1);
            case 1:
                return partialTwoBytes(byte1, bytes[index]);
            case 2:
                return partialThreeBytes(byte1, bytes[index], bytes[index + 1]);
            default:
                throw new AssertionError();
        }
    }

    public static int partialOne(int byte1) {
        return partialOneByte(byte1);
    }

    public static int partialOneByte(int byte1) {
        return (byte1 > -12 ? 1 : 0) != 0 ? -1 : byte1;
    }

    public static int partialTwoBytes(int byte1, int byte2) {
        // The bytes are combined by XOR, with byte2 shifted 8 bits and, in the three-byte form,
        // byte3 shifted 16. Any byte that fails its range check makes the result -1.
        return ((byte1 <= -12 ? 1 : 0) & (byte2 <= -65 ? 1 : 0)) != 0 ? (byte1 ^ (byte2 << 8)) : -1;
    }

    public static int partialTwo(int byte1, int byte2) {
        return partialTwoBytes(byte1, byte2);
    }

    public static int partialThreeBytes(int byte1, int byte2, int byte3) {
        return ((((byte1 <= -12 ? 1 : 0) & (byte2 <= -65 ? 1 : 0)) & (byte3 <= -65 ? 1 : 0)) != 0) ? (byte1 ^ (byte2 << 8) ^ (byte3 << 16)) : -1;
    }

    public static int partialThree(int byte1, int byte2, int byte3) {
        return partialThreeBytes(byte1, byte2, byte3);
    }
}
