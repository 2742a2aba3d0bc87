// Stand-in for Stripe's CardMetadata (minified as q30.k_2): the account ranges known for a BIN.
package q30;

import java.util.List;

public final class k_2 implements s20.h_2 {
    public final k20.a_2 bin;
    public final List<b_2> accountRanges;

    public k_2(k20.a_2 bin, List<b_2> accountRanges) {
        this.bin = bin;
        this.accountRanges = accountRanges;
    }
}
