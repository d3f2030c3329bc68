/*
 * A DynamiteModule version policy that chooses between the local and remote copies of a module
 * from their reported versions.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionSelector implements DynamiteModule.VersionPolicy
{
  // Picks the local module when one exists, otherwise the remote one
  @Override
  public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
    result.localVersion = versions.getLocalVersion(context, str);
    int i = result.localVersion;
    // A nonzero local version ends the search with selection -1, and the remote version is never
    // queried.
    if (i != 0) {
      result.selection = -1;
    } else {
      result.remoteVersion = versions.getRemoteVersion(context, str, true);
      // When both versions are 0, selection keeps the value SelectionResult starts with.
      if (result.remoteVersion != 0) {
        result.selection = 1;
      }
    }
    return result;
  }
}
