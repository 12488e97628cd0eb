// Stand-in for Firebase's InstanceIdResult (c.e.d.j.a_2). Not the library: the app reads the fields
// of its one implementation, e_2.
package c.e.d.j;

public interface a_2 {
}
