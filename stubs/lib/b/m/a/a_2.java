// Stand-in for AndroidX BackStackRecord under its obfuscated name: the transaction the manager hands
// out, kept on its back stack once committed with addToBackStack. Not the library: the members are
// in androidx.fragment.app.FragmentTransaction.
package b.m.a;

import androidx.fragment.app.FragmentManager;

public class a_2 extends q {
    public a_2(FragmentManager manager) {
        super(manager);
    }
}
