/*
 * Asks the package manager which class is the launch entry and drives that activity to resumed
 * under Robolectric with native graphics. It then draws the activity's decor view into a bitmap
 * and writes it as a PNG.
 */
package demo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as a phone's launcher does, through the manifest's
 * MAIN/LAUNCHER entry, and saves a picture of the screen under target/. Not named like a test, so
 * `mvn test` leaves it out; `mvn test -Dtest=Launcher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

        @Test
        public void start() throws Exception {
                Application app = RuntimeEnvironment.getApplication();
                // This is null if the manifest has no launcher entry, and the next line then
                // throws.
                Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                Class<? extends Activity> launched =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                View screen = Robolectric.buildActivity(launched, intent).setup().get().getWindow().getDecorView();
                // setup() has already laid out the window, so the decor view has its real size; a
                // zero width or height would make createBitmap throw.
                Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(picture));
                // The path is relative to the working directory, the project root under Maven, and
                // target must already exist or opening the stream fails.
                File file = new File("target/screen.png").getAbsoluteFile();
                try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect.
                        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screen saved to " + file);
        }
}
