// Stand-in for the Facebook SDK (com.facebook.login.DeviceAuthDialog; inert, a type only).
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
}
