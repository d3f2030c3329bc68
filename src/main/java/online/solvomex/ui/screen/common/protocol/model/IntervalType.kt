/*
 * Holds an interval type row plus shared numeric constants for interval schedules: day gaps,
 * lesson gaps and interval type ids.
 */
package online.solvomex.ui.screen.common.protocol.model

data class IntervalType(
    val id: Long,
    val sid: Long,
    val name: String,
) {
    companion object {
        /* DAY DIFFS */

        const val DAY_DIFF_EACH_LESSON = 0L
        /**
         * Day gaps are fixed counts, so the monthly gap is 30 days whatever the calendar month's
         * length.
         */
        const val DAY_DIFF_ONE_PER_WEEK = 7L
        const val DAY_DIFF_ONE_PER_TWO_WEEKS = 14L
        const val DAY_DIFF_ONE_PER_MONTH = 30L

        /* LESSON DIFFS */

        const val LESSON_DIFF_ONE_LESSON = 1L
        const val LESSON_DIFF_TWO_LESSONS = 2L
        const val LESSON_DIFF_THREE_LESSONS = 3L

        /* INTERVAL TYPES (METHODS) */

        const val EACH_LESSON = 1L
        /**
         * Type ids run from 1 to 7 and do not equal the gap values above.
         */
        const val ONE_LESSON = 2L
        const val TWO_LESSONS = 3L
        const val THREE_LESSONS = 4L
        const val ONE_PER_WEEK = 5L
        const val ONE_PER_TWO_WEEKS = 6L
        const val ONE_PER_MONTH = 7L
    }
}
