// Stand-in for the dagger Provider shaded into Google datatransport (written B7.a_2).
package B7;

public interface a_2 {
    Object get();
}
