package unnamed

import androidx.databinding.ObservableField

/**
 * An observable value that a layout binds both ways (the text of a field, a form's state); the
 * view model reads and writes it through value.
 */
open class MutableStringState<T> : ObservableField<T>() {
    var value: T?
        get() = get()
        set(value) = set(value)
}
