/*
 * Lets an implementer expose a numeric id.
 */
package unnamed;

public interface IdProvider {

    long getId();
}
