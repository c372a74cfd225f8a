package app.calls;

import android.app.Service;

/**
 * Abstract base that adds nothing beyond Service.
 */
public abstract class BaseCallService extends Service {
}
