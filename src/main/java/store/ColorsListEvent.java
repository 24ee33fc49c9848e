package store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The name colours for sale, from the server's store color_products_list answer to requestId.
 */
public class ColorsListEvent {
    public String requestId;
    public List<JSONObject> products = new ArrayList<>();
}
