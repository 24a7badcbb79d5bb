package adrequest;

/** Google Mobile Ads SDK stand-in: builds an ad request. */
public class RequestBuilder {
}
