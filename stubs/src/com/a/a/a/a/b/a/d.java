// Stand-in for an obfuscated enum shaded inside the JW Player Android SDK (an ad-placement position, named
// com.a.a.a.a.b.a.d there), which no registry serves: only the constants that the first-commit SDK file
// com/longtailvideo/jwplayer/vast/a/c.java returns.
package com.a.a.a.a.b.a;

public enum d {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
