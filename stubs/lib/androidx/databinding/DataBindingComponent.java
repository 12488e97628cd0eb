// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime), not the library:
// an empty component, as for an app with no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
