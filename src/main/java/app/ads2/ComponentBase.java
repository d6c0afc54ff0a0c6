/*
 * Passes the provider to the base class, then calls its initialize at once.
 */
package app.ads2;

public final class ComponentBase extends AbstractComponent {

	public ComponentBase(ServiceProvider sp, Options options) {
		super(sp);
		sp.initialize();
		options.getClass();
	}
}
