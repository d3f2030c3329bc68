/*
 * Static shorthand that builds a Kotlin Pair from two values.
 */
package unnamed;

import kotlin.Pair;

public final class Pairs {

    public static final <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<A, B>(a, b);
    }
}
