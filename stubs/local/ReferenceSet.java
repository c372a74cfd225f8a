// Stand-in for Firestore's ReferenceSet (the document-key sets a SyncEngine keeps), reached only by a library branch. Inert.
package local;

public class ReferenceSet {
    public Object keySet;
    public Object targetKeySet;
}
