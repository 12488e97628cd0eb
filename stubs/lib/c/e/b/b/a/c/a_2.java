// Stand-in for the Drive API's model File (c.e.b.b.a.c.a_2). Not the library: a file's id, name, MIME
// type, parents and size.
package c.e.b.b.a.c;

import java.util.List;

public class a_2 {
    private String id;
    private String name;
    private String mimeType;
    private List<String> parents;
    private Long size;

    /** setParents */
    public a_2 a(List<String> parents) {
        this.parents = parents;
        return this;
    }

    /** setMimeType */
    public a_2 a(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /** setName */
    public a_2 b(String name) {
        this.name = name;
        return this;
    }

    /** getId */
    public String c() {
        return id;
    }

    /** getName */
    public String e() {
        return name;
    }

    /** getSize, in bytes */
    public Long f() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getParents() {
        return parents;
    }

    public a_2 setId(String id) {
        this.id = id;
        return this;
    }

    public a_2 setSize(Long size) {
        this.size = size;
        return this;
    }
}
