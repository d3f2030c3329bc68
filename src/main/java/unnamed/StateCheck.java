/*
 * Two boolean queries, validity and completeness, answered by each implementer.
 */
package unnamed;

public interface StateCheck {

    boolean isValid();

    boolean isComplete();
}
