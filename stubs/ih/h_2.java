// Stand-in for Firebase In-App Messaging's in-app message (minified as ih.h_2): what a display is
// handed to show; callers read none of its members.
package ih;

public class h_2 {
}
