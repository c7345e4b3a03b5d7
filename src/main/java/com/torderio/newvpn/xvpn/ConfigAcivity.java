package com.torderio.newvpn.xvpn;

/**
 * The remote config. SplashActivity fetches it from app_config and fills the other fields.
 */
public class ConfigAcivity {
    /**
     * Config server address; it points at this machine, where the config server listens.
     */
    public static String app_config = "http://localhost:8080/config";
    public static String user, pass, wsUrl, turn, intad, bannerad, interstitialad, rewordvideoad, appurl;
    public static int limit, percent, version;
    public static boolean video_call;
}
