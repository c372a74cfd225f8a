/*
 * Empty ViewModel base type that FullscreenActivity subclasses return from createViewModel.
 */
package app.fullscreen;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
