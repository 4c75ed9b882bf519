package http;

/** The codec an exchange opens for one request, and the exchange that owns it. */
public class Exchange {
    public Object exchange;
}
