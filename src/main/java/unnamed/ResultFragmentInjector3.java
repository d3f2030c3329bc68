/*
 * Field injectors for ResultFragment. Each static method assigns one dependency straight to a
 * fragment field, so they must run before the fragment reads those fields.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import online.solvomex.ui.screen.protocol.assigned.shaping.result.ResultFragment;

public final class ResultFragmentInjector3 {
	public static void injectDateFormatter(ResultFragment instance, DateTimeFormatter dateFormatter) {
		instance.dateFormatter = dateFormatter;
	}

	public static void injectLocale(ResultFragment instance, LocaleManager locale) {
		instance.locale = locale;
	}

	public static void injectViewModel(ResultFragment instance, ShapingResultViewModel analytics) {
		instance.viewModel = analytics;
	}
}
