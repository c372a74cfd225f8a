/*
 * Presents a dialog that cannot be cancelled, for choosing a country and adding it through
 * ObleViaViewModel. The view binding is created lazily on the first getBinding call, and
 * onCreateView returns its root. onViewCreated builds the shared Room database if needed, wraps
 * its DAO in a MultiTypeHolder and gets the view model through a factory. It then wires the
 * country selector and the add and cancel buttons to ObleViaPickerAction modes 0, 1 and 2. Those
 * actions read and write the popup and selectedCountry fields.
 */
package app.blocking.ui;

import androidx.fragment.app.DialogFragment;
import app.bindings.ObleViaDialogBinding;
import app.oblevia.ObleViaDao;
import app.oblevia.MultiTypeHolder;
import app.oblevia.ObleViaViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.country.search.CountryModel;
import app.database.LazyFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.lifecycle.ViewModelProvider;
import views.ViewClickUtils;
import app.wrapper.TaggedWrapper;
import com.prisazo.spamblocker.phonecall.data.block_country.ObleViaDatabase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ObleViaDialog extends DialogFragment {

    /**
     * Lazy, so onCreateView and every later getBinding call get the same binding object.
     */
    public final Lazy binding = LazyKt.lazy(new LazyFactory(this, 5));

    public PopupWindow popup;

    /**
     * Starts as a United States entry, so pressing add without picking a country still submits
     * one.
     */
    public CountryModel selectedCountry = new CountryModel("US", "United States", "+1");

    /**
     * Set in onViewCreated. ObleViaPickerAction mode 1 throws if it is still null.
     */
    public ObleViaViewModel viewModel;

    public final ObleViaDialogBinding getBinding() {
        return (ObleViaDialogBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 2132017490);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        Context context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // Build the shared database on first use
        if (ObleViaDatabase.instance == null) {
            // The application context keeps the database from holding a reference to this
            // activity.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, ObleViaDatabase.class, "ObleViaDatabase.db");
            // Queries may run on the main thread. On a schema mismatch the tables are dropped and
            // recreated instead of migrated, which loses the stored rows.
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            ObleViaDatabase.instance = (ObleViaDatabase) builder.build();
        }
        ObleViaDatabase database = ObleViaDatabase.instance;
        Intrinsics.checkNotNull(database);
        ObleViaDao dao = database.countryDao();
        MultiTypeHolder repository = new MultiTypeHolder(dao);
        // The provider is scoped to this fragment, so the view model lasts across view re-creation
        // and configuration changes for as long as the fragment lives.
        this.viewModel = (ObleViaViewModel) new ViewModelProvider(this, new TaggedWrapper(repository, 1)).get(ObleViaViewModel.class);
        ViewClickUtils.setOnClick(getBinding().countrySelector, new ObleViaPickerAction(this, 0));
        ViewClickUtils.setOnClick(getBinding().addButton, new ObleViaPickerAction(this, 1));
        getBinding().addButton.setBackgroundResource(2131231002);
        ViewClickUtils.setOnClick(getBinding().cancelButton, new ObleViaPickerAction(this, 2));
    }
}
