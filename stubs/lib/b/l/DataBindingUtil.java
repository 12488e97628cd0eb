// Stand-in for the data-binding runtime's DataBindingUtil under the package name b.l the activities import;
// androidx.databinding.DataBindingUtil holds the members (setContentView).
package b.l;

public class DataBindingUtil extends androidx.databinding.DataBindingUtil {
    protected DataBindingUtil() {
    }
}
