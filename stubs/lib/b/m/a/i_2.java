// Stand-in for AndroidX FragmentManager under its obfuscated name. Not the library: the members are
// in androidx.fragment.app.FragmentManager; the host's manager is a b.m.a.j_2.
package b.m.a;

import androidx.fragment.app.FragmentManager;

import b.b.k.AppCompatActivity;

public class i_2 extends FragmentManager {
    protected i_2(AppCompatActivity host) {
        super(host);
    }
}
