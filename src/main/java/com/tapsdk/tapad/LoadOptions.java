/*
 * Carries one load priority set through Builder, which starts at -1 unless resetPriority sets it
 * to 0; build copies that value into an immutable LoadOptions.
 */
package com.tapsdk.tapad;

/**
 * Loading options
 */
public final class LoadOptions {
    public final int priority;

    public static final class Builder {
        public int priority = -1;
        
        public Builder resetPriority() {
            this.priority = 0;
            return self();
        }
        
        
        public LoadOptions build() {
            return new LoadOptions(this);
        }
        
        public Builder self() {
            return this;
        }
    }
    
    public LoadOptions(Builder builder) {
        this.priority = builder.priority;
    }
}
