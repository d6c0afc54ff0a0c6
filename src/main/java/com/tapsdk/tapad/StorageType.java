/*
 * Three storage scopes; their ordinals follow the order of declaration.
 */
package com.tapsdk.tapad;

public enum StorageType {
    SESSION,

    APPLICATION,

    PERSISTENT
}
