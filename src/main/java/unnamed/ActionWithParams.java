/*
 * BaseAction subclass whose constructors forward, or omit, ActionParams and add nothing else.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ActionWithParams extends BaseAction {

  public ActionWithParams(@NonNull ActionParams actionParams) {
    super(actionParams);
  }

  public ActionWithParams() {
  }
}
