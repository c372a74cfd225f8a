// Stand-in for Firebase Crashlytics's UserMetadata (written storage.MetadataStore): used only as a type.
package storage;

public class MetadataStore {
}
