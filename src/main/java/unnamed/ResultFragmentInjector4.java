/*
 * Static helpers that set a ResultFragment's date formatter, locale and view model fields
 * directly. Each sets one field, and they can be called in any order.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import online.solvomex.ui.screen.protocol.assigned.mand.result.ResultFragment;

public final class ResultFragmentInjector4 {
	public static void injectFormatter(
			ResultFragment result,
			DateTimeFormatter formatter
    ) {
		result.dateFormatter = formatter;
    }

	public static void injectLocale(
			ResultFragment result,
			LocaleProvider locale
    ) {
		result.locale = locale;
    }

	public static void injectHelper(
			ResultFragment result,
			ResultViewModel4 viewModel
    ) {
		result.viewModel = viewModel;
    }
}
