package unnamed;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

/**
 * The /charge/apply reply (WalletPresenter): the order's fields as the server gives them; its text is
 * the order's JSON, which ChargeOrderCallback hands on.
 */
public class ChargeOrderSeed extends LinkedHashMap<String, Object> {
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
