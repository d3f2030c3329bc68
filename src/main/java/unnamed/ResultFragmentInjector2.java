/*
 * Static helpers that each write one dependency directly into a public field of a ResultFragment:
 * the date formatter, the LocaleManager or the ResultViewModel2.
 */
package unnamed;

import org.threeten.bp.format.DateTimeFormatter;
import online.solvomex.ui.screen.protocol.assigned.chain.result.ResultFragment;

public final class ResultFragmentInjector2 {
   public static void injectDateFormatter(ResultFragment fragment, DateTimeFormatter dateFormatter) {
      fragment.dateFormatter = dateFormatter;
   }

   public static void injectLocale(ResultFragment fragment, LocaleManager locale) {
      fragment.locale = locale;
   }

   public static void injectViewModel(ResultFragment fragment, ResultViewModel2 viewModel) {
      fragment.viewModel = viewModel;
   }
}
