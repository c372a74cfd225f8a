// Stand-in for the dagger Lazy/Provider shaded into Google datatransport (written Y3.b_2).
package Y3;

public interface b_2 {
    Object get();
}
