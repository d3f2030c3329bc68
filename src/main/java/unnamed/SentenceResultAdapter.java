/*
 * List adapter for sentence-structure result rows, each a pair of a String and a
 * MensurationData.Answer. AnswerDiffCallback decides how items changed between lists. Rows are
 * inflated from SentenceStructureResultBinding and filled by SentenceResultViewHolder.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.ui.screen.protocol.assigned.sentencestructure.result.model.MensurationData;

public final class SentenceResultAdapter extends BaseListAdapter<Pair<? extends String, ? extends MensurationData.Answer>, RecyclerView.ViewHolder> {
  public SentenceResultAdapter() {
    super(new AnswerDiffCallback());
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    Pair<? extends String, ? extends MensurationData.Answer> item = getItem(i);
    // A null item, or a holder of any other type, is skipped without binding.
    if (item != null) {

      SentenceResultViewHolder sentenceResultViewHolder =
        (SentenceResultViewHolder) (holder instanceof SentenceResultViewHolder ? holder : null);
      if (sentenceResultViewHolder != null) {

        sentenceResultViewHolder.bind(item);
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    // attachToParent is false because RecyclerView attaches the row itself. The view-type argument
    // is not used, so every row gets this layout.
    SentenceStructureResultBinding binding =
      SentenceStructureResultBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(
      binding, "ProtocolAssignedSentence…      false\n            )");

    return new SentenceResultViewHolder(binding);
  }

}
