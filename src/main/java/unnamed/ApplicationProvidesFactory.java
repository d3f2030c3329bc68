/*
 * Supplies a DateTimeFormatter for injection. It asks the DateFormatters module for its medium
 * date-time formatter, built from the Application that the held provider returns.
 */
package unnamed;

import dagger.internal.Factory;

import org.threeten.bp.format.DateTimeFormatter;
import dagger.internal.Preconditions;
import android.app.Application;

public final class ApplicationProvidesFactory implements Factory<DateTimeFormatter> {
  public final DateFormatters module;

  public final Provider<Application> applicationProvider;

  public ApplicationProvidesFactory(DateFormatters module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationProvidesFactory create(DateFormatters module,
      Provider<Application> applicationProvider) {
    return new ApplicationProvidesFactory(module, applicationProvider);
  }

  /**
   * get() uses this static path too. If the module returns a null formatter, checkNotNull throws
   * with this message instead of passing null on.
   */
  public static DateTimeFormatter provideStorage(DateFormatters instance, Application application) {
    return Preconditions.checkNotNull(instance.getMediumDateTimeFormatter(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateTimeFormatter get() {
    // Nothing is cached here. Every call fetches the Application again and asks the module again.
    return provideStorage(module, applicationProvider.get());
  }
}
