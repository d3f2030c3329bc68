/*
 * Inflates one settings language row, unless a binding is passed in, and fills it again on each
 * bind call. The row shows a LanguageListItem built from the language and its info, and a tap
 * reports that info.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import online.solvomex.ui.screen.settings.language.model.Language
import online.solvomex.ui.screen.settings.language.model.LanguageInfo

/** A row of the language list; a tap on it selects its language. */
class LanguageViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    private val binding: SettingsLanguageListItemBinding =
        SettingsLanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(language: Language, languageInfo: LanguageInfo, onLanguageSelected: (LanguageInfo) -> Unit) {
        binding.item = LanguageListItem(language, languageInfo)
        // The listener is replaced on each bind, so a recycled row reports only the language it
        // shows now.
        binding.root.setOnClickListener { onLanguageSelected(languageInfo) }
        // The new item is applied at once instead of on the next frame, so a recycled row does not
        // briefly show its old language.
        binding.executePendingBindings()
    }
}
