package gov.ks.kaohsiungbus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Shows the dialog unless it is already added or the manager has saved its state (show would
 * throw then). The tag is not looked up, so a second dialog with the same tag still shows.
 */
fun DialogFragment.checkAndShow(fm: FragmentManager, tag: String) {
    if (isAdded || fm.isStateSaved) return
    show(fm, tag)
}

fun getDimenPixel(ctx: Context, @DimenRes id: Int): Int = ctx.resources.getDimensionPixelSize(id)

/**
 * Draws the drawable at its intrinsic size; null when it has none or cannot be loaded.
 */
fun getBitmap(ctx: Context, @DrawableRes id: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(ctx, id) ?: return null
    if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * The first locale of the context's configuration, which BaseActivity sets from the stored choice.
 */
fun getCurrentLocale(ctx: Context): Locale? = ConfigurationCompat.getLocales(ctx.resources.configuration)[0]

/**
 * Empties the cache folder (HTTP and GraphQL caches), so no answer in the old language is reused.
 */
fun Context.cleanCache() {
    cacheDir.listFiles()?.forEach { it.deleteRecursively() }
}

/**
 * Clears the activity's ViewModels; the next lookup builds new ones.
 */
fun ComponentActivity.cleanViewModel() {
    viewModelStore.clear()
}

/**
 * Returns a function that runs f with the last argument once no call has come for waitMs.
 */
fun <T> debounce(waitMs: Long = 300L, scope: CoroutineScope, f: (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { param: T ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            f(param)
        }
    }
}

fun TextView.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action(s?.toString() ?: "")
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Opens the dialer with the number filled in; the user places the call.
 */
fun Context.call(phone: String?) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}"))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
