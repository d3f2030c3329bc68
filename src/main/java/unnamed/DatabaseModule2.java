/*
 * Provides two DAOs taken from the ABADatabase. Each method rejects a null database through
 * Intrinsics before it calls that database's getter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import online.solvomex.data.source.local.ABADatabase;

public final class DatabaseModule2 {
    public final AuthRemoteDataSource provideRecordDao(ABADatabase aBADatabase) {
        Intrinsics.checkNotNullParameter(aBADatabase, "database");
        return aBADatabase.getAuthRemoteDataSource();
    }

    public final BidDao provideSessionDao(ABADatabase aBADatabase) {
        Intrinsics.checkNotNullParameter(aBADatabase, "database");
        return aBADatabase.getBidDao();
    }
}
