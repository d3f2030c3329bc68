/*
 * Declares how to make a T from an int, report sizes, and give a name.
 */
package unnamed;

public interface ArrayFactory<T> {

    int getSize();

    T newArray( int i);

    int sizeOf( T t);

    String getName();
}
