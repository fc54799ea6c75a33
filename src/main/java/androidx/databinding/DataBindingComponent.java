package androidx.databinding;

/**
 * The app's binding component, as the data binding compiler leaves it: it names the binding adapters that need an
 * instance; every adapter of this app is static, so it names none.
 */
public interface DataBindingComponent {
}
