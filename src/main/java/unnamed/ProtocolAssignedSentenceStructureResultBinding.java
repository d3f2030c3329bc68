/*
 * Gives the sentence-structure result page typed access to its title, no-data label and stage
 * list. It also keeps the MensurationViewState that the page shows, which subclasses set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/** Binding of the sentence-structure result page (protocol_assigned_sentencestructure_result_result_fragment). */
public abstract class ProtocolAssignedSentenceStructureResultBinding extends ViewDataBinding {
    public final TextView titleLabel;
    public final TextView noDataLabel;
    public final RecyclerView stages;
    /**
     * getState returns this field as it is, and null until it has been assigned.
     */
    protected MensurationViewState state;

    protected ProtocolAssignedSentenceStructureResultBinding(Object bindingComponent, View root, int localFieldCount, TextView titleLabel, TextView noDataLabel, RecyclerView stages) {
        super(bindingComponent, root, localFieldCount);
        this.titleLabel = titleLabel;
        this.noDataLabel = noDataLabel;
        this.stages = stages;
    }

    public static ProtocolAssignedSentenceStructureResultBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds the root view.
        return DataBindingUtil.inflate(inflater, R.layout.protocol_assigned_sentencestructure_result_result_fragment, null, false);
    }

    public MensurationViewState getState() {
        return state;
    }

    /**
     * Abstract, so what reaches the views is up to the subclass.
     */
    public abstract void setState(MensurationViewState state);
}
