/*
 * Immutable holder for a single StatefulSource reference.
 */
package unnamed;

public final class SourceHolder {
    public final StatefulSource source;

    public SourceHolder(StatefulSource source) {
        this.source = source;
    }
}
