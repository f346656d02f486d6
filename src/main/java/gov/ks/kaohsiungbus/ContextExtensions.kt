package gov.ks.kaohsiungbus

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Same as getDimenPixel(ctx, id) in Extensions.kt; kept in its own file because both compile to
 * the same static JVM signature.
 */
fun Context.getDimenPixel(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
