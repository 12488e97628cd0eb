// Stand-in for Play services' Size (c.e.a.b.e.m.a_2). Not the library: a width a and a height b.
package c.e.a.b.e.m;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
