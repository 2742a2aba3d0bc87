// Stand-in for Play services' Api.ApiOptions.NoOptions (minified as common.api.b_2): g is the options
// value of an API that takes none.
package com.google.android.gms.common.api;

public final class b_2 {
    public static final b_2 g = new b_2();

    private b_2() {
    }
}
