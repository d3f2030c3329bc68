/*
 * Immutable major.minor.patch version whose parts, each 0 to 255, are packed into one int code
 * that drives ordering, equality and hashing; ZERO comes from ol1.a().
 */
package unnamed;

public final class Version implements Comparable<Version> {
    public final int code;
    public final int major;
    public final int minor;
    public final int patch;
    public static final Version ZERO = ol1.a();

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = encode(major, minor, patch);
    }

    @Override
    public int compareTo(Version other) {
        // Codes lie between 0 and 16777215, so the subtraction cannot overflow.
        return this.code - other.code;
    }

    public final int encode(int major, int minor, int patch) {
        // A part outside 0 to 255 makes the constructor throw, so no Version with such parts is
        // returned.
        if (!((major >= 0 && 255 >= major) && (minor >= 0 && 255 >= minor)) || !(patch >= 0 && 255 >= patch)) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
        }
        // Each part takes its own byte: 1.2.3 gives 65536 + 512 + 3 = 66051.
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        return version != null && this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
