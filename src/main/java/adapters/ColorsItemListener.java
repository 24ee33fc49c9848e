package adapters;

import org.json.JSONObject;

/**
 * Told when a row of the colours list is clicked; by default nothing happens.
 */
public class ColorsItemListener {
    public void onItemClick(JSONObject product) {
    }
}
