// Stand-in for AndroidX AppCompatActivity under its obfuscated name. Not the library: the members are
// in b.b.k.AppCompatActivity.
package b.b.k;

public class l_2 extends AppCompatActivity {
}
