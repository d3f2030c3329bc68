package unnamed;

/**
 * Exposes a major version as a long and an inconsistency flag.
 */
public interface VersionInfo {
   long getMajorVersion();

   boolean isInconsistent();
}
