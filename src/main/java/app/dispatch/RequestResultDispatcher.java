package app.dispatch;

import coil.request.e_2;
import coil.request.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards the outcome held by a request to a listener, choosing the callback by the request's
 * runtime type.
 */
public final class RequestResultDispatcher implements Dispatchable {

    /**
     * Stateless factory, so every instance compares equal and shares one hash code.
     */
    public static final class Factory implements Dispatchable.DispatchableFactory {
        @Override
        @NotNull
        public Dispatchable create(@NotNull NativeAdListener2 dispatcher, @NotNull e_2 request) {
            return new RequestResultDispatcher(dispatcher, request);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            return other instanceof RequestResultDispatcher.Factory;
        }

        @Override
        public int hashCode() {
            return RequestResultDispatcher.Factory.class.hashCode();
        }
    }

    @NotNull
    public final NativeAdListener2 dispatcher;
    @NotNull
    public final e_2 request;

    public RequestResultDispatcher(@NotNull NativeAdListener2 dispatcher, @NotNull e_2 request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void dispatch() {
        e_2 request = this.request;
        // The k_2 check runs first; a request matching neither type produces no callback at all.
        if (request instanceof k_2) {
            dispatcher.onSuccess(((k_2) request).a());
            return;
        }
        if (request instanceof coil.request.d) {
            dispatcher.onError(request.a());
        }
    }
}
