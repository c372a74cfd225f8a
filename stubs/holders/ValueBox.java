// Stand-in for the dagger InstanceFactory shaded into Google datatransport (written holders.ValueBox): holds one
// instance, here the Context the package-name provider role of MultiTypeHolder reads.
package holders;

public class ValueBox {
    public final Object item;

    public ValueBox(Object item) {
        this.item = item;
    }
}
