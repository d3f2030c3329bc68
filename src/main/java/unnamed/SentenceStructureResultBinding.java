/*
 * Abstract data-binding class for the sentence-structure result stimulus layout, holding its
 * single result TextView; both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout, the shorter one supplying DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.solvomex.R;

public abstract class SentenceStructureResultBinding extends ViewDataBinding {
   public final TextView resultText;

   public SentenceStructureResultBinding(Object bindingComponent, View root, int localFieldCount, TextView resultText) {
      super(bindingComponent, root, localFieldCount);
      this.resultText = resultText;
   }

   public static SentenceStructureResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SentenceStructureResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (SentenceStructureResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.protocol_assigned_sentencestructure_result_result_stimulus, parent, attachToParent, bindingComponent);
   }
}
