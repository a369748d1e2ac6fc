/*
 * Runs the whole app once under Robolectric, drawing with native graphics so the saved image holds
 * real pixels. The steps are strictly ordered. The server must be up and storage granted before
 * the launcher is built, and Screens.open then follows the launcher to the screen it starts. Two
 * Screens.until waits then hold the test until the lists and covers are ready, and only after that
 * are the texts printed and the PNG written.
 */
package com.gallevia.anifeak;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.StandInSite;

/**
 * The start command (see README): starts the stand-in server, points the app at it, launches the
 * launcher activity from the manifest, waits for the screen it opens to load and for the covers
 * on screen, then prints the texts on it and writes target/screenshot.png. Surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInSite site = StandInSite.start();
        System.out.println("Stand-in site and config server at " + site.root);
        Application app = Screens.grantStorage();
        // The launcher is read from the manifest instead of being named here. If the package has
        // no launch intent, getLaunchIntentForPackage returns null and this line throws.
        String launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .getComponent().getClassName();
        System.out.println("Launching " + launcher);
        @SuppressWarnings("unchecked") Activity splash = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(launcher)).setup().get();
        Activity shown = Screens.open(splash);
        View root = shown.getWindow().getDecorView();
        // The screen that came up decides how many filled lists are awaited and whether covers are
        // awaited at all.
        boolean home = shown instanceof com.gallevia.anifeak.activity.MainActivity;
        // The home screen is loaded when its four listing tabs show rows; the demo screen at once.
        Screens.until(() -> Screens.filledLists(root) >= (home ? 4 : 1));
        // Opens the latest-update tab, as a user would, so the screenshot shows a listing.
        Screens.find(root, android.support.design.widget.TabLayout.class).forEach(tabs -> tabs.getTabAt(2).select());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draws frames, as the screen does, until the page that the tab scrolls to shows its covers.
        Screens.until(() -> {
            root.draw(canvas);
            List<ImageView> covers = Screens.find(root, ImageView.class).stream()
                    .filter(view -> view.getId() == R.id.img_anime && view.getGlobalVisibleRect(new Rect()))
                    .collect(Collectors.toList());
            // The demo screen passes at once. The home screen waits for at least one cover on
            // screen and for every such cover to hold a GlideDrawable, so a cover still showing
            // its placeholder keeps it waiting.
            return !home || !covers.isEmpty() && covers.stream().allMatch(view -> view.getDrawable() instanceof GlideDrawable);
        });
        System.out.println("Showing " + shown.getClass().getSimpleName() + ":");
        for (String text : Screens.texts(root)) System.out.println("  " + text);
        root.draw(canvas);
        // The path is relative to the working directory, so target must exist there. The stream
        // closes even if writing throws.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
