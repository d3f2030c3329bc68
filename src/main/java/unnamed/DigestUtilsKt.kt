/*
 * Hashes the string's UTF-8 bytes and returns the digest as uppercase hex, two characters per
 * byte.
 */
package unnamed

import java.security.MessageDigest

fun String.digestHex(algorithm: String) : String {
    val digest = MessageDigest.getInstance(algorithm).digest(toByteArray())
    return digest.fold(StringBuilder(2*digest.size)) { sb, byte ->
        sb.apply{
            // Masking after the shift drops the sign bits, so byte 0xA3 gives 'A' then '3'.
            append("0123456789ABCDEF"[byte.toInt() shr 4 and 0x0f])
            append("0123456789ABCDEF"[byte.toInt() and 0x0f])
        }
    }.toString()
}

fun String.sha512() = digestHex("SHA-512")
