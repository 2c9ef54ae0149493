/*
 * Holds final references to the title view and the RecyclerView of a country list layout, stored
 * once after BaseBinding gets the shared arguments.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActCountryBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvCountry;

    protected ActCountryBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RecyclerView rvCountry) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvCountry = rvCountry;
    }
}
