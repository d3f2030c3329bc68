/*
 * Contract for values that can feed their contents into a MessageDigest, alongside equality and
 * hashing, with a shared UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Digestible {
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    boolean equals(Object other);

    int hashCode();

    void updateDigest(MessageDigest digest);
}
