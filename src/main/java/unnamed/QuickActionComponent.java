package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;
import online.solvomex.data.protocol.model.DTTPhaseMasteringCondition;
import online.solvomex.domain.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.domain.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedStageDetailed;
import online.solvomex.domain.common.protocol.model.AssignedVCDSessionDetailed;
import online.solvomex.domain.common.protocol.model.IntervalDetailed;
import online.solvomex.domain.common.protocol.model.IntervalStimulusDetailed;
import online.solvomex.domain.common.protocol.model.PhaseDetailed;
import online.solvomex.domain.common.protocol.model.ProtocolDetailed;
import online.solvomex.domain.common.protocol.model.StageDetailed;
import online.solvomex.domain.common.protocol.model.StimulusDetailed;
import online.solvomex.ui.screen.quickaction.QuickActionFragment;

/**
 * Wires the quick-action screen. Only the provider field is stored; every create and provide
 * method builds its result again on each call, through new or a factory.
 */
public final class QuickActionComponent implements QuickActionInjector {
  public final AppComponent3 appDependency;

  public final QuickActionArgs screenModule;

  /**
   * Set by initialize: the LocaleManager is looked up whenever get() is called, not at wiring
   * time.
   */
  public Provider<LocaleManager> mainProvider;

  public QuickActionComponent(
      QuickActionArgs screenModule,
      AppComponent3 appDependency) {
    this.appDependency = appDependency;
    this.screenModule = screenModule;

    initialize(screenModule, appDependency);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assigned protocol read with its stages and protocol, as the domain model.
   */
  public final Mapper<AssignedProtocolDetail, AssignedProtocolDetailed>
  createAssignedProtocolSource() {
    return AssignedProtocolDetailedMappersKt.assignedProtocolDetailedMapper();
  }

  /**
   * The data source behind the quick-action list, over the app's protocol repository. It gets its
   * own DispatcherProvider instance.
   */
  public final AssignedProtocolPager createQuickActionPresenterSource() {
    return new AssignedProtocolPager(appDependency.getProtocolRepository(), new DispatcherProvider(), createAssignedProtocolSource());
  }

  /**
   * Each call builds a complete new graph: model, presenter source and mappers.
   */
  public final QuickActionViewModel createQuickActionViewModel() {
    return screenModule.createQuickActionViewModel(createQuickActionModel());
  }

  /**
   * Reads the time provider from appDependency when the model is built and creates yet another
   * DispatcherProvider.
   */
  public final QuickActionViewModelFactory createQuickActionModel() {
    return screenModule.createQuickActionViewModelFactory(Preconditions.checkNotNull(appDependency.getTimeProvider(),"Cannot return null from a non-@Nullable component method"), createQuickActionPresenterSource(), new DispatcherProvider());
  }

  /**
   * The parameters shadow the fields, and only appDependency is used. The provider keeps a
   * reference to it and queries it on every get().
   */
  public final void initialize(final QuickActionArgs screenModule,
      final AppComponent3 appDependency) {
    this.mainProvider = new ProviderOfActivity(appDependency);
  }

  /**
   * Sets the locale manager first, then the view model. Both come from appDependency at the moment
   * of injection, and the view model is built new for every injection.
   */
  public final QuickActionFragment injectQuickActionFragment(QuickActionFragment instance) {
    QuickActionFragmentInjector.injectLocaleManager(instance, Preconditions.checkNotNull(appDependency.getStrings(),"Cannot return null from a non-@Nullable component method"));
    QuickActionFragmentInjector.injectViewModel(instance, createQuickActionViewModel());
    return instance;
  }

  /**
   * Fills the fragment in place; the returned instance from injectQuickActionFragment is dropped.
   */
  @Override
  public void inject(QuickActionFragment quickActionFragment) {
    injectQuickActionFragment(quickActionFragment);
  }

  /**
   * Setters exist for appDependency and screenModule.
   */
  public static final class Builder {
    public QuickActionArgs screenModule;

    public AppComponent3 appDependency;

    public Builder() {
    }

    public Builder appDependency(AppComponent3 appDependency) {
      this.appDependency = Preconditions.checkNotNull(appDependency);
      return this;
    }

    /**
     * Each build() returns a new component.
     */
    public QuickActionInjector build() {
      // These two have no default. Set both through their setters before calling build().
      Preconditions.checkBuilderRequirement(screenModule, QuickActionArgs.class);
      Preconditions.checkBuilderRequirement(appDependency, AppComponent3.class);
      return new QuickActionComponent(screenModule, appDependency);
    }

    public Builder screenModule(QuickActionArgs screenModule) {
      this.screenModule = Preconditions.checkNotNull(screenModule);
      return this;
    }
  }

  /**
   * Fetches the strings object from appDependency on every get(). injectQuickActionFragment takes
   * its locale manager from the same getStrings() call.
   */
  public static class ProviderOfActivity implements Provider<LocaleManager> {
    public final AppComponent3 appDependency;

    public ProviderOfActivity(AppComponent3 appDependency) {
      this.appDependency = appDependency;
    }

    @Override
    public LocaleManager get() {
      return Preconditions.checkNotNull(appDependency.getStrings(),"Cannot return null from a non-@Nullable component method");
    }
  }
}
