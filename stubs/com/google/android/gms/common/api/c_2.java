// Stand-in for Play services' Api.Client (minified as common.api.c_2): the client of one API that a
// connection holds.
package com.google.android.gms.common.api;

public interface c_2 {
}
