package unnamed;

/**
 * Stand-in for the SDK's hidden-string decoder. It decodes nothing: each call returns its argument
 * as given, so the code that wraps its literals in huren runs unchanged.
 */
public class tbc {

    public static String huren(String s) {
        return s;
    }
}
