// The app's host here: what a phone does when a person starts the app and uses it, done by Robolectric.
// It starts the launcher activity, follows every activity the app starts (results and permission
// prompts included), and shows the person each screen: its visible texts and a PNG. It does only what a
// phone or a person does; it never sets the app's state itself.
// Commands (one a line, '#' starts a comment): click <visible text|id> (text inside a link taps the link),
// type [<id>] <text>, clear <id> (empties a field), enter <id> (the keyboard's action key), stars <id> <n>
// (touches a rating bar's n-th star), back, tab <bottom tab title>, scroll [up], wait <seconds>,
// grant | deny (the permission dialog), open <Activity> [key=value | key:int=n ...] (starts a declared
// screen by name, as `am start -n` does), screen, restart (swipe the app away, start it again), quit.
// "$sms" in a line stands for the last SMS code the phone received (the server replacement's SMS gateway
// prints it). As on a phone, a screen of the app's own package that its manifest does not declare can't start.
package com.lorlara.freshstore.host

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.MapView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.net.URL
import java.time.Duration

class Device(private val out: PrintStream = System.out, private val shots: File = File(System.getProperty("screens") ?: "target/screens")) {

    private class Shown(val controller: ActivityController<out Activity>, val parent: Shown?, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }

    private val app: Context = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<Shown>()
    private var last: Activity? = null
    private var asked: ShadowActivity.PermissionsRequest? = null
    private var pending: ShadowActivity.PermissionsRequest? = null
    private var toasts = ShadowToast.shownToastCount()
    private var shotNo = 0
    private var shownTop: Activity? = null

    /** The phone's SMS inbox: the server replacement's SMS gateway prints each message; `$sms` types the last code. */
    private var sms = ""

    init {
        System.setOut(object : PrintStream(System.out, true) {
            override fun println(x: String?) = super.println(x.also { read(it) })
            override fun println(x: Any?) = super.println(x.also { read(it?.toString()) })
            private fun read(line: String?) {
                line?.takeIf { it.startsWith("[sms]") }?.let { Regex("(\\d{4,})$").find(it) }?.let { sms = it.value }
            }
        })
        // Frames come as the host's time passes (settle), not on their own: an endless animation
        // would otherwise keep the main looper busy forever.
        ShadowChoreographer.setPaused(true)
        // The animation clock is per thread and outlives a test, while the system clock starts again: read it
        // once outside a frame, or animations and flings stand still until the clock catches up.
        android.view.animation.AnimationUtils.currentAnimationTimeMillis()
    }

    /** The activity on top, as the person sees it. */
    val top: Activity? get() = stack.lastOrNull()?.activity

    /** Starts the app from its launcher icon. */
    fun launch() {
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1)
        settle(300)
        showIfChanged()
    }

    /** Runs one command line; false on `quit`. */
    fun run(line: String): Boolean {
        val cmd = line.trim().replace("\$sms", sms)
        if (cmd.isEmpty() || cmd.startsWith("#")) return true
        out.println("> $cmd")
        val word = cmd.substringBefore(' ')
        val arg = cmd.substringAfter(' ', "").trim()
        try {
            if (word != "wait") settle(40) // a person acts on a screen that has been drawn
            when (word) {
                "click" -> click(find(arg) ?: return missing(arg), arg)
                "type" -> type(arg.substringBefore(' '), arg.substringAfter(' ', ""))
                "clear" -> (find(arg) as? EditText ?: return missing(arg)).let { it.requestFocus(); it.setText("") }
                "stars" -> stars(find(arg.substringBefore(' ')) as? RatingBar ?: return missing(arg.substringBefore(' ')), arg.substringAfter(' ').toFloat())
                "open" -> open(arg.split(' ').filter { it.isNotEmpty() })
                "enter" -> (find(arg) as? TextView ?: return missing(arg)).let { it.onEditorAction(it.imeOptions and 0xff) }
                "back" -> back()
                "tab" -> tab(arg)
                "scroll" -> scroll(if (arg == "up") -1 else 1)
                "wait" -> settle(((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong())
                "grant", "deny" -> answer(word == "grant")
                "screen" -> { settle(100); screen(); return true }
                "restart" -> { close(); launch(); return true }
                "quit" -> return false
                else -> out.println("commands: click <text|id>, type <id> <text>, clear <id>, enter <id>, stars <id> <n>, " +
                    "back, tab <title>, scroll [up|down], wait <s>, grant, deny, open <Activity> [key=value|key:int=n ...], " +
                    "screen, restart, quit; \$sms stands for the last SMS code")
            }
            settle(if (word == "wait") 0 else 300)
        } catch (e: Throwable) {
            out.println("!! the app failed: $e")
            e.printStackTrace(out)
        }
        if (word == "wait") screen() else showIfChanged()
        return true
    }

    private fun missing(what: String): Boolean {
        out.println("!! nothing visible called \"$what\"")
        return true
    }

    /** Closes every screen, as when the person swipes the app away; what the app saved stays. */
    fun close() {
        stack.reversed().forEach { it.activity.finish() }
        closeFinished()
        shownTop = null
    }

    /** Lets time pass: the main looper runs, network answers (OkHttp threads) arrive, screens come and go. */
    fun settle(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + ms
        var frames = 0
        while (frames++ < 5 || System.currentTimeMillis() < end) {
            step()
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
        step()
    }

    private fun step() {
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val changed = startNext() or closeFinished()
        } while (changed)
        noticeToastsAndPrompts()
    }

    /** Starts what the app asked for since the last step, oldest first (Robolectric hands back the newest first). */
    private fun startNext(): Boolean {
        val a = top ?: last
        val next = generateSequence {
            if (a != null) shadowOf(a).nextStartedActivityForResult
            else shadowOf(app as android.app.Application).nextStartedActivity?.let { ShadowActivity.IntentForResult(it, -1) }
        }.toList()
        next.asReversed().forEach { start(it.intent, it.requestCode) }
        return next.isNotEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent, requestCode: Int) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
        if (component == null || component.packageName != app.packageName) {
            // The permission dialog is announced by noticeToastsAndPrompts.
            if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") out.println("(the app opened something outside it: $intent)")
            return
        }
        if (component.className.startsWith(app.packageName + ".") &&
            runCatching { app.packageManager.getActivityInfo(component, 0) }.isFailure)
            throw ActivityNotFoundException("Unable to find explicit activity class {${component.flattenToShortString()}}; " +
                "have you declared this activity in your AndroidManifest.xml?")
        val cls = Class.forName(component.className) as Class<Activity>
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.activity.javaClass == cls }) {
            stack.takeLastWhile { it.activity.javaClass != cls }.forEach { it.activity.finish() }
            closeFinished()
        }
        val below = stack.lastOrNull()
        if (below != null && below.activity.javaClass == cls &&
            flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            below.controller.newIntent(intent)
            return
        }
        val running = below?.takeIf { !it.stopped }
        running?.controller?.pause()
        val shown = Shown(Robolectric.buildActivity(cls, intent), below, requestCode)
        stack.add(shown)
        last = shown.activity
        shown.controller.setup()
        running?.let { it.controller.stop(); it.stopped = true }
    }

    private fun closeFinished(): Boolean {
        val done = stack.filter { it.activity.isFinishing }
        for (s in done) {
            val wasTop = s === stack.last()
            stack.remove(s)
            if (!s.stopped) s.controller.pause().stop()
            s.controller.destroy()
            val parent = s.parent
            if (s.requestCode >= 0 && parent != null && parent in stack) {
                val shadow = shadowOf(s.activity)
                shadowOf(parent.activity).callOnActivityResult(s.requestCode, shadow.resultCode, shadow.resultIntent)
            }
            val now = stack.lastOrNull()
            if (wasTop && now != null && now.stopped && !now.activity.isFinishing) {
                now.controller.restart().resume().topActivityResumed(true)
                now.stopped = false
            }
        }
        if (stack.isEmpty() && done.isNotEmpty() && !startNextPending()) out.println("(the app has closed)")
        return done.isNotEmpty()
    }

    private fun startNextPending() = last?.let { shadowOf(it).peekNextStartedActivityForResult() } != null

    private fun noticeToastsAndPrompts() {
        val n = ShadowToast.shownToastCount()
        if (n > toasts) out.println("(toast) ${ShadowToast.getTextOfLatestToast()}")
        toasts = n
        val a = top ?: return
        val req = shadowOf(a).lastRequestedPermission
        if (req != null && req !== asked) {
            asked = req
            pending = req
            out.println("(permission dialog) allow ${req.requestedPermissions.joinToString { it.substringAfterLast('.') }}? -> grant | deny")
        }
    }

    private fun answer(granted: Boolean) {
        val req = pending ?: return run { out.println("!! no permission dialog is showing") }
        pending = null
        val perms = req.requestedPermissions
        if (granted) shadowOf(app as android.app.Application).grantPermissions(*perms)
        val result = IntArray(perms.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The system's answer, as the permission dialog returns it: the activity ends its pending request, so
        // the next request prompts again.
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", perms)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", result)
        top?.let { shadowOf(it).internalCallDispatchActivityResult("@android:requestPermissions:", req.requestCode, Activity.RESULT_OK, data) }
    }

    /** Starts a screen the manifest declares, by its simple class name, with string (key=value) or int (key:int=n) extras. */
    private fun open(args: List<String>) {
        val name = args.firstOrNull() ?: return run { missing("activity") }
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        val info = declared.firstOrNull { it.name.substringAfterLast('.') == name } ?: return run { missing(name) }
        val intent = Intent().setClassName(app.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (extra in args.drop(1)) {
            val key = extra.substringBefore('=')
            val value = extra.substringAfter('=')
            if (key.endsWith(":int")) intent.putExtra(key.removeSuffix(":int"), value.toInt()) else intent.putExtra(key, value)
        }
        start(intent, -1)
    }

    // ---- what the person sees and touches ----

    /** Window roots of the top activity (its own window first, then its popups and dialogs). */
    private fun windows(): List<View> {
        val a = top ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val decor = a.window.decorView
        return listOf(decor) + views.filterIsInstance<View>().filter { it !== decor && it.isShown && owner(it.context) === a }
    }

    private fun owner(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> owner(c.baseContext)
        else -> null
    }

    private fun visible(v: View) = v.isShown && (v.getGlobalVisibleRect(Rect()) || v is WebView)

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID || v.id ushr 24 == 0) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun all(v: View, into: MutableList<View>) {
        if (!visible(v)) return
        into.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), into)
    }

    private fun seen(): List<View> = ArrayList<View>().also { list -> windows().forEach { all(it, list) } }

    /** The visible view named by its id, its text, its hint or its description; topmost window first. */
    private fun find(what: String): View? {
        val views = seen().reversed()
        fun text(v: View) = (v as? TextView)?.text?.toString()?.trim()
        return views.firstOrNull { idName(it) == what }
            ?: views.firstOrNull { text(it) == what }
            ?: views.firstOrNull { (it as? TextView)?.hint?.toString() == what || it.contentDescription?.toString() == what }
            ?: views.firstOrNull { text(it)?.contains(what) == true }
    }

    private fun click(v: View, what: String) {
        val text = (v as? TextView)?.text as? Spanned
        val mid = (text?.indexOf(what) ?: -1).let { if (it < 0) -1 else it + what.length / 2 }
        if (mid >= 0 && text!!.getSpans(mid, mid, ClickableSpan::class.java).isNotEmpty()) {
            // A link inside the text: the finger lands on it.
            val tv = v as TextView
            val layout = tv.layout
            val line = layout.getLineForOffset(mid)
            return touch(tv, tv.totalPaddingLeft - tv.scrollX + (layout.getPrimaryHorizontal(mid) + layout.getPrimaryHorizontal(mid + 1)) / 2,
                tv.totalPaddingTop - tv.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f)
        }
        var target = v
        while (!target.isClickable && target.parent is View) target = target.parent as View
        if (target.isEnabled) target.performClick()
    }

    /** A finger's tap at ([x], [y]) of [v], through its window. */
    private fun touch(v: View, x: Float, y: Float) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, after) in listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_UP to 80L))
            MotionEvent.obtain(t, t + after, action, at[0] + x, at[1] + y, 0).let { v.rootView.dispatchTouchEvent(it); it.recycle() }
    }

    /** Touches the [n]-th star of [bar] near its right edge, where a finger sets that many. */
    private fun stars(bar: RatingBar, n: Float) =
        touch(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (n - 0.1f) / bar.numStars, bar.height / 2f)

    /** Types into the field named by [id], else (one word) into the focused or first field on screen. */
    private fun type(id: String, text: String) {
        val named = find(id) as? EditText
        val fields = seen().filterIsInstance<EditText>()
        val field = (if (named != null && text.isNotEmpty()) named else fields.firstOrNull { it.isFocused } ?: fields.firstOrNull())
            ?: return run { missing(id) }
        val typed = if (field === named) text else "$id $text".trim()
        field.requestFocus()
        field.setText(typed)
        field.setSelection(field.text.length)
    }

    private fun back() {
        val popup = windows().drop(1).lastOrNull()
        if (popup != null) {
            popup.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
            popup.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        } else top?.onBackPressed()
    }

    private fun tab(title: String) {
        val nav = seen().filterIsInstance<BottomNavigationView>().firstOrNull() ?: return run { missing("bottom tabs") }
        val menu = nav.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }
            .firstOrNull { it.title?.toString().equals(title, true) || runCatching { nav.resources.getResourceEntryName(it.itemId) }.getOrNull() == title }
            ?: return run { out.println("!! tabs: " + (0 until menu.size()).joinToString { menu.getItem(it).title ?: "" }) }
        nav.findViewById<View>(item.itemId).performClick()
    }

    /** Swipes a finger up (down = -1: down) across the middle of the topmost window. */
    private fun scroll(direction: Int) {
        val root = windows().lastOrNull() ?: return
        val x = root.width / 2f
        val from = root.height * (0.5f + 0.3f * direction)
        val to = root.height * (0.5f - 0.3f * direction)
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) =
            MotionEvent.obtain(t, t + at, action, x, y, 0).let { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 16L)
        touch(MotionEvent.ACTION_UP, to, 176)
    }

    private fun showIfChanged() {
        if (top !== shownTop) screen()
    }

    /** Prints the top screen's visible texts and saves a PNG of it. */
    fun screen() {
        val a = top
        shownTop = a
        if (a == null) return run { out.println("== (no screen)") }
        out.println("== ${a.javaClass.simpleName}")
        for (v in seen()) {
            val id = idName(v)?.let { " #$it" } ?: ""
            when {
                v is WebView -> shadowOf(v).lastLoadedUrl?.let { out.println("  [WebView$id] $it: ${page(it)}") }
                v is MapView -> v.map.cameraPosition.let { out.println("  [MapView$id] centre ${it.target.latitude},${it.target.longitude} zoom ${it.zoom}") }
                v is EditText -> out.println("  [${v.javaClass.simpleName}$id] \"${v.text}\"" + (v.hint?.let { " hint=\"$it\"" } ?: ""))
                v is TextView && v.text.isNotBlank() -> out.println("  ${v.text.toString().replace('\n', ' ')}$id")
                v.isClickable && id.isNotEmpty() && v !is ViewGroup -> out.println("  <${v.javaClass.simpleName}$id>")
            }
        }
        out.println("  png: ${png(a)}")
    }

    /** What a web view shows of [url], as text (this host draws no web pages). */
    private fun page(url: String) = runCatching {
        URL(url).readText().replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim()
    }.getOrElse { "(not loaded: $it)" }

    fun screenTexts(): List<String> = seen().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

    private fun png(a: Activity): File {
        val m = a.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(m.widthPixels, m.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in windows()) {
            val at = Rect()
            val lp = root.layoutParams as? WindowManager.LayoutParams
            if (lp != null && root !== a.window.decorView)
                Gravity.apply(lp.gravity, root.width, root.height, Rect(0, 0, m.widthPixels, m.heightPixels), lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        shots.mkdirs()
        val file = File(shots, "%02d-%s.png".format(++shotNo, a.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
