package unnamed;

/**
 * A function that takes 12 arguments.
 *
 * @param <P1> type of the first argument
 * @param <P2> type of the second argument
 * @param <P3> type of the third argument
 * @param <P4> type of the fourth argument
 * @param <P5> type of the fifth argument
 * @param <P6> type of the sixth argument
 * @param <P7> type of the seventh argument
 * @param <P8> type of the eighth argument
 * @param <P9> type of the ninth argument
 * @param <P10> type of the tenth argument
 * @param <P11> type of the eleventh argument
 * @param <P12> type of the twelfth argument
 * @param <R> type of result
 */
public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Producer<R> {}
