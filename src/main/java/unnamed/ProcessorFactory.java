/*
 * A single-method factory that builds a z60 from the u60 passed as session.
 */
package unnamed;

public interface ProcessorFactory {
    z60 create(u60 session);
}
