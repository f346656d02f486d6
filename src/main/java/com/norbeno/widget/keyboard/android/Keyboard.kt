package com.norbeno.widget.keyboard.android

import android.content.Context
import androidx.annotation.XmlRes

/**
 * The keys of an on-screen keyboard, read from an XML layout of Keyboard/Row/Key elements.
 */
@Suppress("DEPRECATION")
class Keyboard(context: Context, @XmlRes xmlLayoutResId: Int) :
    android.inputmethodservice.Keyboard(context, xmlLayoutResId)
