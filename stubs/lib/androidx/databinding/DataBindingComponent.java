// Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime): an empty component,
// as for an app with no instance binding adapters. It extends the obfuscated name b.l.d_2 the bindings take.
package androidx.databinding;

public interface DataBindingComponent extends b.l.d_2 {
}
