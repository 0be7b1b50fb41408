package android.databinding;

/**
 * Stands for the per-app component interface that the data-binding compiler generates; this app
 * has no binding adapters of its own, so it is empty.
 */
public interface DataBindingComponent {
}
