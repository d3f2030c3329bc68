/*
 * Orders LevelDetailed items ascending by level.index; a non-LevelDetailed element fails the cast
 * with ClassCastException.
 */
package online.solvomex.ui.screen.protocol.assigned.vcd.stage

import java.util.Comparator

import online.solvomex.ui.screen.common.protocol.model.LevelDetailed

internal class LevelIndexComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as LevelDetailed).level.index, (b as LevelDetailed).level.index)
}
