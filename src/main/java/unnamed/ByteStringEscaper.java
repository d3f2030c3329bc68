/*
 * Turns a ByteString into a printable, C-style escaped string. Quotes, backslash and the common
 * control characters get two-character escapes. Other bytes outside printable ASCII become a
 * backslash and three octal digits, and every remaining byte is copied as a single char.
 */
package unnamed;

public final class ByteStringEscaper {
    public static String escape(ByteString byteString) {
        // The size is only a starting capacity, since escapes make the result longer than the
        // input.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte byteAt = byteString.byteAt(i);
            if (byteAt == 34) {
                sb.append("\\\"");
            } else if (byteAt == 39) {
                sb.append("\\'");
            } else if (byteAt != 92) {
                switch (byteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        // Non-printable bytes are written as a three-digit octal escape.
                        if (byteAt < 32 || byteAt > 126) {
                            sb.append('\\');
                            // Bytes are signed, so 0x80 to 0xFF arrive negative and are caught by
                            // the check above. The shifts and masks take the low eight bits as
                            // three octal digits, and adding 48 turns each digit into a character
                            // from 0 to 7. For example, 0xC8 (-56) gives the digits 3, 1 and 0,
                            // written as backslash 310.
                            sb.append((char) ((((byteAt >>> 6) & 3) + 48) & 255));
                            sb.append((char) ((((byteAt >>> 3) & 7) + 48) & 255));
                            sb.append((char) (((byteAt & 7) + 48) & 255));
                            break;
                        } else {
                            sb.append((char) byteAt);
                            break;
                        }
                }
            } else {
                sb.append("\\\\");
            }
        }
        return sb.toString();
    }
}
