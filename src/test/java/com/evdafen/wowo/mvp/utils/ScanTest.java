/*
 * Calls SecondActivity.onScanResult directly with raw scan text and checks which screen it starts,
 * the toast it shows, and whether the scanner finishes. A JSON payload of type "1" that carries a
 * user tag opens that user's page; any other text, including type "1" with no data, gets a toast
 * that quotes the raw text while the scanner stays open. The rest opens template screens, steps
 * one through its whole lifecycle, and renders a Compose preview inside a ComposeView, then reads
 * its text from the semantics tree.
 */
package com.evdafen.wowo.mvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.MainActivity2Kt;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MvpPlaceholder.activity.PlaceholderActivity;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.aTxt.DTActivity;
import com.evdafen.wowo.mvp.aTxt.TActivity;
import com.evdafen.wowo.mvp.aTxt.t2.TextActivity;
import com.evdafen.wowo.mvp.utils.RichScan.SecondActivity;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import kotlin.Unit;

/** QR scan and template screens. */
public class ScanTest extends AppTest {

    @Test
    public void scanningAUserCodeOpensThatUsersPage() {
        LoginBean3_x other = login("13800000044");
        login("13800000045");
        SecondActivity scan = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // The payload puts the user tag as a JSON number under "data".
        scan.onScanResult("{\"type\":\"1\",\"data\":" + other.getUserTag() + "}");
        Intent page = shadowOf(scan).getNextStartedActivity();
        assertEquals(userDataActivity.class.getName(), page.getComponent().getClassName());
        // The default of 0 makes a missing friendId extra fail the check.
        assertEquals(other.getUserTag(), page.getIntExtra("friendId", 0));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aCodeThatIsNotTheAppsIsRefusedAndTheScannerStays() {
        SecondActivity scan = Robolectric.buildActivity(SecondActivity.class).setup().get();
        scan.onScanResult("WIFI:S:cafe;;");
        // The toast quotes the scanned text verbatim after the fixed prefix, and nothing is
        // started.
        assertEquals("无法识别的二维码：WIFI:S:cafe;;", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void aUserCodeWithoutItsUserIsRefusedAndTheScannerStays() {
        SecondActivity scan = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // A type with no data is refused the same way, and the toast again quotes the full text.
        scan.onScanResult("{\"type\":\"1\"}");
        assertEquals("无法识别的二维码：{\"type\":\"1\"}", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void templateScreensOpen() {
        // The placeholder screen only has to survive setup without finishing.
        assertFalse(Robolectric.buildActivity(PlaceholderActivity.class).setup().get().isFinishing());
        TActivity t = Robolectric.buildActivity(TActivity.class).setup().get();
        t.findViewById(R.id.b_2).performClick();
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), next.getComponent().getClassName());
        TextActivity text = Robolectric.buildActivity(TextActivity.class, next).setup().get();
        // isShown is true only when the map view and all its ancestors are visible and attached to
        // the window.
        assertTrue(text.findViewById(R.id.bmapView).isShown());
    }

    /** The route template screen closes before its location has answered, so no route search was made yet. */
    @Test
    public void routeScreenClosedBeforeItsLocationAnswersCloses() {
        // Each lifecycle step runs with no looper idling in between, so destroy comes before any
        // location callback could arrive.
        assertTrue(Robolectric.buildActivity(DTActivity.class).create().start().resume().pause().stop().destroy().get().isDestroyed());
    }

    /** MainActivity2.kt: the template greeting composable renders its text. */
    @Test
    public void templateGreetingShowsItsText() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(a);
        // From Java a composable lambda takes the composer and the changed flags and must return
        // Unit.
        view.setContent((composer, changed) -> {
            MainActivity2Kt.GreetingPreview2(composer, 0);
            return Unit.INSTANCE;
        });
        a.setContentView(view);
        // Running the main looper lets the composition and its first layout happen before the
        // semantics are read.
        idle();
        // The ComposeView's first child is the view that owns the semantics tree; the preview's
        // text node is taken as the root's first child.
        SemanticsNode root = ((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode();
        // The Text property holds a list of annotated strings, so String.valueOf prints it in
        // brackets.
        assertEquals("[Hello Android!]", String.valueOf(root.getChildren().get(0).getConfig().get(SemanticsProperties.INSTANCE.getText())));
    }
}
