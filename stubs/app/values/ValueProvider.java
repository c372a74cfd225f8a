// Stand-in for an unidentified library supplier type (written app.values.ValueProvider) that R8 merged into
// DispatchCallback. A plain type.
package app.values;

public interface ValueProvider {
    Object get();
}
