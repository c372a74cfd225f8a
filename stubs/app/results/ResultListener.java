// Stand-in for firebase-components' ComponentFactory (written app.results.ResultListener): create(ComponentContainer).
package app.results;

import com.google.firebase.components.ComponentContainer;

public interface ResultListener {
    Object getComponents(ComponentContainer container);
}
