package app.address;

public class AddressList {
}
