package unnamed;

/**
 * Range with start and end indices; validate may throw BaseAction.
 */
public interface BoundedRange {
    int getStart();
    int getEnd();
    void validate(BaseAction action) throws BaseAction;
}
