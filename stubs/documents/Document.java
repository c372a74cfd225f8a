// Stand-in for Firestore's Document (written documents.Document), reached only by a library branch. Inert.
package documents;

import model.DocumentKey;

public class Document {
    public DocumentKey key;
}
