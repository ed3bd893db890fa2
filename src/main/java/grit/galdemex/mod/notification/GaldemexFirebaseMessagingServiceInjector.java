/*
 * Declares the one call a generated component uses to fill the service's fields.
 */
package grit.galdemex.mod.notification;

/*
* Injection for the GaldemexFirebaseMessagingService
 */
public interface GaldemexFirebaseMessagingServiceInjector {

    void injectService(GaldemexFirebaseMessagingService injectService);
}
