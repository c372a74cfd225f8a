// Stand-in for a Firestore executor wrapper that stamps each task's start time (written executor.TimedRunner). Inert.
package executor;

public class TimedRunner {
    public long startTime;
}
