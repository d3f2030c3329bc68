/*
 * Validates, decodes and encodes UTF-8 directly on byte and char arrays. validPartialUtf8 checks a
 * byte range that may be one chunk of a longer stream: it returns 0 when the range ends on a
 * character boundary and -1 for malformed input. Otherwise it returns a state packing the
 * incomplete trailing bytes, which the caller passes back in with the next chunk. decodeUtf8 turns
 * a bounds-checked slice into a String, and encodeUtf8 writes a CharSequence into a byte slice and
 * returns the end position. Each method runs a fast loop over ASCII bytes or chars before handling
 * multi-byte sequences.
 */
package unnamed;

public final class Utf8Codec extends Utf8Processor {
    /**
     * Bytes are compared as signed values: continuation bytes 0x80 to 0xBF are -128 to -65, so a
     * value greater than -65 is not a continuation byte.
     */
    @Override
    public final int validPartialUtf8(int state, byte[] buffer, int index, int limit) {
        // A nonzero state holds the leading bytes of a sequence left incomplete by the previous
        // call, so that sequence is completed from the start of this range first.
        if (state != 0) {
            // An empty range leaves the pending sequence unresolved, so the state is returned
            // unchanged.
            if (index >= limit) {
                return state;
            }
            // The low byte of state is the lead byte. Below -32 (0xE0) it starts a two-byte
            // sequence, below -16 (0xF0) a three-byte one, and otherwise a four-byte one.
            int first = (byte) state;
            if (first < -32) {
                // A lead below -62 (0xC2) would be an overlong two-byte form, and the byte that
                // completes the sequence must be a continuation byte.
                if (first < -62 || buffer[index++] > -65) {
                    return -1;
                }
            } else if (first < -16) {
                // Byte 1 of state is read back as ~(state >> 8). A result of 0 means only the lead
                // was carried over, so the second byte is taken from the buffer.
                int second = (byte) ~(state >> 8);
                if (second == 0) {
                    second = buffer[index++];
                    // If the range ends again mid-sequence, the longer prefix is packed into a new
                    // state for the next call.
                    if (index >= limit) {
                        return Utf8Utils.partialTwoBytes(first, second);
                    }
                }
                // After lead 0xE0 the second byte must be at least -96 (0xA0) to rule out overlong
                // forms. After lead 0xED it must be below -96 to exclude surrogate code points.
                if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96) || buffer[index++] > -65) {
                    return -1;
                }
            } else {
                int second = (byte) ~(state >> 8);
                int third = 0;
                if (second == 0) {
                    second = buffer[index++];
                    if (index >= limit) {
                        return Utf8Utils.partialTwoBytes(first, second);
                    }
                } else {
                    third = (byte) (state >> 16);
                }
                if (third == 0) {
                    third = buffer[index++];
                    if (index >= limit) {
                        return Utf8Utils.partialThreeBytes(first, second, third);
                    }
                }
                // The shift expression is 0 only for a code point from U+10000 to U+10FFFF. For
                // example, lead 0xF0 with second 0x90 gives (0 + 0) >> 30 = 0 and passes, while
                // 0xF0 with 0x80 gives -16 >> 30 = -1 and fails as overlong.
                if (second > -65 || (((second + 112) + (first << 28)) >> 30) != 0 || third > -65 || buffer[index++] > -65) {
                    return -1;
                }
            }
        }
        // ASCII bytes are non-negative, so a leading run of them is skipped before any sequence
        // work.
        while (index < limit && buffer[index] >= 0) {
            index++;
        }
        // The whole rest of the range was ASCII, so it ends on a character boundary.
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int pos = index + 1;
            byte first = buffer[index];
            if (first < 0) {
                if (first < -32) {
                    if (pos < limit) {
                        if (first >= -62) {
                            index = pos + 1;
                            if (buffer[pos] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    // When a lead is the last byte of the range, that byte itself becomes the
                    // state. If it was a continuation byte rather than a lead, the next call's
                    // check against -62 rejects it.
                    return first;
                } else if (first < -16) {
                    if (pos < limit - 1) {
                        int thirdPos = pos + 1;
                        byte second = buffer[pos];
                        // This applies the same overlong and surrogate rules for three-byte
                        // sequences as the resume path above.
                        if (second <= -65 && ((first != -32 || second >= -96) && (first != -19 || second < -96))) {
                            pos = thirdPos + 1;
                            if (buffer[thirdPos] > -65) {
                                return -1;
                            }
                        } else {
                            return -1;
                        }
                    } else {
                        // Fewer than three bytes remain from the lead, so the tail is packed into
                        // a state by Utf8Utils.partialState.
                        return Utf8Utils.partialState(buffer, pos, limit);
                    }
                } else if (pos < limit - 2) {
                    int thirdPos = pos + 1;
                    byte second = buffer[pos];
                    if (second <= -65 && (((second + 112) + (first << 28)) >> 30) == 0) {
                        int fourthPos = thirdPos + 1;
                        if (buffer[thirdPos] <= -65) {
                            pos = fourthPos + 1;
                            if (buffer[fourthPos] > -65) {
                                return -1;
                            }
                        } else {
                            return -1;
                        }
                    } else {
                        return -1;
                    }
                } else {
                    // A four-byte lead with fewer than four bytes left is packed into a state in
                    // the same way.
                    return Utf8Utils.partialState(buffer, pos, limit);
                }
            }
            // A single ASCII byte inside the loop also lands here and advances by one.
            index = pos;
        }
        return 0;
    }

    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception {
        // OR-ing index, size and the space left after the slice is negative if any of them is
        // negative, so one comparison checks all three bounds.
        if ((index | size | ((bytes.length - index) - size)) >= 0) {
            int limit = index + size;
            // A sequence of n bytes yields at most n chars (four bytes yield a two-char surrogate
            // pair), so size chars always suffice.
            char[] chars = new char[size];
            int count = 0;
            while (index < limit && Utf8Decoder.isOneByte(bytes[index])) {
                chars[count] = (char) bytes[index];
                index++;
                count++;
            }
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (Utf8Decoder.isOneByte(first)) {
                    chars[count] = (char) first;
                    count++;
                    index = next;
                    while (index < limit && Utf8Decoder.isOneByte(bytes[index])) {
                        chars[count] = (char) bytes[index];
                        index++;
                        count++;
                    }
                } else if (Utf8Decoder.isTwoBytes(first)) {
                    if (next < limit) {
                        // Only the length is checked here. The Utf8Decoder helpers take the bytes
                        // and write the decoded char at count.
                        Utf8Decoder.handleTwoBytes(first, bytes[next], chars, count);
                        index = next + 1;
                        count++;
                    } else {
                        throw InvalidUtf8Exception.invalidUtf8();
                    }
                } else if (Utf8Decoder.isThreeBytes(first)) {
                    if (next < limit - 1) {
                        Utf8Decoder.handleThreeBytes(first, bytes[next], bytes[next + 1], chars, count);
                        index = next + 2;
                        count++;
                    } else {
                        throw InvalidUtf8Exception.invalidUtf8();
                    }
                } else if (next < limit - 2) {
                    int thirdPos = next + 1;
                    int fourthPos = thirdPos + 1;
                    Utf8Decoder.handleFourBytes(first, bytes[next], bytes[thirdPos], bytes[fourthPos], chars, count);
                    count += 2;
                    index = fourthPos + 1;
                } else {
                    throw InvalidUtf8Exception.invalidUtf8();
                }
            }
            return new String(chars, 0, count);
        }
        throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(bytes.length), Integer.valueOf(index), Integer.valueOf(size)));
    }

    @Override
    public final int encodeUtf8(CharSequence charSequence, byte[] bytes, int offset, int size) {
        char asciiChar;
        int length = charSequence.length();
        int limit = offset + size;
        int index = 0;
        // ASCII chars are copied one byte each while both input and room remain.
        while (index < length && index + offset < limit && (asciiChar = charSequence.charAt(index)) < 128) {
            bytes[offset + index] = (byte) asciiChar;
            index++;
        }
        // Every char was ASCII and fit, so the end position is offset + length.
        if (index == length) {
            return offset + length;
        }
        int pos = offset + index;
        while (index < length) {
            char ch = charSequence.charAt(index);
            if (ch < 128 && pos < limit) {
                bytes[pos] = (byte) ch;
                pos++;
            } else if (ch < 2048 && pos <= limit - 2) {
                int pos1 = pos + 1;
                // The cast keeps the low eight bits, so 960 leaves the 0xC0 two-byte prefix. For
                // example, é (233) gives 3 | 960, which truncates to 0xC3, then 41 | 128 = 0xA9.
                bytes[pos] = (byte) ((ch >>> 6) | 960);
                pos = pos1 + 1;
                bytes[pos1] = (byte) ((ch & 63) | 128);
            } else if ((ch >= 55296 && ch <= 57343) || pos > limit - 3) {
                // With at least four bytes of room, a high surrogate followed by its low partner
                // is written as one four-byte sequence, and both chars are consumed.
                if (pos <= limit - 4) {
                    int next = index + 1;
                    if (next != charSequence.length()) {
                        char low = charSequence.charAt(next);
                        if (Character.isSurrogatePair(ch, low)) {
                            int codePoint = Character.toCodePoint(ch, low);
                            int pos1 = pos + 1;
                            bytes[pos] = (byte) ((codePoint >>> 18) | 240);
                            int pos2 = pos1 + 1;
                            bytes[pos1] = (byte) (((codePoint >>> 12) & 63) | 128);
                            int pos3 = pos2 + 1;
                            bytes[pos2] = (byte) (((codePoint >>> 6) & 63) | 128);
                            pos = pos3 + 1;
                            bytes[pos3] = (byte) ((codePoint & 63) | 128);
                            index = next + 1;
                            continue;
                        } else {
                            index = next;
                        }
                    }
                    // Reached when the surrogate has no valid partner, including when it is the
                    // last char of the input.
                    throw new UnpairedSurrogateException(index - 1, length);
                } else if (ch < 55296 || ch > 57343 || (index + 1 != charSequence.length() && Character.isSurrogatePair(ch, charSequence.charAt(index + 1)))) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + pos);
                } else {
                    throw new UnpairedSurrogateException(index, length);
                }
            } else {
                int pos1 = pos + 1;
                // The rest of the Basic Multilingual Plane takes three bytes. 480 truncates to the
                // 0xE0 lead prefix, since ch >>> 12 is at most 15.
                bytes[pos] = (byte) ((ch >>> 12) | 480);
                int pos2 = pos1 + 1;
                bytes[pos1] = (byte) (((ch >>> 6) & 63) | 128);
                pos = pos2 + 1;
                bytes[pos2] = (byte) ((ch & 63) | 128);
            }
            index++;
        }
        return pos;
    }
}
