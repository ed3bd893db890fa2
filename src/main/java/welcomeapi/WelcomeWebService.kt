package welcomeapi

/**
 * Retrofit service of the welcome flow, created by WelcomeModule from the shared Retrofit. The
 * flow calls no endpoint through it, so it declares none.
 */
interface WelcomeWebService
