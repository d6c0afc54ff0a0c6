/*
 * Declares a main-thread step that delivers a finished Coil image result to a transition target,
 * with a factory for building such steps.
 */
package app.dispatch;

import androidx.annotation.MainThread;

import coil.request.ImageResult;
import coil.transition.TransitionTarget;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public interface Dispatchable {

    @MainThread
    void dispatch();

    interface DispatchableFactory {

        @NotNull
        FactoryHolder holder = FactoryHolder.INSTANCE;

        /**
         * The default factory, static and final as every interface field is; it builds
         * RequestResultDispatcher instances.
         */
        @JvmField
        @NotNull
        DispatchableFactory factory = new RequestResultDispatcher.Factory();

        @NotNull
        Dispatchable create(@NotNull TransitionTarget dispatcher, @NotNull ImageResult request);

        final class FactoryHolder {
            public static final FactoryHolder INSTANCE = new FactoryHolder();
        }
    }
}
