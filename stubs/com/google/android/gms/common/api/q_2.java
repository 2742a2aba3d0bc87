// Stand-in for Play services' Result (minified as common.api.q_2): what an API call answers, handed to
// a failure converter.
package com.google.android.gms.common.api;

public interface q_2 {
}
