/*
 * Base subscriber that adds itself to an EventBus and binds to it at construction, keeping its
 * events in a SessionCache whose slots DefaultItemFactory fills.
 */
package com.tapsdk.tapad;

public abstract class AbstractEventSubscriber extends BaseSubscriber implements EventBus.Subscriber {
    public AbstractEventSubscriber() {
        // The no-argument form subscribes to a new EventBus of its own.
        this(new EventBus());
    }

    public AbstractEventSubscriber(EventBus eventBus) {
        super(new SessionCache<>(new DefaultItemFactory(0)));
        eventBus.addSubscriber(this);
        bindBus(eventBus);
    }

    public static final class DefaultItemFactory implements SlotCache.CacheItemFactory {
        public DefaultItemFactory() {
        }

        @Override
        public final SlotCache.Cacheable create(int i) {
            // Each slot index becomes a new DefaultEvent for that index.
            return new EventBus.DefaultEvent(i);
        }

        public DefaultItemFactory(int i) {
            this();
        }
    }
}
