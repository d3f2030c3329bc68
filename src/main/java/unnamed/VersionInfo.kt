/*
 * An interface that exposes a major version number and a flag marking inconsistency.
 */
package unnamed

interface VersionInfo {
   val majorVersion: Long

   val isInconsistent: Boolean
}
