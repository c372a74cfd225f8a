// Stand-in for an unidentified library marker interface (written app.disposal.Disposable) that R8 merged into
// DispatchCallback. A plain type.
package app.disposal;

public interface Disposable {
}
