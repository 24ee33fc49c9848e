// Stands in for the bottom sheet of a country picker library (its bottom-sheet picker; not served): a plain list of the picker's countries; a tap selects one.
package countrypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.fragment.app.DialogFragment;

public final class CountryPickerSheet extends DialogFragment {
    public CountryPickerBuilder picker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        if (this.picker != null) {
            list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, this.picker.countries));
            list.setOnItemClickListener((parent, view, position, id) -> this.picker.select(this.picker.countries.get(position)));
        }
        return list;
    }
}
