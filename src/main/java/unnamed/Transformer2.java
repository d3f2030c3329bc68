/*
 * A single-method contract that maps one MinguoLocalDateOps value to another.
 */
package unnamed;

public interface Transformer2 {
    MinguoLocalDateOps transform(MinguoLocalDateOps temporal);
}
