package viewmodel;

import blocked.numbers.BlockNumberDao;

import data.BlockNumberRepository;

/**
 * The name SpamSettingsFragment builds the blocked-number repository by.
 */
public final class BlockedNumberRepository extends BlockNumberRepository {
    public BlockedNumberRepository(BlockNumberDao dao) {
        super(dao);
    }
}
