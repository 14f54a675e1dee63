/*
 * Launches the app the way a launcher would, against the local data server on port 8089, then
 * dumps what the first screen shows, both as text and as a PNG. The server is stopped in a finally
 * block, so a failed wait or draw doesn't leave the port bound for the next run.
 */
package welvito.jiangxi.androidapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import dataservice.DataServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import welvito.jiangxi.androidapp.ui.MainActivity;

/**
 * The README's start command: starts the data service stand-in, launches the app through its
 * launcher intent, lets the screen load, prints the texts it shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = DataServer.start(8089);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // setup() drives the activity through create, start and resume, so its window and
            // views exist before the wait begins.
            final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            final View root = activity.getWindow().getDecorView();
            // The swipe spinner turning off is taken as the sign that the first answer has been
            // bound. If it stays on, the wait fails after 10 s.
            TestSupport.waitUntil(() -> !((SwipeRefreshLayout) root.findViewById(R.id.compare_SwipeRefreshLayout)).isRefreshing());
            for (String text : TestSupport.texts(root)) {
                System.out.println(text);
            }
            // NATIVE graphics mode makes draw() paint real pixels. The bitmap takes the decor
            // view's laid-out size, which the qualifiers fix.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, because FileOutputStream does not create
            // directories.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("window drawn to target/start.png");
        } finally {
            server.stop(0);
        }
    }
}
