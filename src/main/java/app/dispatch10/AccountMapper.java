/*
 * Converts a PaymentAccountHolder's account with one of a PaymentAccountModule's factories, picked
 * by payment: 0 uses cashMapper, 1 giftMapper and any other value otherMapper. Each result is cast
 * to that mode's type, so a factory yielding another type throws ClassCastException.
 */
package app.dispatch10;

import api.PaymentAccountHolder;

import iban.IbanAccount;

import routing.RoutingAccount;

import app.payment.fragment.AccountFragment;

public final class AccountMapper implements c70.i_2 {
    public final PaymentAccountModule module;
    public final int payment;

    public AccountMapper(PaymentAccountModule module, int payment) {
        this.payment = payment;
        this.module = module;
    }

    @Override
    public final Object apply_2(Object object) {
        int payment = this.payment;
        PaymentAccountHolder extract = (PaymentAccountHolder) object;
        switch (payment) {
            case 0:
                return (AccountFragment) module.cashMapper.create(extract.account);
            case 1:
                return (RoutingAccount) module.giftMapper.create(extract.account);
            default:
                return (IbanAccount) module.otherMapper.create(extract.account);
        }
    }
}
