/*
 * Subclasses LocationCallback without overriding anything, so updates get the base behaviour.
 */
package com.pritaren.photoarticle.page

import com.google.android.gms.location.LocationCallback

class GoogleMapLocationCallback : LocationCallback()
