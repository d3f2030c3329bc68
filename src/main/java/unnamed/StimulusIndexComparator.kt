/*
 * Orders Stimulus items by ascending index; elements of any other type fail the cast.
 */
package unnamed

import online.solvomex.ui.screen.common.protocol.model.Stimulus

class StimulusIndexComparator<T> : java.util.Comparator<T> {
    override fun compare(o: T, o2: T): Int = compareValues((o as Stimulus).index, (o2 as Stimulus).index)
}
