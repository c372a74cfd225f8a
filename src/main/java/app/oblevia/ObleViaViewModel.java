package app.oblevia;

import androidx.lifecycle.E_2;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the DAO holder and one E_2 as countries; nothing else is stored.
 */
public final class ObleViaViewModel extends ViewModel {

    public final MultiTypeHolder holder;

    public final E_2 countries;

    public ObleViaViewModel(MultiTypeHolder holder) {

        this.holder = holder;
        this.countries = new E_2();
        // two more instances are created but not kept
        new E_2();
        new E_2();

    }

}
