/*
 * Chooses between the two version numbers that the versions object reports for a dynamite module,
 * and returns the choice in a new selection object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleVersionSelector implements DynamiteModule.b {

    @Override // com.google.android.gms.dynamite.DynamiteModule.b
    public final DynamiteModule.b.b_2 a(Context context, String moduleId, DynamiteModule.b.a versions) {
        DynamiteModule.b.b_2 selection = new DynamiteModule.b.b_2();
        selection.a = versions.a(context, moduleId);
        selection.b = versions.b(context, moduleId, true);
        // Nothing is selected when both versions are 0; otherwise 1 wins ties and higher versions.
        if (selection.a == 0 && selection.b == 0) {
            selection.c = 0;
        } else {
            // For example, a = 3 and b = 5 gives 1, a = 5 and b = 3 gives -1, and a = b = 4 gives
            // 1.
            selection.c = selection.b >= selection.a ? 1 : -1;
        }
        return selection;
    }
}
