/*
 * Interface with one accessor, getId, which returns an s31 parameterised by String.
 */
package unnamed;

public interface Identifiable {
    s31<String> getId();
}
