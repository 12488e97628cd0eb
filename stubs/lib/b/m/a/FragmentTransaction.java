// Stand-in for AndroidX FragmentTransaction under a half-obfuscated name. Not the library: the
// members are in androidx.fragment.app.FragmentTransaction; the manager hands out b.m.a.a_2.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class FragmentTransaction extends androidx.fragment.app.FragmentTransaction {
    protected FragmentTransaction(FragmentManager manager) {
        super(manager);
    }
}
