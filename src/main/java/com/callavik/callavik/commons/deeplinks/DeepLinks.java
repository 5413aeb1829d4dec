package com.callavik.callavik.commons.deeplinks;

/**
 * Extra keys and values of the links the registry sends to MainActivity. The dispatcher puts each
 * path and query parameter of a link into the extras under its template name; the names the
 * success screens read too come from DeepLinkKeys.
 */
public final class DeepLinks {

    /**
     * The {type} segment. Of the links MainActivity handles, only the confirm and cancel links of
     * a send or a withdrawal carry it; their extras go on to the success screen.
     */
    public static final String INTENT_USED = DeepLinkKeys.TYPE;

    /** The payment or savings-plan outcome that ends the link. */
    public static final String STATUS = "status";

    /** The STATUS value of a payment that went through. */
    public static final String SUCCESSFUL = "success";

    public static final String ASSET_WALLET_ID = DeepLinkKeys.WALLET;

    public static final String SAVINGS_PLAN_ID = "plan_id";

    private DeepLinks() {
    }
}
