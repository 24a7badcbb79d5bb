package adrequest;

import com.google.android.gms.ads.AdRequest;

/** Google Mobile Ads SDK stand-in: a built ad request. */
public class BuiltAdRequest extends AdRequest {

    public BuiltAdRequest(RequestBuilder builder) {
        super(builder);
    }
}
