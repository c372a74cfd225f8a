// Stand-in for gRPC's InsightBuilder (written diagnostics.DiagnosticBuilder), reached only by a library branch. Inert.
package diagnostics;

public class DiagnosticBuilder {
    public DiagnosticBuilder(int kind) {
    }
}
