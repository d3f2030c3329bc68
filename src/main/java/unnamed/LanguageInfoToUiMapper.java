/*
 * Converts a domain LanguageInfo into the settings-screen LanguageInfo by copying name, English
 * name and key in that constructor order. A null input is rejected by the Intrinsics check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.domain.locale.model.LanguageInfo;

public final class LanguageInfoToUiMapper implements Mapper<LanguageInfo, online.solvomex.ui.screen.settings.language.model.LanguageInfo> {

  @Override
  public online.solvomex.ui.screen.settings.language.model.LanguageInfo map(LanguageInfo from) {
    Intrinsics.checkNotNullParameter(from, "from");

    return new online.solvomex.ui.screen.settings.language.model.LanguageInfo(
        from.getName(),
        from.getNameEnglish(),
        from.getKey()
    );
  }
}
