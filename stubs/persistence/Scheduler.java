// Stand-in for Firestore's persistence Scheduler (written persistence.Scheduler).
package persistence;

public interface Scheduler {
    void start();
}
