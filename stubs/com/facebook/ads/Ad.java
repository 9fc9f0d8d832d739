package com.facebook.ads;

/**
 * Stand-in: an ad, as its listeners see it.
 */
public interface Ad {
}
