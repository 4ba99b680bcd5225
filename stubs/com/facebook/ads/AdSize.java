// Stand-in for the ad SDK's banner size, written for this project: no ad network is reached here.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50
}
