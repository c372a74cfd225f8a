// Stand-in for a Firestore delayed task (written remote.TimedTask), reached only by a library branch. Inert.
package remote;

public class TimedTask implements Runnable {
    @Override
    public void run() {
    }
}
