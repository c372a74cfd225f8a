// Stand-in for firebase-components' EventBus (written eventbus.EventBus), used by the Firebase Messaging
// auto-init branch. Inert.
package eventbus;

import com.google.firebase.events.Subscriber;

import java.util.concurrent.Executor;

public class EventBus implements Subscriber {
    public Executor defaultExecutor;

    public void subscribe(Executor executor, Object handler) {
    }
}
