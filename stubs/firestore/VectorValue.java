// Stand-in for Firestore's VectorValue as its package-private constructor builds it (written firestore.VectorValue), reached only by a library branch. Inert.
package firestore;

public class VectorValue {
    public VectorValue(double[] values) {
    }
}
