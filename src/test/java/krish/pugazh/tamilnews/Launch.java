/*
 * Builds JHome from the launch intent, idles the looper so that the first fragment is attached,
 * and prints the action bar title and every options menu title. It then draws the window's decor
 * view into a bitmap and saves it as a PNG. Native graphics mode and the fixed 360 by 640 dp
 * qualifiers are what make the drawing produce real pixels at a known size.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: `mvn -B test -Dtest=Launch` starts the app under Robolectric as the launcher does,
 * prints the action bar title and the menu's items and writes a picture of the screen to
 * target/home.png. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("krish.pugazh.tamilnews");
        JHome home = Robolectric.buildActivity(JHome.class, launcher).setup().get();
        // Without idling, the Tamilnews fragment would not yet be in the container, and the
        // picture would show an empty screen.
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        Menu menu = new RoboMenu(home);
        // The menu is inflated into a RoboMenu because no action bar menu is built for the test to
        // read.
        home.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu: " + menu.getItem(i).getTitle());
        }

        // The decor view is the whole window, action bar included, not just the content layout.
        View screen = home.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on the window having been
        // laid out at the qualifier size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The relative path resolves against the working directory, the module root under Maven.
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home.png");
    }
}
