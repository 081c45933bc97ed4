package androidx.databinding;

/**
 * Holds instance binding adapters for the generated bindings. Every adapter the bindings call is
 * static, so it declares no getter.
 */
public interface DataBindingComponent {
}
