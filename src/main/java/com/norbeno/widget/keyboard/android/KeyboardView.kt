package com.norbeno.widget.keyboard.android

import android.content.Context
import android.util.AttributeSet

/**
 * Draws a [Keyboard] and reports each key pressed to its OnKeyboardActionListener.
 */
@Suppress("DEPRECATION")
class KeyboardView(context: Context, attrs: AttributeSet?) :
    android.inputmethodservice.KeyboardView(context, attrs) {

    interface OnKeyboardActionListener : android.inputmethodservice.KeyboardView.OnKeyboardActionListener
}
