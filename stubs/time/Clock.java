// Stand-in for Firebase Crashlytics's CurrentTimeProvider (written time.Clock): used only as a type.
package time;

public class Clock {
}
