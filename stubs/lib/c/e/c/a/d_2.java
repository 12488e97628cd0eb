// Stand-in for Guava's Joiner (c.e.c.a.d_2). Not the library: joins parts with a separator.
package c.e.c.a;

public class d_2 {
    private final String separator;

    public d_2(String separator) {
        this.separator = separator;
    }

    /** join */
    public String a(Iterable<?> parts) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(part);
            first = false;
        }
        return sb.toString();
    }
}
