package de.dallavex.identityvideo.network;

/**
 * Request whose reply body is ignored; only the status counts.
 */
public class VoidRequest extends BaseRequest<Void> {

    public abstract static class SimpleListener extends BaseRequest.SimpleListener<Void> {
    }

    public VoidRequest(String url, int retries, BaseRequest.Listener<Void> listener) {
        super(url, retries, listener);
    }

    @Override
    protected Void parseBody(String body) {
        return null;
    }
}
