// Stand-in for the data-binding runtime's DataBindingComponent under its obfuscated name (b.l.d_2).
// androidx.databinding.DataBindingComponent extends it, so the mapper's component passes where the bindings take this type.
package b.l;

public interface d_2 {
}
