package unnamed;

import online.solvomex.ui.screen.appeal.create.AppealCreateFragment;

/** The appeal-create screen's component as its builder hands it out. */
public interface AppealCreateFragmentComponent {
  void inject(AppealCreateFragment fragment);
}
