// Small replacement for the unserved AndroidX data-binding runtime: the component type that
// bindings pass along. The data-binding compiler would add getters for instance binding adapters;
// the app has none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
