/*
 * Reads size_S or size_L from the given resources each time it is invoked as a Kotlin Function0.
 * Kinds 0 and 1 truncate getDimension's float to int. Kind 2 gives size_S and any other kind gives
 * size_L through getDimensionPixelOffset.
 */
package ui.adapter;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {

    public final int kind;
    public final Resources resources;

    public DimensionProvider(Resources resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return (int) this.resources.getDimension(sn.com.senexpat.dakar.passager.R.dimen.size_S);
            case 1:
                return (int) this.resources.getDimension(sn.com.senexpat.dakar.passager.R.dimen.size_L);
            case 2:
                return this.resources.getDimensionPixelOffset(sn.com.senexpat.dakar.passager.R.dimen.size_S);
            default:
                return this.resources.getDimensionPixelOffset(sn.com.senexpat.dakar.passager.R.dimen.size_L);
        }
    }
}
