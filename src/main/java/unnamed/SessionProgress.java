/*
 * Holds four lists: ids and values, both read as lists of Long, plus TimingConfig stages and
 * SessionPhase phases. The getters return the stored list objects themselves. The static helpers
 * change the lists: before adding or removing, each checks the current list with a() and, when
 * that returns false, first replaces the field with a list that ll0 produces from the old one,
 * while the clear helpers replace the field outright. One default instance, made and registered
 * with ll0.w when the class loads, is what newBuilder, the default-instance getters and y hand
 * out.
 */
package unnamed;

public final class SessionProgress extends
        ll0<SessionProgress, SessionProgressBuilder> implements rm0 {
  /**
   * The helpers may swap these fields for other list objects, so a list taken from a getter
   * earlier may no longer be the stored one.
   */
  private rl0 ids_;
  private rl0 values_;
  private sl0<TimingConfig> stages_;
  private sl0<SessionPhase> phases_;

  /** The shared default instance **/
  private static final SessionProgress DEFAULT_INSTANCE;

  /** Creates a builder from the default instance **/
  public static SessionProgressBuilder newBuilder() {
    // The cast throws ClassCastException if r() returns anything other than a
    // SessionProgressBuilder.
    return (SessionProgressBuilder) DEFAULT_INSTANCE.r();
  }

  {
    // Runs for every instance, the default one included, so no list field is null after
    // construction.
    ids_ = ll0.n();
    values_ = ll0.n();
    stages_ = ll0.p();
    phases_ = ll0.p();
  }

  public final java.util.List<Long> getIdsList() {
    return ids_;
  }

  public final int getIdsCount() {
    return ids_.size();
  }

  public final java.util.List<Long> getValuesList() {
    return values_;
  }

  public final int getValuesCount() {
    return values_.size();
  }

  public final java.util.List<TimingConfig> getStagesList() {
    return stages_;
  }

  public final int getStagesCount() {
    return stages_.size();
  }

  public final TimingConfig getStages(int index) {
    return stages_.get(index);
  }

  public final java.util.List<SessionPhase> getPhasesList() {
    return phases_;
  }

  public final int getPhasesCount() {
    return phases_.size();
  }

  public final SessionPhase getPhases(int index) {
    return phases_.get(index);
  }

  /**
   * Called by every stage add and remove helper before it touches stages_, so those calls work on
   * whatever list is left after the a() check.
   */
  public final void ensureStagesIsMutable() {
    sl0<TimingConfig> tmp = this.stages_;
      if (!tmp.a()) {
         this.stages_= ll0.q(tmp);
      }

  }

  public final void ensurePhasesIsMutable() {
    sl0<SessionPhase> tmp = this.phases_;
    if (!tmp.a()) {
      this.phases_= ll0.q(tmp);
    }

  }

  /**
   * Does the same check as the ensure methods inline, but for ids_ and through ll0.o rather than
   * ll0.q.
   */
  public static void addAllIds(SessionProgress progress, Iterable values) {
    rl0 ids = progress.ids_;
      if (!ids.a()) {
         progress.ids_ = ll0.o(ids);
      }

    vj0.j(values, progress.ids_);
  }

  public static void clearIds(SessionProgress progress) {
    // Replaces the field instead of emptying the old list, so a list handed out earlier keeps its
    // elements.
    progress.ids_ = ll0.n();
  }

  public static void addAllValues(SessionProgress progress, Iterable values) {
    rl0 currentValues = progress.values_;
      if (!currentValues.a()) {
         progress.values_ = ll0.o(currentValues);
      }

    vj0.j(values, progress.values_);
  }

  public static void clearValues(SessionProgress progress) {
    progress.values_ = ll0.n();
  }

  public static void addAllStages(SessionProgress progress, Iterable values) {
    progress.ensureStagesIsMutable();
    vj0.j(values, progress.stages_);
  }

  public static void removeStage(SessionProgress progress, int index) {
    progress.ensureStagesIsMutable();
    progress.stages_.remove(index);
  }

  public static void addAllPhases(SessionProgress progress, Iterable values) {
    progress.ensurePhasesIsMutable();
    vj0.j(values, progress.phases_);
  }

  public static void removePhase(SessionProgress progress, int index) {
    progress.ensurePhasesIsMutable();
    progress.phases_.remove(index);
  }

  /**
   * Answers the base class's requests, chosen by number.
   **/
  @Override
  public final Object y(
      int method, Object arg0, Object arg1
  ) {
    // Subtracting one shifts the numbers: request 1 gives the byte 1, 3 goes to ll0.x, 4 makes a
    // new instance, 5 a new builder and 6 returns the default instance; 2 and any unlisted number
    // return null.
    switch (method - 1) {
      case 0:
        return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", "", TimingConfig.class, "", SessionPhase.class};
         return ll0.x(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SessionProgress();
      case 4:
        return new SessionProgressBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  /**
   * Returns the default instance
   **/
  public static SessionProgress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the default instance for this type
   **/
  public static SessionProgress getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


  /**
   * Registers the default instance
   **/
  static {
    // DEFAULT_INSTANCE is still null while ll0.w runs, and is assigned only on the line after
    // registration.
    SessionProgress defaultInstance = new SessionProgress();
    ll0.w(SessionProgress.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
}
