// Stand-in for com.google.firebase:firebase-messaging-ktx (not served by any registry):
// Firebase.messaging hands on to the real FirebaseMessaging.getInstance().
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
