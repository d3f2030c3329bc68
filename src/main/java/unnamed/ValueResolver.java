/*
 * A contract that maps a name to a resolved value of any type.
 */
package unnamed;

public interface ValueResolver {

   Object resolve(String name);
}
