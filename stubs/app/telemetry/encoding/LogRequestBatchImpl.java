// Stand-in for Google datatransport's cct payload BatchedLogRequest (written app.telemetry.encoding.LogRequestBatchImpl). Inert.
package app.telemetry.encoding;

import java.util.List;

public class LogRequestBatchImpl {
    public List logRequests;
}
