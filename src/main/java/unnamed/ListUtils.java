/*
 * Wraps the array as a fixed-size list backed by it, so writes show through both.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

  public static <T> List<T> asList(T[] array) {
    return Arrays.asList(array);
  }
}
