/*
 * Holds the privacy policy link as a mutable public static string.
 */
package com.torderio.newvpn.xvpn.ads;

public class Constant {

    public static String app_privacyPolicyLink="https://www.google.com";
}
