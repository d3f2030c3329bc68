package online.solvomex.data.protocol.model

import unnamed.Identifiable

data class IntervalType(
    override val id: Long,
    val sid: Long,
    val name: String
) : Identifiable {
    /**
     * DAY_DIFF values count days and LESSON_DIFF values count lessons; the chained values below
     * are a separate numbering, so ONE_PER_WEEK is 5, not 7.
     */
    companion object {
        // Always check at every lesson
        const val DAY_DIFF_EACH_LESSON = 0L
        // Check once per week
        const val DAY_DIFF_ONE_PER_WEEK = 7L
        // Check once per two weeks
        const val DAY_DIFF_ONE_PER_TWO_WEEKS = 14L
        // Check once per month
        const val DAY_DIFF_ONE_PER_MONTH = 30L

        // Always check at every lesson
        const val LESSON_DIFF_ONE_LESSON = 1L
        // Check once per two lessons
        const val LESSON_DIFF_TWO_LESSONS = 2L
        // Check once per three lessons
        const val LESSON_DIFF_THREE_LESSONS = 3L

        // Always check at every lesson
        const val EACH_LESSON = 1L
        /**
         * Each value is the previous plus one, giving 1 through 7; inserting an entry shifts every
         * later value.
         */
        const val ONE_LESSON = EACH_LESSON + 1
        const val TWO_LESSONS = ONE_LESSON + 1
        const val THREE_LESSONS = TWO_LESSONS + 1
        // Check once per week
        const val ONE_PER_WEEK = THREE_LESSONS + 1
        // Check once per two weeks
        const val ONE_PER_TWO_WEEKS = ONE_PER_WEEK + 1
        // Check once per month
        const val ONE_PER_MONTH = ONE_PER_TWO_WEEKS + 1
    }
}
