/*
 * Producer extended with an integer getArity query; implementations supply both methods.
 */
package unnamed;

public interface ArityFunction<R> extends Producer<R> {
    int getArity();
}
