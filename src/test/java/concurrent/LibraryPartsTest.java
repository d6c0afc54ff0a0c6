/*
 * Robolectric tests for small helpers from the concurrent, reflection, counter and image-dispatch
 * code, plus a run of Example.main. Each test method builds its own objects, calls a helper and
 * asserts what comes back. The only state they share is whatever the singletons they touch keep:
 * the main handler, the id generator and the shared counter. The waiting tests use real threads (a
 * HandlerThread and a plain Thread) and bound every wait with a timeout, so a stuck helper fails
 * the test instead of hanging it. The last test captures standard output while Example.main runs
 * and checks the lines it printed.
 */
package concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import app.counter.SharedCounter;
import app.dispatch.Dispatchable;
import coil.decode.DataSource;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;
import concurrent.thread.BlockingRunnable;
import concurrent.thread.IdGenerator;
import concurrent.thread.MainHandlerHolder;
import concurrent.thread.ThreadBoundExchanger;
import concurrent.thread.ValueExchanger;
import reflect.util.TypeNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void postAndWaitReturnsAfterTheHandlerRanAndTimesOutWhenItDoesNot() {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        // A one-element array lets the lambda record the thread name, because a lambda can only
        // capture effectively final locals.
        String[] ranOn = new String[1];
        // postAndWait must return true once the runnable has run within 1000 ms, and the name
        // check below proves it ran on the handler's thread rather than the test thread.
        assertTrue(new BlockingRunnable(() -> ranOn[0] = Thread.currentThread().getName()).postAndWait(handler, 1000));
        assertEquals("worker", ranOn[0]);
        AtomicBoolean busy = new AtomicBoolean(true);
        // Occupies the worker's looper with a loop that polls every 20 ms, so nothing posted after
        // it can start until busy is cleared.
        handler.post(() -> {
            while (busy.get()) {
                SystemClock.sleep(20);
            }
        });
        // With the looper held, the empty runnable cannot run within 100 ms, so postAndWait has to
        // give up and return false.
        assertFalse(new BlockingRunnable(() -> { }).postAndWait(handler, 100));
        // The loop is released before quitSafely; otherwise the looper would never get past it,
        // and the worker thread would spin forever.
        busy.set(false);
        thread.quitSafely();
    }

    @Test
    public void mainHandlerIsOneHandlerOnTheMainLooper() {
        Handler main = MainHandlerHolder.getInstance();
        // Two calls must return the same Handler, and it must be bound to the main looper.
        assertSame(Looper.getMainLooper(), main.getLooper());
        assertSame(main, MainHandlerHolder.getInstance());
    }

    @Test
    public void idsCountUp() {
        // Only the step is checked: consecutive ids differ by one, whatever ids earlier calls used
        // up.
        int first = IdGenerator.nextId();
        assertEquals(first + 1, IdGenerator.nextId());
    }

    @Test
    public void exchangersHandOverValues() throws Exception {
        ValueExchanger<String> preset = new ValueExchanger<>();
        preset.setValue("preset");
        // A value set beforehand is handed out by the first exchange, whatever the caller offers.
        assertEquals("preset", preset.exchange("ignored"));
        // The first call used up the preset, and no other thread takes part, so the timed exchange
        // must return null.
        assertNull(preset.exchange("ignored", 1, TimeUnit.SECONDS));

        ThreadBoundExchanger<String> bound = new ThreadBoundExchanger<>();
        // worker[0] receives the refusal message and worker[1] receives the value the worker got
        // back.
        String[] worker = new String[2];
        Thread thread = new Thread(() -> {
            try {
                // Called from a thread other than the test thread, exchange is expected to refuse;
                // the message is checked at the end.
                bound.exchange("refused");
            } catch (RuntimeException | InterruptedException e) {
                worker[0] = e.getMessage();
            }
            try {
                // exchangeUnchecked is accepted on this thread and pairs with the test thread's
                // timed exchange below, swapping the two strings.
                worker[1] = bound.exchangeUnchecked("from worker");
            } catch (InterruptedException ignored) {
            }
        });
        thread.start();
        // The test thread's side of the swap; the 5-second limit stops the test from hanging if
        // the worker never arrives.
        assertEquals("from worker", bound.exchange("from owner", 5, TimeUnit.SECONDS));
        // The join comes before worker[] is read, so the worker has finished and its writes are
        // visible here.
        thread.join();
        assertEquals("from owner", worker[1]);
        assertTrue(worker[0].startsWith("you must call exchange in the thread"));
    }

    @Test
    public void typeNamesAndCounter() {
        // The anonymous subclass records ArrayList<String> as its generic superclass, so the type
        // argument survives erasure, and typeName must print it with fully qualified names.
        assertEquals("java.util.ArrayList<java.lang.String>",
                TypeNames.typeName(new ArrayList<String>() { }.getClass().getGenericSuperclass()));
        SharedCounter.getInstance().setValue(5);
        // The assertion below requires that this later setValue(0) leaves the stored 5 in place.
        SharedCounter.getInstance().setValue(0);
        assertEquals(5, SharedCounter.getInstance().getValue());
    }

    @Test
    public void dispatcherRoutesSuccessAndErrorToTheTarget() {
        StringBuilder seen = new StringBuilder();
        // The target records which callback fires and returns no view or drawable, so the
        // dispatcher has to cope with both being null.
        TransitionTarget target = new TransitionTarget() {
            public View getView() {
                return null;
            }

            public Drawable getDrawable() {
                return null;
            }

            public void onSuccess(Drawable result) {
                seen.append("success ");
            }

            public void onError(Drawable result) {
                seen.append("error");
            }
        };
        ImageRequest request = new ImageRequest.Builder(RuntimeEnvironment.getApplication()).data("a.png").build();
        // The factory chooses the dispatch by result type: the SuccessResult must reach onSuccess
        // and the ErrorResult onError. Both must call the target at once, because seen is read
        // right after without idling a looper.
        Dispatchable.DispatchableFactory.factory.create(target,
                new SuccessResult(new ColorDrawable(Color.GREEN), request, DataSource.MEMORY, null, null, false, false)).dispatch();
        Dispatchable.DispatchableFactory.factory.create(target, new ErrorResult(null, request, new IOException("404"))).dispatch();
        assertEquals("success error", seen.toString());
    }

    @Test
    public void examplePrintsEachJob() throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream old = System.out;
        // Output goes to a buffer and is restored in finally, so an exception from Example.main
        // cannot leave later tests writing into the buffer.
        System.setOut(new java.io.PrintStream(out));
        try {
            Example.main(new String[]{"android"});
        } finally {
            System.setOut(old);
        }
        String printed = out.toString();
        // Echoes the captured text to the real output so that it still shows in the test log.
        System.out.print(printed);
        // Passing printed as the message makes a failed check show the whole output.
        assertTrue(printed, printed.contains("read id=7 text=hello, validate=true"));
        assertTrue(printed, printed.contains("100x60 -> 60x60"));
        assertTrue(printed, printed.contains("CompressEngine: PictureSelector's OnCallbackListener got /sdcard/DCIM/a.jpg"));
    }
}
