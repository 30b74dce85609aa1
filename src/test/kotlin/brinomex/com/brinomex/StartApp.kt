/*
 * Runs the app once as a command rather than a check: optionally signs in, starts the launcher
 * activity, waits five seconds and saves what the screen shows. The shown texts and a PNG of the
 * decor view are written to target/start, and the activity name, request count and text are
 * printed.
 */
package brinomex.com.brinomex

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not a test; left out of the test run by the pom's test.excludes):
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.signedIn=true]
 * starts the club API stand-in and the app from its launcher intent (signed in first with
 * start.signedIn=true), then writes what the screen shows to target/start/screen.txt and
 * target/start/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp : AppTest() {

    @Test
    fun start() {
        if (System.getProperty("start.signedIn") == "true") signIn()
        val activity = launchApp().get()
        settle(5_000)

        val out = File("target/start").apply { mkdirs() }
        val screen = activity.window.decorView.rootView
        val text = visibleTexts(screen).joinToString("\n")
        File(out, "screen.txt").writeText(text + "\n")
        // Width and height are kept at least 1, because createBitmap rejects a zero dimension when
        // layout never ran.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: ${activity.javaClass.simpleName} on ${server.requests.size} API requests\n$text")
        println("StartApp: wrote ${File(out, "screen.txt").absolutePath} and screen.png")
    }
}
