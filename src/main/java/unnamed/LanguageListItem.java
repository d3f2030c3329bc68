/*
 * Builds a form row model for one language entry. The row's label is the language's name and its
 * hint is the English name. The row is enabled when the info's key equals the language's key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import online.solvomex.ui.screen.settings.language.model.Language;
import online.solvomex.ui.screen.settings.language.model.LanguageInfo;

public final class LanguageListItem {

    public final Language language;

    public final LanguageInfo languageInfo;

    public final FormViewModel item;

    public LanguageListItem(Language language, LanguageInfo languageInfo) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(languageInfo, "languageInfo");
        this.language = language;
        this.languageInfo = languageInfo;
        this.item = new FormViewModel();
        this.item.setLabel(languageInfo.getName());
        this.item.setHint(languageInfo.getNameEnglish());
        // Intrinsics.areEqual compares without failing on null, so two null keys also give an
        // enabled row.
        this.item.setEnabled(Intrinsics.areEqual(languageInfo.getKey(), language.getKey()));
    }

    public final FormViewModel getItem() {
        return this.item;
    }
}
