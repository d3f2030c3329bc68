/*
 * Four named conflict-handling choices; the enum itself attaches no behavior to them.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
