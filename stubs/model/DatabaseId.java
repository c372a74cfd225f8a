// Stand-in for Firestore's DatabaseId (written model.DatabaseId): a project id and a database id, equal when both are.
package model;

import java.util.Objects;

public class DatabaseId {
    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseId && Objects.equals(projectId, ((DatabaseId) other).projectId)
                && Objects.equals(databaseId, ((DatabaseId) other).databaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, databaseId);
    }
}
