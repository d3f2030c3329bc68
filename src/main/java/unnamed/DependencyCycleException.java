/*
 * Error that keeps the list of ca1 entries found in a cycle and also prints them into its message.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class DependencyCycleException extends BaseError {
    public final List<ca1<?>> dependencies;

    public DependencyCycleException(List<ca1<?>> list) {
        super("Dependency cycle detected: " + Arrays.toString(list.toArray()));
        this.dependencies = list;
    }
}
