package app.fullscreen;

import androidx.lifecycle.X_2;

/**
 * Shared view model type returned by FullscreenActivity.createViewModel.
 */
public class BaseViewModel extends X_2 {
}
