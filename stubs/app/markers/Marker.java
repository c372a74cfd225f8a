// Stand-in for an unidentified library marker interface (written app.markers.Marker) that R8 merged into
// DispatchCallback. A plain type.
package app.markers;

public interface Marker {
}
