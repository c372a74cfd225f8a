/*
 * Holds the spam DAO as a plain Object, which the spam bodies take through the repository to run
 * their queries.
 */
package app.repository;

/**
 * The spam store of SpamViewModel: dao is the Room DAO (ContactSpamDao) the bodies in app.spam run
 * their queries on. The screens hand the DAO over in an AdapterHolder (its target).
 */
public final class SpamRepository {
    public final Object dao;

    public SpamRepository(Object dao) {
        this.dao = dao;
    }
}
