// Stand-in for Play services' Api token (play-services-base): names an API a GoogleApiClient is
// built with; the stand-in client needs nothing from it.
package com.google.android.gms.common.api;

public final class Api {
}
