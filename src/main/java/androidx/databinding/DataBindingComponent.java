package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler would generate: ViewDataBinding
 * and the app's bindings take it as a type. The app's binding adapters are static, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
