// Stands in for an unidentified library view interface that ui/base/BaseConstraintLayout
// implements; it declares nothing the code calls.
package ui;

public interface BaseView {
}
