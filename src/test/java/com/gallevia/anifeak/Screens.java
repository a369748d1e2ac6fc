/*
 * Helpers for Robolectric tests that drive real activities. until polls a condition while idling
 * the main looper, so that results from background threads get delivered; the Supplier overload,
 * open and nearly every test wait through it. open turns the next started intent into a fully
 * set-up activity. find, texts, filledLists and insertions read a view tree or an adapter. Every
 * wait can run any posted main-thread work, so callers should read screen state only after the
 * wait returns.
 */
package com.gallevia.anifeak;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests and the start share: waiting for loaders, and reading a screen. */
public final class Screens {
    private Screens() {
    }

    /** Grants the storage permissions, as the user would in the system dialog. */
    public static Application grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** Runs the main looper until the condition holds; loaders and fetches finish on other threads. */
    public static void until(BooleanSupplier condition) {
        // The 20-second limit is measured on the real clock, not looper time, because the awaited
        // work runs on real threads.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Each pass advances the paused main looper by 50 ms of simulated time before testing
            // the condition. This runs posted and delayed messages, such as loader results, so a
            // condition that holds at the last poll still passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The short real sleep gives background threads time to post their results before
                // the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than as a silent return.
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the wall clock move on, so that the next saved entry is the newest. */
    public static void later() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view, then runs what the tap posted (ButterKnife takes no second tap before it). */
    public static void click(View view) {
        // performClick returns false when no click listener is attached, so the assertion catches
        // a view that lost its handler. idle then runs whatever the listener posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls value until it returns non-null and returns that result, failing after the same 20
     * seconds. The one-element array carries the last result out of the lambda, which cannot
     * assign a local variable.
     */
    public static <T> T until(Supplier<T> value) {
        Object[] found = new Object[1];
        until(() -> (found[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) found[0];
        return result;
    }

    /** The next activity the given one started, built and shown. */
    public static Activity open(Activity from) {
        // getNextStartedActivity consumes the intent, so waiting on it also removes it from the
        // activity's queue of started intents.
        Intent next = until(() -> shadowOf(from).getNextStartedActivity());
        try {
            @SuppressWarnings("unchecked") Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Walks the tree depth-first, putting the root before its children and children in index
     * order. Tests rely on this tree order for their row and label indexes. A matching ViewGroup
     * still has its children searched, so nested matches are included too.
     */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(find(group.getChildAt(i), type));
        }
        return found;
    }

    /** The start and count of each insertion that the adapter announces from now on. */
    public static List<List<Integer>> insertions(RecyclerView.Adapter<?> adapter) {
        List<List<Integer>> found = new ArrayList<>();
        // The observer stays registered, so the returned list keeps growing with every later
        // insertion. Only inserts are recorded, not changes or removals.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                found.add(List.of(start, count));
            }
        });
        return found;
    }

    /** The texts of the shown text views, in tree order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            // isShown is false for views under a hidden parent too, and empty texts are skipped,
            // so indexes count only visible, non-empty labels.
            if (view.isShown() && view.getText().length() > 0) texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The lists that hold at least one row. */
    public static long filledLists(View root) {
        // A list without an adapter counts as empty.
        return find(root, RecyclerView.class).stream()
                .filter(list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0).count();
    }
}
