// Stand-in for AndroidX FragmentTransaction under its obfuscated name. Not the library: the members
// are in androidx.fragment.app.FragmentTransaction; the manager hands out b.m.a.a_2.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class q extends FragmentTransaction {
    protected q(FragmentManager manager) {
        super(manager);
    }
}
