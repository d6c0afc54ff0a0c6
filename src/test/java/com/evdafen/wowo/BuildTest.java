package com.evdafen.wowo;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    @Test
    public void resourcesLinkedByAaptLoad() {
        assertEquals("com.evdafen.wowo", ApplicationProvider.getApplicationContext().getPackageName());
    }
}
