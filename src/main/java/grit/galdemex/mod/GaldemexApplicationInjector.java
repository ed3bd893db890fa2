/*
 * Member-injection contract ApplicationComponent implements so Hilt_GaldemexApplication can inject
 * the application.
 */
package grit.galdemex.mod;

public interface GaldemexApplicationInjector {

    void injectGaldemexApplication(GaldemexApplication galdemexApplication);
}
