/*
 * Supplies a MainViewModel scoped to MainActivity and built with the given AuthViewModelFactory.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.ui.screen.main.MainActivity;

public final class MainViewModelModule {
	public final MainActivity mainActivity;


	public MainViewModelModule(MainActivity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.mainActivity = activity;
	}

	public final MainViewModel getMainViewModel(AuthViewModelFactory mainViewModelFactory) {
		Intrinsics.checkNotNullParameter(mainViewModelFactory, "mainViewModelFactory");
		// Because it is scoped to the activity, repeated calls during the activity's lifetime
		// return the same ViewModel. The factory is used only when none exists yet.
		MainViewModel viewModel = (new ViewModelProvider(this.mainActivity, mainViewModelFactory)).get(MainViewModel.class);
		Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(activi…ainViewModel::class.java)");
		return viewModel;
	}
}
