/*
 * Turns down breadcrumb handler registration: registerHandler only logs a debug line and stores
 * nothing.
 */
package unnamed;

public class BreadcrumbRegistrationListener implements BreadcrumbSource {

  @Override
  public void registerHandler(BreadcrumbHandler breadcrumbHandler) {
    CrashlyticsLogger.getInstance().debug("Could not register handler for breadcrumbs events.");
  }
}
