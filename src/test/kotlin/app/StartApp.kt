/*
 * Follows the app's real start-up chain. Each screen is started from the intent the previous one
 * launched, until a screen launches nothing more inside the app. That last screen is then printed
 * and rendered at a fixed phone size.
 */
package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.TestSupport.app
import app.TestSupport.nextStarted
import app.TestSupport.screenTexts
import app.TestSupport.start
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app with Robolectric as its host: the manifest's launcher activity, then each screen it opens,
 * up to the one the user lands on. Prints that screen's title and texts and draws it into target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        // Fails at once if the manifest declares no launcher activity for the package.
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            screen = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            // An intent aimed at another package also ends the chain, so only the app's own
            // screens are followed.
            intent = nextStarted(screen)?.takeIf { it.component?.packageName == app.packageName } ?: break
        }
        val title = (screen as? AppCompatActivity)?.supportActionBar?.title ?: screen.title
        println("Screen: ${screen.javaClass.simpleName} - $title")
        screenTexts(screen).forEach { println("  $it") }

        val view = screen.window.decorView
        // The window is measured and laid out at exactly 1080 by 1920, so it fills the bitmap of
        // the same size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        val image = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(image))
        val png = File("target/start-screen.png")
        // The path is relative to the working directory, and since PNG is lossless the quality
        // argument has no effect.
        png.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${png.absolutePath}")
    }
}
