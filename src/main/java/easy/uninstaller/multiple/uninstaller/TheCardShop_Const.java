package easy.uninstaller.multiple.uninstaller;

/**
 * The fields are static and not final, so they can be changed at run time.
 */
public class TheCardShop_Const {
    // AdMob on or off for the whole app.
    public static boolean isActive_adMob = true;
    // The ad network's public test unit ids.
    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-3940256099942544/1033173712";
    public static String RECTANGLE_BANNER_AD_PUB_ID = "ca-app-pub-3940256099942544/6300978111";
}
