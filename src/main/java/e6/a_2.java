package e6;

/** The app's logger under its short name. */
public final class a_2 {
    private a_2() {
    }

    public static void e(String tag, String message) {
        logging.AppLog.info(tag, message);
    }
}
