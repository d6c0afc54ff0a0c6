/*
 * Runs a fixed sequence of demonstrations from main and prints one line per library part: id
 * generation, the two exchangers, generic type names, XML through a proxy over Persister, the
 * shared counter, result codes and a pass-through compress engine. The parts that need an Android
 * runtime (handler threads, Coil bitmaps and result dispatch) sit in android(), which main calls
 * only when the first argument is "android". Each step builds its own local objects, except the
 * holders fetched through getInstance at each use.
 */
package concurrent;

import android.content.ContextWrapper;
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
import app.picture.engine.CompressEngine;
import app.status.ResultCode;
import coil.decode.DataSource;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.size.Dimension;
import coil.size.Size;
import coil.transform.CircleCropTransformation;
import coil.transition.TransitionTarget;
import com.luck.picture.lib.entity.LocalMedia;
import concurrent.thread.BlockingRunnable;
import concurrent.thread.IdGenerator;
import concurrent.thread.MainHandlerHolder;
import concurrent.thread.ThreadBoundExchanger;
import concurrent.thread.ValueExchanger;
import image.transform.ImageTransformation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;
import reflect.util.TypeNames;
import xml.serializer.Serializer;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs the job of each small library part and prints its result; "android" adds the parts that need an Android host. */
public final class Example {

    /**
     * Simple XML writes id as an attribute and text as a child element of note; the class is
     * static so Persister can create it without an Example instance.
     */
    @Root(name = "note")
    public static class Note {
        @Attribute public int id;
        @Element public String text;
    }

    public static void main(String[] args) throws Exception {
        // String concatenation evaluates left to right, so the three nextId calls run in the
        // printed order.
        System.out.println("IdGenerator: " + IdGenerator.nextId() + " " + IdGenerator.nextId() + " " + IdGenerator.nextId());

        ValueExchanger<String> preset = new ValueExchanger<>();
        preset.setValue("preset");
        // Both exchanges run on the main thread after setValue; the second uses the overload with
        // a one-second limit.
        System.out.println("ValueExchanger: " + preset.exchange("ignored") + ", then " + preset.exchange("ignored", 1, TimeUnit.SECONDS));

        ThreadBoundExchanger<String> bound = new ThreadBoundExchanger<>();
        // A lambda cannot assign captured locals, so the worker writes its caught message and its
        // exchange result into this array.
        String[] worker = new String[2];
        // The worker first calls exchange on an exchanger the main thread created and records the
        // message of any RuntimeException or InterruptedException; then it calls exchangeUnchecked
        // and stores what comes back.
        Thread thread = new Thread(() -> {
            try {
                bound.exchange("refused");
            } catch (RuntimeException | InterruptedException e) {
                worker[0] = e.getMessage();
            }
            try {
                worker[1] = bound.exchangeUnchecked("from worker");
            } catch (InterruptedException ignored) {
            }
        });
        thread.start();
        // The main thread, which created bound, offers its value with a five-second limit, pairing
        // with the worker's exchangeUnchecked call.
        String owner = bound.exchange("from owner", 5, TimeUnit.SECONDS);
        // join makes the worker's writes to the array visible here, so both slots are read only
        // after the worker has finished.
        thread.join();
        System.out.println("ThreadBoundExchanger: owner got '" + owner + "', worker got '" + worker[1] + "'; worker's own exchange: " + worker[0]);

        // The empty anonymous subclass keeps ArrayList<String> as its generic superclass, so
        // TypeNames gets a ParameterizedType carrying String; a plain new ArrayList<String>()
        // would only expose AbstractList<E>.
        System.out.println("TypeNames: " + TypeNames.typeName(new ArrayList<String>() {}.getClass().getGenericSuperclass()));

        Persister persister = new Persister();
        // Each Serializer call is forwarded by reflection to the Persister method with the same
        // name and parameter types; with no such match getMethod throws NoSuchMethodException,
        // which reaches the caller wrapped in UndeclaredThrowableException unless the interface
        // method declares it.
        Serializer xml = (Serializer) Proxy.newProxyInstance(Serializer.class.getClassLoader(), new Class<?>[]{Serializer.class}, (p, m, a) -> {
            try {
                return Persister.class.getMethod(m.getName(), m.getParameterTypes()).invoke(persister, a);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
        Note note = new Note();
        note.id = 7;
        note.text = "hello";
        StringWriter out = new StringWriter();
        xml.write(note, out);
        Note back = xml.read(Note.class, out.toString());
        // The regex removes each line break with the indentation around it so the written XML
        // prints on one line; the read-back fields and validate show the round trip.
        System.out.println("Serializer (Persister): " + out.toString().replaceAll("\\s*\n\\s*", "") + " -> read id=" + back.id + " text=" + back.text
                + ", validate=" + xml.validate(Note.class, out.toString()));

        // Both values go through getInstance, and only the value left after the second call is
        // printed.
        SharedCounter.getInstance().setValue(5);
        SharedCounter.getInstance().setValue(0);
        System.out.println("SharedCounter: set 5 then 0 -> " + SharedCounter.getInstance().getValue());
        System.out.println("ResultCode: NONE=" + ResultCode.NONE + " ACTIVE=" + ResultCode.ACTIVE + " LOADED=" + ResultCode.LOADED);

        LocalMedia media = new LocalMedia();
        media.setPath("/sdcard/DCIM/a.jpg");
        // The lambda ignores the context, so null can be passed below, and hands the same list
        // straight to the callback without compressing anything.
        CompressEngine passThrough = (context, list, done) -> done.onCall(list);
        // List.of gives an immutable list, so the one media item is put into a mutable ArrayList
        // before the engine receives it.
        passThrough.compress(null, new ArrayList<>(List.of(media)),
                result -> System.out.println("CompressEngine: PictureSelector's OnCallbackListener got " + result.get(0).getPath()));

        // The length check keeps a run with no arguments from reading past the array.
        if (args.length > 0 && args[0].equals("android")) {
            android();
        }
    }

    static void android() throws Exception {
        HandlerThread handlerThread = new HandlerThread("worker");
        // The thread is started before getLooper, which waits until the looper exists and would
        // give null for an unstarted thread.
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        String[] ranOn = new String[1];
        // Waits up to 1000 ms for the runnable to run on the worker and records the name of the
        // thread it ran on.
        boolean ran = new BlockingRunnable(() -> ranOn[0] = Thread.currentThread().getName()).postAndWait(handler, 1000);
        AtomicBoolean busy = new AtomicBoolean(true);
        // Keeps the only worker thread busy, polling every 20 ms, until busy is cleared.
        handler.post(() -> {
            while (busy.get()) {
                SystemClock.sleep(20);
            }
        });
        // Queued behind the busy loop, this runnable cannot run within 100 ms; the code reads a
        // false result as a timeout.
        boolean timedOut = !new BlockingRunnable(() -> {}).postAndWait(handler, 100);
        // Clearing the flag before quitSafely matters: the loop ends, the queued empty runnable
        // runs, and the thread can stop; in the other order the loop would never finish and the
        // thread would stay alive.
        busy.set(false);
        handlerThread.quitSafely();
        System.out.println("BlockingRunnable: ran=" + ran + " on " + ranOn[0] + ", busy handler timed out=" + timedOut);
        Handler main = MainHandlerHolder.getInstance();
        // Compares the holder's looper with the main looper and checks that two getInstance calls
        // return the same object.
        System.out.println("MainHandlerHolder: main looper=" + (main.getLooper() == Looper.getMainLooper()) + ", same instance=" + (main == MainHandlerHolder.getInstance()));

        ImageTransformation circle = new ImageTransformation() {
            public String getCacheKey() {
                return "circle";
            }

            // Seen from Java the suspend transform takes a Continuation and returns Object, so the
            // call passes the continuation on to CircleCropTransformation unchanged.
            public Object transform(Bitmap bitmap, Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
                return new CircleCropTransformation().transform(bitmap, size, continuation);
            }
        };
        // A non-square 100x60 input lets the printed size show whether the crop changed the
        // dimensions.
        Bitmap input = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        Size size = new Size(new Dimension.Pixels(100), new Dimension.Pixels(60));
        // runBlocking runs the suspend call on the current thread and returns its Bitmap; the
        // lambda's two parameters are the coroutine scope and the continuation.
        Bitmap output = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> circle.transform(input, size, c));
        System.out.println("ImageTransformation '" + circle.getCacheKey() + "': 100x60 -> " + output.getWidth() + "x" + output.getHeight());

        StringBuilder seen = new StringBuilder();
        // Records in seen which callback fired; only onSuccess and onError add text.
        TransitionTarget target = new TransitionTarget() {
            public View getView() {
                return null; // no view: the dispatcher only calls onSuccess and onError
            }

            public Drawable getDrawable() {
                return null;
            }

            public void onSuccess(Drawable result) {
                seen.append("onSuccess(").append(result.getClass().getSimpleName()).append(") ");
            }

            // StringBuilder.append writes the text null when the drawable is null.
            public void onError(Drawable result) {
                seen.append("onError(").append(result).append(")");
            }
        };
        ImageRequest request = new ImageRequest.Builder(new ContextWrapper(null)).data("https://example.invalid/a.png").build();
        // The success result carries a green ColorDrawable, and onSuccess appends the drawable's
        // simple class name.
        Dispatchable.DispatchableFactory.factory.create(target, new SuccessResult(new ColorDrawable(Color.GREEN), request, DataSource.MEMORY, null, null, false, false)).dispatch();
        // This result carries no drawable, only an IOException, and is dispatched after the
        // success result, so its text follows in seen.
        Dispatchable.DispatchableFactory.factory.create(target, new ErrorResult(null, request, new IOException("404"))).dispatch();
        System.out.println("Dispatchable: " + seen);
    }
}
