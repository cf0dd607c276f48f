// Stand-in for com.google.firebase:firebase-common-ktx's Firebase (no firebase-messaging-ktx is served):
// only the receiver that Firebase.messaging hangs on.
package com.google.firebase.ktx

object Firebase
