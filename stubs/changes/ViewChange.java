// Stand-in for Firestore's DocumentViewChange (written changes.ViewChange): a change type and its document.
package changes;

import documents.Document;

public class ViewChange {
    public final ChangeType type;
    public final Document document;

    public ViewChange(ChangeType type, Document document) {
        this.type = type;
        this.document = document;
    }
}
