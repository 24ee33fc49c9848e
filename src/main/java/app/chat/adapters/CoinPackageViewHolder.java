/*
 * Caches the colour swatch, title, subtitle and check icon of a coin package row, so the type-0
 * bind in MultiListAdapter can fill them without repeated lookups.
 */
package app.chat.adapters;

import net.caltario.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CoinPackageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The owning adapter, handed to the check icon's click listener during binding.
     */
    public final MultiListAdapter adapter;
    public final ImageView checkIcon;
    public final ImageView colorIcon;
    public final TextView subtitleText;
    public final TextView titleText;

    public CoinPackageViewHolder(MultiListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        colorIcon = (ImageView) itemView.findViewById(R.id.image_color);
        titleText = (TextView) itemView.findViewById(R.id.text_title);
        subtitleText = (TextView) itemView.findViewById(R.id.text_subtitle);
        checkIcon = (ImageView) itemView.findViewById(R.id.image_check);
    }
}
