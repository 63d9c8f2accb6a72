package config;

/** Ad settings that the handlers read. The flags are not final, so that a test can turn one off. */
public final class AdConfig {
    public static String preloadId = "interstitial";
    public static String bannerId = "banner";
    public static String interstitialId = "interstitial";
    public static String adNetwork = "stub";
    public static boolean adsEnabled = true;
    public static boolean interstitialEnabled = true;
    public static boolean playlistAdsEnabled = true;
}
