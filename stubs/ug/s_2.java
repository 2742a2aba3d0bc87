// Stand-in for Firebase In-App Messaging's display callbacks (minified as ug.s_2): handed to a
// display with the message it shows; callers call none of its members.
package ug;

public interface s_2 {
}
