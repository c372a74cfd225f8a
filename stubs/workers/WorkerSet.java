// Stand-in for Firebase Crashlytics's CrashlyticsWorkers (written workers.WorkerSet). Inert.
package workers;

public class WorkerSet {
    public SerialWorker common;
}
