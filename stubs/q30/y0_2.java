// Stand-in for Stripe's PaymentMethod.BillingDetails (minified as q30.y0_2): who pays and where.
package q30;

public final class y0_2 {
    public final c_2 address;
    public final String email;
    public final String name;
    public final String phone;

    public y0_2(c_2 address, String email, String name, String phone) {
        this.address = address;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }
}
