/*
 * Self-typed generic base for builders paired with a DirichletAd type. Its constructor ignores the
 * argument.
 */
package app.ads2;

import com.tapsdk.tapad.group.ads.DirichletAd;

public abstract class DirichletAdBuilder<T extends DirichletAd<T, B>, B extends DirichletAdBuilder<T, B>> {

    public DirichletAdBuilder(T method) {
    }
}
