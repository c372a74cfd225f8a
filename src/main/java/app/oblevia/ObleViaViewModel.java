package app.oblevia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the DAO holder and one MutableLiveData as countries; nothing else is stored.
 */
public final class ObleViaViewModel extends ViewModel {

    public final MultiTypeHolder holder;

    public final MutableLiveData countries;

    public ObleViaViewModel(MultiTypeHolder holder) {

        this.holder = holder;
        this.countries = new MutableLiveData();
        // two more instances are created but not kept
        new MutableLiveData();
        new MutableLiveData();

    }

}
