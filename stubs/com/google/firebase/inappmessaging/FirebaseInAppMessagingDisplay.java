// Stand-in for Firebase In-App Messaging's display interface: shows one in-app message (minified
// ih.h_2) with its callbacks (minified ug.s_2).
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(ih.h_2 message, ug.s_2 callbacks);
}
