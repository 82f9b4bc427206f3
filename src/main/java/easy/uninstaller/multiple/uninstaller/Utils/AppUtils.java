package easy.uninstaller.multiple.uninstaller.Utils;

import android.os.Environment;
import android.os.StatFs;

public class AppUtils {

    /**
     * Size of the internal storage (the data partition) in bytes.
     */
    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Both factors are long, so a large partition's byte count does not overflow. For example,
        // 1000 blocks of 4096 bytes give 4,096,000.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    /**
     * Free bytes on the internal storage that apps may use.
     */
    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Counts blocks available to apps, not all free blocks. With 300 free and 250 available,
        // this is 250 blocks' worth.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
