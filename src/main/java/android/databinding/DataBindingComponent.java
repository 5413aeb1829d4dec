package android.databinding;

/**
 * Holds the instance binding adapters of the app; the app has none, so it declares nothing.
 */
public interface DataBindingComponent {
}
