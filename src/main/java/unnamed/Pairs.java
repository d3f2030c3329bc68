package unnamed;

public final class Pairs {

    /**
     * Creates a ChecklistAnswerGroup holding a and b in that order.
     */
    public static final <A, B> ChecklistAnswerGroup<A, B> of(A a, B b) {
        return new ChecklistAnswerGroup<A, B>(a, b);
    }
}
