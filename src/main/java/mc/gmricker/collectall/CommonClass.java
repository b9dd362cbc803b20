package mc.gmricker.collectall;

public class CommonClass {
    /**
     * Has no body, so calling it currently does nothing.
     */
    public static void init() {
        // Write common init code here.
    }
}
