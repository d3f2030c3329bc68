/*
 * Data binding for one iteration row of the without-discrimination result layout, holding the row
 * title and its RecyclerView of items. Both inflate forms go through
 * ViewDataBinding.inflateInternal with the
 * protocol_assigned_withoutdiscrimination_result_result_iteration layout and cast the result to
 * this class.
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

public abstract class WithoutDiscriminationResultIterationBinding extends ViewDataBinding {
    public final RecyclerView iterationList;
    public final TextView iterationTitle;

    public WithoutDiscriminationResultIterationBinding(Object bindingComponent, View view, int localFieldCount, TextView iterationTitle, RecyclerView iterationList) {
        // The super call hands bindingComponent, the root view and localFieldCount to
        // ViewDataBinding before the two view fields are set.
        super(bindingComponent, view, localFieldCount);
        this.iterationTitle = iterationTitle;
        this.iterationList = iterationList;
    }

    /**
     * The three-argument form passes DataBindingUtil.getDefaultComponent() as the component.
     */
    public static WithoutDiscriminationResultIterationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithoutDiscriminationResultIterationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup supplies layout parameters, and the inflated view joins it only when
        // attachToParent is true.
        return (WithoutDiscriminationResultIterationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.protocol_assigned_withoutdiscrimination_result_result_iteration, viewGroup, attachToParent, component);
    }
}
