// Stand-in for AndroidX FragmentManagerImpl under its obfuscated name: the manager each host activity
// owns. Not the library: the members (the back stack is field i) are in
// androidx.fragment.app.FragmentManager.
package b.m.a;

import b.b.k.AppCompatActivity;

public class j_2 extends i_2 {
    public j_2(AppCompatActivity host) {
        super(host);
    }
}
