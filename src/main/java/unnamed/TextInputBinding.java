/*
 * Data-binding base for a text-input layout that keeps only the TextInputEditText as a field and
 * one bindable variable, answerEvents. Setters for that variable and for an AnswerViewModel are
 * left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputField;

  @Bindable
  public StageViewModel3 answerEvents;

  public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnSignUp, TextInputEditText inputField, TextInputLayout inputLayout,
      LinearLayout linearLayout2, TextView textView, FrameLayout fragment,
      LinearLayout captchaContainer, TextView captchaLabel) {
    // The constructor accepts the layout's other views but stores none of them, so inputField is
    // the only view reachable from this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }

  public abstract void setAnswerEvents(@Nullable StageViewModel3 answerEvents);

  public abstract void setAnswerViewModel(@Nullable AnswerViewModel answerViewModel);
}
