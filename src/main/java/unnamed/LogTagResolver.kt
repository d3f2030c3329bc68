package unnamed

import android.os.Build
import android.util.Log

/**
 * Derives short log tags from a call-site [StackTraceElement].
 */
internal object LogTagResolver {

    private val anonymousClassFilter by lazy { Regex("(\\$\\d+)+\$") }
    private val nestedClassFilter by lazy { Regex("(\\$[\\w|\\W]+)+\$") }
    private val defaultFilters = listOf(anonymousClassFilter, nestedClassFilter)

    /**
     * Stack classes skipped when walking [Throwable.getStackTrace] for [getCallerTag].
     *
     * These are logging-module implementation details, not meaningful call sites.
     */
    private val ignoredClassNames = listOf(
        Log::class.java.name,
        LogTagResolver::class.java.name,
        LogSink::class.java.name,
        AndroidLogSink::class.java.name,
        Logger::class.java.name,
        LoggerAdapter::class.java.name
    )

    /**
     * Resolves a log tag for the app call site.
     *
     * Walks [Throwable.getStackTrace] from top to bottom and uses the first element whose
     * [StackTraceElement.getClassName] is **not** in [ignoredClassNames] (after suffix
     * stripping). Anonymous/nested lambda wrappers (e.g. `FooKt$1$1`) are stripped to the outer
     * file/class name (`FooKt`).
     *
     * Examples:
     * - `FooKt$1$1` -> `FooKt`
     *
     * @throws NoSuchElementException if every frame matches an ignored class (should not happen
     * in real app code).
     */
    fun getCallerTag(): String {
        // Frames are compared after suffix stripping, so nested and lambda classes inside the
        // ignored classes are skipped too. first throws if every frame is ignored.
        val callerElement = Throwable().stackTrace.first { element ->
            val className = stripCompilerSuffixes(
                input = element.className,
                filters = defaultFilters
            )
            className !in ignoredClassNames
        }
        return buildTag(callerElement)
    }

    /**
     * Builds a tag for [element] from the simple name of its class with [defaultFilters] applied.
     *
     * @param element the frame identifying the call site.
     * @return the filtered simple class name, cut to 23 characters on API < 24.
     */
    private fun buildTag(element: StackTraceElement): String {
        // Only the part after the last '.' is used, so the package never appears in the tag.
        val elementClassName = element.className
        val strippedName = stripCompilerSuffixes(
            input = elementClassName.substringAfterLast('.'),
            filters = defaultFilters
        )

        // Logcat caps tags at 23 characters on API < 24.
        return if (strippedName.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // A 30-character name becomes its first 23 characters below API 24. From API 24 on it
            // is kept whole.
            strippedName.substring(0, 23)
        } else {
            strippedName
        }
    }

    private fun stripCompilerSuffixes(input: String, filters: List<Regex>): String {
        var current = input
        for (filter in filters) {
            if (filter.containsMatchIn(input)) {
                current = filter.replace(input, "")
            }
        }
        return current
    }
}
