// Stands in for an unidentified library type that app/listener's state callbacks take as their
// first argument; nothing in the code reads it.
package x2;

public class Compressor {
}
