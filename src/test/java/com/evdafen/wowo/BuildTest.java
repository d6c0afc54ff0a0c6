/*
 * Checks that Robolectric loads the app with its manifest and linked resources by reading the
 * application's package name.
 */
package com.evdafen.wowo;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void resourcesLinkedByAaptLoad() {
        assertEquals("com.evdafen.wowo", RuntimeEnvironment.getApplication().getPackageName());
    }
}
