// Stand-in for the Facebook SDK: InstallReferrerUtil.Callback, named as written (a type only).
package referrer;

public interface ReferrerCallback {
}
