/*
 * Declares the one call that fills a MainActivity's injected fields.
 */
package grit.galdemex.mod;

public interface MainActivityInjector {

	void injectMainActivity(MainActivity mainActivity);
}
