package com.longtailvideo.jwplayer.vast.b;

/**
 * Rewrites a standalone "xx" (in any case) or "%d" into the positional format specifier "%1$d".
 */
public final class a {
    public static String a(String vastDocument) {
        // \b leaves "xx" inside longer words alone; the escaped $ is written literally.
        return vastDocument.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
    }
}
