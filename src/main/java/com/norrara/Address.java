package com.norrara;

/**
 * An address of a user (for example an email address) together with the type of that address.
 */
public class Address {

    /**
     * Both values are stored exactly as given; neither null nor format is checked.
     */
    private final String address;
    private final String addressType;

    public Address(String address, String addressType) {
        this.address = address;
        this.addressType = addressType;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressType() {
        return addressType;
    }
}
