/*
 * Wraps the blocked-number DAO in a public final field that callers read directly to run queries.
 */
package data;

import blocked.numbers.BlockNumberDao;

/**
 * Blocked-number repository of BlockedNumberViewModel; the bodies in blocked.numbers run their
 * queries on its DAO.
 */
public class BlockNumberRepository {
    public final BlockNumberDao dao;

    public BlockNumberRepository(BlockNumberDao dao) {
        this.dao = dao;
    }
}
