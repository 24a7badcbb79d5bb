package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norbefen.step.counter.app.ads.model.AdsResponse;

/** The ads config: AdsResponse as JSON, with its defaults where nothing is stored. */
public class AdsConfigStore {

    private final SharedPreferences preferences;

    public AdsConfigStore(Context context) {
        preferences = context.getSharedPreferences("ads_config", Context.MODE_PRIVATE);
    }

    public AdsResponse getAdsResponse() {
        return new Gson().fromJson(preferences.getString("ads_response", "{}"), AdsResponse.class);
    }
}
