package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import online.solvomex.R;

/**
 * Binding for the without-discrimination result iteration layout: a title above a list of
 * iteration entries.
 */
public abstract class WithoutDiscriminationResultIterationBinding extends ViewDataBinding {
    public final RecyclerView iterationList;
    public final TextView iterationTitle;

    public WithoutDiscriminationResultIterationBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.iterationTitle = textView;
        this.iterationList = recyclerView;
    }

    /**
     * The three-argument form passes vb.d() as the component.
     */
    public static WithoutDiscriminationResultIterationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithoutDiscriminationResultIterationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only while this layout generates this binding class.
        return (WithoutDiscriminationResultIterationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.protocol_assigned_withoutdiscrimination_result_result_iteration, viewGroup, z, obj);
    }
}
