/*
 * Orders GroupDetailed items ascending by group.index; an element of any other type fails the cast
 * with ClassCastException.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import java.util.Comparator

import online.solvomex.ui.screen.common.protocol.model.GroupDetailed

internal class GroupIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as GroupDetailed).group.index, (b as GroupDetailed).group.index)
}
