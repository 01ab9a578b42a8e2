package androidx.databinding;

/**
 * The component the data-binding compiler generates to hold instance binding adapters. This app's
 * adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
