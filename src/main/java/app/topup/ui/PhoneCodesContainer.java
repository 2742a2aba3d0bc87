/*
 * Holds a list of phone codes and the selected one; toString prints only the list size, and a null
 * list makes it throw.
 */
package app.topup.ui;

import java.util.List;

public final class PhoneCodesContainer {
    public final List phoneCodes;
    public final String selectedPhoneCode;

    public PhoneCodesContainer(List list, String str) {
        this.phoneCodes = list;
        this.selectedPhoneCode = str;
    }

    public final String toString() {
        return "PhoneCodesContainer{phoneCodesSize=" + this.phoneCodes.size() + ", selectedPhoneCode=" + this.selectedPhoneCode + '}';
    }
}
