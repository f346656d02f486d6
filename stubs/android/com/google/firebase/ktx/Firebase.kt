// Stand-in for com.google.firebase.ktx.Firebase of firebase-common-ktx (no version served here matches firebase-common 20.0.x): the receiver of the Firebase Kotlin extensions.
package com.google.firebase.ktx

object Firebase
