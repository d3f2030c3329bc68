/*
 * Asynchronous scheduling contract: enqueue takes a context, an id and foreground info and returns
 * a ListenableFuture that completes with no value.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface UploadScheduler
{
    ListenableFuture<Void> enqueue(final Context context, final UUID id, final ForegroundInfo foregroundInfo);
}
