package disk.cache;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Implementations open and return an open helper set up from the given configuration
 * (androidx.sqlite's SupportSQLiteOpenHelper.Factory).
 */
public interface CacheOpener extends SupportSQLiteOpenHelper.Factory {
}
