package events;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The account's transactions, from the server's store transactions_list answer: one JSON object
 * per transaction.
 */
public class TransactionsListEvent {
    public String requestId;
    public List<JSONObject> items = new ArrayList<>();
}
