/*
 * Dagger factory that supplies a short-date DateTimeFormatter. get takes the Application from
 * applicationProvider and passes it, with the DateFormatters module, to the static
 * proxyShortDateFormatter. Nothing is cached here, so each get call asks the module again.
 */
package unnamed;

import dagger.internal.Factory;

import org.threeten.bp.format.DateTimeFormatter;
import android.app.Application;

public final class ApplicationProviderFactory implements Factory<DateTimeFormatter> {
    public final DateFormatters module;
    public final Provider<Application> applicationProvider;

    public ApplicationProviderFactory(DateFormatters module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DateTimeFormatter get() {
        return proxyShortDateFormatter(module, applicationProvider.get());
    }

    public static ApplicationProviderFactory create(DateFormatters module, Provider<Application> applicationProvider) {
        return new ApplicationProviderFactory(module, applicationProvider);
    }

    public static DateTimeFormatter proxyShortDateFormatter(DateFormatters instance, Application context) {
        DateTimeFormatter formatter = instance.getShortDateFormatter(context);
        // The formatter goes through Preconditions2.checkNotNull with the non-@Nullable @Provides
        // message before it is returned.
        Preconditions2.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }
}
