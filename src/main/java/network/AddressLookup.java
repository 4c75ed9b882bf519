package network;

import java.util.List;

/** Resolves a host for the upload client. */
public interface AddressLookup {
    List lookupAddresses(String host);
}
