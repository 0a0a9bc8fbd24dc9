package com.ralteza.androidtv

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.MultiInstanceInvalidationService
import com.ralteza.androidtv.ui.loading.LoadingTVActivity
import com.ralteza.framework.tools.PreferenceHelper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration
import javax.inject.Provider
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the program as its host would: ApplicationTV (made by Robolectric from the manifest), then
 * the launcher activity and each activity it starts, printing what every screen shows. The API
 * stand-in (stubs/server/ApiStandIn.java) is started once on a free port of this machine unless
 * -Dapi.host names one; -Dtv.id gives the TV id, -Dstandin.data the stand-in's data folder.
 */
object StartChain {

    private val givenHost: String? = System.getProperty("api.host")
    private var standIn: String? = null

    /** The address of a running API stand-in, started on first use. */
    fun standInHost(): String = givenHost ?: standIn ?: startStandIn().also { standIn = it }

    private fun startStandIn(): String {
        val port = ServerSocket(0).use { it.localPort }
        val data = System.getProperty("standin.data", "stubs/data")
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "stubs/server/ApiStandIn.java", "--port", "$port", "--data", data)
            .redirectErrorStream(true).redirectOutput(File("target/api-stand-in.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        repeat(300) {
            if (runCatching { Socket("127.0.0.1", port).close() }.isSuccess) return "http://127.0.0.1:$port"
            Thread.sleep(100)
        }
        error("the API stand-in did not start: see target/api-stand-in.log")
    }

    /** An address where nothing listens. */
    fun closedHost(): String = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"

    /**
     * Points the app at [host], gives the device [tvId] (-Dtv.id wins), starts the launcher and
     * follows each activity it starts until one ends the chain or starts none; returns them in order.
     */
    fun run(host: String, tvId: String?, until: (Activity) -> Boolean): List<Activity> {
        prepare(host, tvId)
        val shown = mutableListOf<Activity>(Robolectric.buildActivity(LoadingTVActivity::class.java).setup().get())
        while (!until(shown.last())) shown += next(shown.last()) ?: break
        return shown
    }

    /** Points the app at [host] and gives the device [tvId] (-Dtv.id wins), as [run] does before the launcher starts. */
    fun prepare(host: String, tvId: String?) {
        System.setProperty("api.host", host)
        // Compose's UI dispatcher lives as long as the JVM, but Robolectric empties the main looper and
        // the Choreographer after each test: a hand-off still pending then is dropped while its flags
        // stay set, and it never runs anything again (every later screen stays empty). Re-arm it.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        synchronized(AndroidUiDispatcher::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(ui)) {
            for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
        }
        ui.dispatch(EmptyCoroutineContext, Runnable {})
        // Binding to the manifest's Room invalidation service answers as Android does.
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MultiInstanceInvalidationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java), service.onBind(Intent())
        )
        val id = System.getProperty("tv.id") ?: tvId
        if (id != null) PreferenceHelper(app).activeTvId = id
    }

    /** Lets the main looper and the app's background work run until [activity] starts another. */
    fun next(activity: Activity, seconds: Int = 30): Activity? {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(activity).nextStartedActivity
            if (intent != null) {
                print(activity)
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                return Robolectric.buildActivity(type, intent).setup().get()
            }
            Thread.sleep(50)
        }
        print(activity)
        return null
    }

    /** Idles until [texts] of [activity] satisfy [done], then returns them. */
    fun await(activity: Activity, seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        var texts = texts(activity)
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            texts = texts(activity)
        }
        print(activity)
        return texts
    }

    /** Idles like [await], but lets the clock run and lays the screens out, as on a device: the screens' delays pass. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settle(activity: Activity, seconds: Int = 30, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done(texts(activity)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        print(activity)
        return texts(activity)
    }

    /** Clicks the Compose node whose text is [label], as a D-pad centre press would. */
    fun click(activity: Activity, label: String) = act(activity.window.decorView, label, SemanticsActions.OnClick)

    /** Moves the focus onto the Compose node whose text is [label], as the D-pad would. */
    fun focus(activity: Activity, label: String) = act(activity.window.decorView, label, SemanticsActions.RequestFocus)

    /** Runs [action] of the innermost enabled Compose node under [view] that shows [label]. */
    fun act(view: View, label: String, action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>) {
        nodes(view).last { n -> n.config.getOrNull(action) != null && SemanticsProperties.Disabled !in n.config && label in texts(n) }
            .config[action].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Compose semantics nodes under [view], unmerged. */
    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts that [n] and the nodes under it show. */
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    /** The app's singleton that ApplicationTV's Hilt component keeps in its field [provider]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(provider: String): T {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        return (component.javaClass.getDeclaredField(provider).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /** The texts a person sees: TextViews, and the Compose semantics tree. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(activity: Activity) =
        println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")
}
