// Stand-in for the Facebook SDK: the crash handler's companion (CrashHandler.Companion), named as written; inert.
package P5;

public class IndexedAction {
    public IndexedAction(int kind) {
    }
}
