// Stand-in for Firestore's LruGarbageCollector.Params (written tuning.GcParams): used only as a type.
package tuning;

public class GcParams {
}
