/*
 * Implements the dispatch step by handing a Coil result's drawable to the target: success results
 * go to onSuccess, error results to onError. A stateless Factory builds one dispatcher per target
 * and result pair.
 */
package app.dispatch;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestResultDispatcher implements Dispatchable {

    public static final class Factory implements Dispatchable.DispatchableFactory {
        @Override
        @NotNull
        public Dispatchable create(@NotNull TransitionTarget dispatcher, @NotNull ImageResult request) {
            return new RequestResultDispatcher(dispatcher, request);
        }

        /**
         * Every Factory equals every other and all share one hash code, since no Factory holds
         * state.
         */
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
    public final TransitionTarget dispatcher;
    @NotNull
    public final ImageResult request;

    /**
     * Only stores the target and result; nothing reaches the target until dispatch runs.
     */
    public RequestResultDispatcher(@NotNull TransitionTarget dispatcher, @NotNull ImageResult request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void dispatch() {
        ImageResult request = this.request;
        // The SuccessResult check runs first; a request matching neither type produces no callback at all.
        if (request instanceof SuccessResult) {
            dispatcher.onSuccess(((SuccessResult) request).getDrawable());
            return;
        }
        if (request instanceof ErrorResult) {
            dispatcher.onError(request.getDrawable());
        }
    }
}
