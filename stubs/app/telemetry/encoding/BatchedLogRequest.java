// Stand-in for Google datatransport's cct payload BatchedLogRequest, its fields as the encoders read them. Inert.
package app.telemetry.encoding;

import java.util.List;

public class BatchedLogRequest {
    public List logRequests;
}
