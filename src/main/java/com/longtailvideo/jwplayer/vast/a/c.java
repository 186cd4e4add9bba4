/*
 * Maps AdPosition values onto d constants and gives a greater-than test for two doubles with a
 * small tolerance.
 */
package com.longtailvideo.jwplayer.vast.a;

import com.a.a.a.a.b.a.d;
import com.jwplayer.pub.api.media.ads.AdPosition;

public final class c {
    private static final double EPSILON = 0.000001d;

    public static d a(AdPosition adPosition) {
        // PRE, POST and MID each map to one constant; API, UNKNOWN and any other value fall back
        // to STANDALONE.
        switch (adPosition) {
            case PRE: {
                return d.PREROLL;
            }
            case POST: {
                return d.POSTROLL;
            }
            case MID: {
                return d.MIDROLL;
            }
            case API:
            case UNKNOWN:
            default: {
                return d.STANDALONE;
            }
        }
    }

    /**
     * True only when offset exceeds start by more than 0.000001; start 5.0 with offset 5.0000005
     * gives false.
     */
    static boolean a(double start, double offset) {
        return offset - start > EPSILON;
    }
}
