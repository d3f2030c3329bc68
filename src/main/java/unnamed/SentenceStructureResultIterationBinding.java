/*
 * Data binding for one iteration row of a sentence-structure result layout, holding the row's
 * title text and its list of items. inflate builds the view from the
 * protocol_assigned_sentencestructure_result_result_iteration layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

public abstract class SentenceStructureResultIterationBinding extends ViewDataBinding {
    public final RecyclerView iterationList;
    public final TextView iterationTitle;

    /**
     * The arguments come in a different order from the fields: the title TextView comes before the
     * RecyclerView.
     */
    public SentenceStructureResultIterationBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.iterationTitle = textView;
        this.iterationList = recyclerView;
    }

    /**
     * The three-argument form passes DataBindingUtil.getDefaultComponent() as the component.
     */
    public static SentenceStructureResultIterationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SentenceStructureResultIterationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent supplies layout parameters, and the new view joins it only when
        // attachToParent is true; the cast holds only because this layout is bound to this class.
        return (SentenceStructureResultIterationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_sentencestructure_result_result_iteration, parent, attachToParent, bindingComponent);
    }
}
