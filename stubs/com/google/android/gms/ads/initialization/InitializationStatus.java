/* Stand-in for Google Mobile Ads (see AdRequest): the state after MobileAds.initialize. */
package com.google.android.gms.ads.initialization;

/**
 * Has no methods here; the SDK's status gives getAdapterStatusMap.
 */
public interface InitializationStatus {
}
